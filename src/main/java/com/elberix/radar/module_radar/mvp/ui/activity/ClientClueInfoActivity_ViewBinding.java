/*
 * Connects a ClientClueInfoActivity to the views in its layout and removes those links again. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * target. It also hooks the avatar and the edit views to the activity's onClick. unbind is the
 * counterpart: it nulls every bound field and detaches both click listeners. It may run only once
 * per binding.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alphago.supertablayout.SuperTabLayout;
import com.elberix.radar.module_radar.R;

public class ClientClueInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind clears it, and the null check makes a second unbind fail.
     */
    private ClientClueInfoActivity target;

    /**
     * Holds the clickable views so unbind can remove their listeners after the target's fields
     * have been nulled.
     */
    private View view656;

    private View view767;

    /**
     * Uses the window's decor view as the search root, so every id must exist in the content the
     * activity has already set.
     */
    @UiThread
    public ClientClueInfoActivity_ViewBinding(ClientClueInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing, or if the view is not of the expected class. The
     * quoted description in each lookup is the text used in that error message.
     */
    @UiThread
    public ClientClueInfoActivity_ViewBinding(final ClientClueInfoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
        target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        view656 = view;
        // The debouncing listener drops rapid repeated taps. Both clickable views route to the
        // same target.onClick, which receives the tapped view so it can tell the two apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivNotify = Utils.findRequiredViewAsType(source, R.id.iv_notify, "field 'ivNotify'", ImageView.class);
        target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
        target.stlTab = Utils.findRequiredViewAsType(source, R.id.stl_tab, "field 'stlTab'", SuperTabLayout.class);
        target.ctlToolbar = Utils.findRequiredViewAsType(source, R.id.ctl_toolbar, "field 'ctlToolbar'", CollapsingToolbarLayout.class);
        target.ablToolbar = Utils.findRequiredViewAsType(source, R.id.abl_toolbar, "field 'ablToolbar'", AppBarLayout.class);
        target.vpPage = Utils.findRequiredViewAsType(source, R.id.vp_page, "field 'vpPage'", ViewPager.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Kept as a plain View with no cast, so any widget type with this id is accepted.
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'editView' and method 'onClick'");
        target.editView = view;
        view767 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.groupLocked = Utils.findRequiredViewAsType(source, R.id.group_locked, "field 'groupLocked'", Group.class);
        target.tvLocked = Utils.findRequiredViewAsType(source, R.id.tv_locked, "field 'tvLocked'", TextView.class);
        // Bound from the id actions, not from an id that matches the field name.
        target.vActions = Utils.findRequiredViewAsType(source, R.id.actions, "field 'vActions'", RecyclerView.class);
        target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOperation'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClientClueInfoActivity target = this.target;
        // Reads and clears target before touching fields, so an unbind that re-enters or repeats
        // hits the exception instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.ivGender = null;
        target.tvName = null;
        target.ivNotify = null;
        target.tvSource = null;
        target.stlTab = null;
        target.ctlToolbar = null;
        target.ablToolbar = null;
        target.vpPage = null;
        target.toolbar = null;
        target.editView = null;
        target.tvPosition = null;
        target.groupLocked = null;
        target.tvLocked = null;
        target.vActions = null;
        target.tvOperation = null;

        // Detaching the listeners stops the anonymous listener classes from keeping the activity
        // reachable through these views.
        view656.setOnClickListener(null);
        view656 = null;
        view767.setOnClickListener(null);
        view767 = null;
    }
}
