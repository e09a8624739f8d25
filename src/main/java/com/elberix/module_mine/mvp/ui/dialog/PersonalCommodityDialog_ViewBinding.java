/*
 * Binds PersonalCommodityDialog's tv_confirm view to its onClick method and releases that binding
 * on unbind. Clicks go through a debouncing listener before reaching the dialog.
 */
package com.elberix.module_mine.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.module_mine.R;

public class PersonalCommodityDialog_ViewBinding implements Unbinder {
    private PersonalCommodityDialog target;

    private View tvConfirmView;

    @UiThread
    public PersonalCommodityDialog_ViewBinding(PersonalCommodityDialog target) {
        // Uses the dialog window's decor view as the root for finding tv_confirm.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalCommodityDialog_ViewBinding(final PersonalCommodityDialog target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if tv_confirm is absent from the layout; the text names the
        // method being bound, for the error message.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        tvConfirmView = view;
        // Clicks pass through DebouncingOnClickListener before calling the dialog's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalCommodityDialog target = this.target;
        // A second unbind on the same instance throws, because the target was cleared by the first
        // one.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removes the click listener so the button no longer calls into the dialog.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
