/*
 * Copies the inflated layout's views into RadarFragment's bound fields and wires the right_text
 * and iv_alarm taps to onViewClicked and onViewAlarm. The constructor needs the inflated root
 * view, and unbind undoes every assignment and listener. A second unbind throws.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alphago.supertablayout.SuperTabLayout;
import com.elberix.radar.module_radar.R;

public class RadarFragment_ViewBinding implements Unbinder {

    private RadarFragment target;

    /**
     * Kept only so unbind can remove the listeners it attached.
     */
    private View viewRightText;
    private View viewIvAlarm;

    @UiThread
    public RadarFragment_ViewBinding(final RadarFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SuperTabLayout.class);
        // The view is looked up once and serves as both the rightText field and the click source.
        View view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
        target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
        viewRightText = view;
        // Butter Knife's debouncing listener drops a tap that arrives while another tap is still
        // being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvGuide = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'tvGuide'", TextView.class);
        // iv_alarm gets a listener but no field in the fragment.
        view = Utils.findRequiredView(source, R.id.iv_alarm, "method 'onViewAlarm'");
        viewIvAlarm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewAlarm(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RadarFragment target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated call is caught by the check above.
        this.target = null;

        target.tabLayout = null;
        target.rightText = null;
        target.viewPager = null;
        target.tvGuide = null;

        // Removing listeners stops the views from keeping the fragment reachable after unbinding.
        viewRightText.setOnClickListener(null);
        viewRightText = null;
        viewIvAlarm.setOnClickListener(null);
        viewIvAlarm = null;
    }
}
