/*
 * Butter Knife binding for the drop-down ViewHolder. It fills mText from the item view on
 * construction and clears it again on unbind, keeping the holder only while bound.
 */
package com.elberix.im.module_im.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.im.module_im.R;

public class DropDownMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DropDownMenuAdapter.ViewHolder target;

    @UiThread
    public DropDownMenuAdapter$ViewHolder_ViewBinding(DropDownMenuAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if drop_down_text is missing from the inflated layout or is not a TextView, so
        // the layout and this id must match.
        target.mText = Utils.findRequiredViewAsType(source, R.id.drop_down_text, "field 'mText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DropDownMenuAdapter.ViewHolder target = this.target;
        // A second unbind fails here because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mText = null;
    }
}
