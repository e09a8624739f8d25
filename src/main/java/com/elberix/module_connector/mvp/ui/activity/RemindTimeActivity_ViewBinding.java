/*
 * Looks up the remind-time activity's switch, expandable layout and radio group under a root view
 * and assigns them to its fields; unbind nulls those fields again. The one-argument constructor
 * searches the window's decor view, so the content view must already be set. A required view
 * missing from the layout makes the lookup throw. A second unbind throws IllegalStateException
 * because the first one clears the target reference.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.module_connector.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class RemindTimeActivity_ViewBinding implements Unbinder {
    private RemindTimeActivity target;

    @UiThread
    public RemindTimeActivity_ViewBinding(RemindTimeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RemindTimeActivity_ViewBinding(RemindTimeActivity target, View source) {
        this.target = target;

        target.remindTime = Utils.findRequiredViewAsType(source, R.id.remind_time, "field 'remindTime'", Switch.class);
        target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandableLayout'", ExpandableLayout.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RemindTimeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.remindTime = null;
        target.expandableLayout = null;
        target.radioGroup = null;
    }
}
