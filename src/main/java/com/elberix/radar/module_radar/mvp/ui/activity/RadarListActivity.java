/*
 * Hosts a RadarListFragment in the layout's container view and performs no dependency injection.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.RadarListFragment;

/**
 * Extends the raw JTBaseActivity with no presenter type, because nothing is injected here.
 */
public class RadarListActivity extends JTBaseActivity {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This layout must provide R.id.container for the fragment transaction in initData.
        return R.layout.radar_activity_radar_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // replace swaps in a new RadarListFragment on first creation only, removing any fragment
        // already in R.id.container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, RadarListFragment.newInstance())
                    .commit();
        }
    }

    /**
     * Builds no component, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
