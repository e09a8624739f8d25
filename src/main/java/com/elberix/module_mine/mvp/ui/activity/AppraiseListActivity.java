/*
 * Hosts one appraisal list fragment of the "other" type in a frame container, and its toolbar's
 * right-hand text opens the appraisal management screen. The fragment manager is asked for the
 * fragment before a new one is made, so a restored instance is reused instead of a second one
 * being added. The fragment reference kept in the field is what the event-bus subscriber uses to
 * reload the list when a refresh event is posted.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_mine.R;
import com.elberix.module_mine.mvp.ui.fragment.AppraiseListFragment;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * desc: 其他评分
 */
public class AppraiseListActivity extends JTBaseActivity {

    /**
     * Assigned in initData and null until then, which is why refresh checks it before use.
     */
    private AppraiseListFragment fragment;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_appraise_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setTitle(getString(R.string.mine_other_evaluate));

        setToolbarRightText(getString(R.string.mine_manage), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArmsUtils.startActivity(AppraiseManageActivity.class);
            }
        });
        /** 设置fragment到帧布局中 **/
        fragment = (AppraiseListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fl_fragment_container);
        // A non-null lookup means the fragment manager already holds the fragment, for example
        // after the activity is re-created; adding another would stack two lists in the same
        // container.
        if (fragment == null) {
            fragment = AppraiseListFragment.newInstance(AppraiseListFragment.TYPE_OTHER);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_fragment_container,fragment)
                    .commit();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Runs on the main thread for every event posted with this tag; the payload object is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "mine/AppraiseList/refresh")
    public void refresh(Object obj) {
        if (fragment != null) {
            fragment.refresh();
        }
    }
}
