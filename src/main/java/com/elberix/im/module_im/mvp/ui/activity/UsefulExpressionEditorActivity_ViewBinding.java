/*
 * Wires the editor activity's views and clicks to the activity. The constructors find the input
 * layout and field, keyword list, counter, keyword field, its counter, confirm button and input
 * row, and assign them to the activity's fields. Clicks on the confirm button and the add area
 * both go, debounced, to the activity's one onClick. unbind clears everything once, and a second
 * call throws IllegalStateException.
 */
package com.elberix.im.module_im.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.im.module_im.R;

public class UsefulExpressionEditorActivity_ViewBinding implements Unbinder {
    private UsefulExpressionEditorActivity target;

    /**
     * Holds the add area, and the next field holds the confirm button, so unbind can detach their
     * click listeners.
     */
    private View view7f090116;
    private View view7f090354;

    @UiThread
    public UsefulExpressionEditorActivity_ViewBinding(UsefulExpressionEditorActivity target) {
        // Without an explicit root, lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UsefulExpressionEditorActivity_ViewBinding(final UsefulExpressionEditorActivity target, View source) {
        this.target = target;

        View view;
        target.tilInput = Utils.findRequiredViewAsType(source, R.id.til_input, "field 'tilInput'", TextInputLayout.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", TextInputEditText.class);
        target.rvKeywords = Utils.findRequiredViewAsType(source, R.id.rv_keywords, "field 'rvKeywords'", RecyclerView.class);
        target.tvKeywordCount = Utils.findRequiredViewAsType(source, R.id.tv_keyword_count, "field 'tvKeywordCount'", TextView.class);
        target.etKeywordInput = Utils.findRequiredViewAsType(source, R.id.et_keyword_input, "field 'etKeywordInput'", EditText.class);
        target.tvKeywordInputCount = Utils.findRequiredViewAsType(source, R.id.tv_keyword_input_count, "field 'tvKeywordInputCount'", TextView.class);
        // One lookup serves both the tvConfirm field and its click listener; castView then checks
        // that the view really is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view7f090354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llInputContainer = Utils.findRequiredView(source, R.id.ll_input_container, "field 'llInputContainer'");
        // The add area is only a click target and is not stored in any activity field.
        view = Utils.findRequiredView(source, R.id.fl_add, "method 'onClick'");
        view7f090116 = view;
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
        UsefulExpressionEditorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields so that a repeated unbind is caught by the check above.
        this.target = null;

        target.tilInput = null;
        target.etInput = null;
        target.rvKeywords = null;
        target.tvKeywordCount = null;
        target.etKeywordInput = null;
        target.tvKeywordInputCount = null;
        target.tvConfirm = null;
        target.llInputContainer = null;

        // Listeners are detached after the field references are cleared, using the views kept in
        // this binding.
        view7f090354.setOnClickListener(null);
        view7f090354 = null;
        view7f090116.setOnClickListener(null);
        view7f090116 = null;
    }
}
