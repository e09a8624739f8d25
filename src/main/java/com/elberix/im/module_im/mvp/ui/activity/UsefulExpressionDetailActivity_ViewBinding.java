/*
 * Wires the detail activity's views and clicks to the activity. The one-argument constructor uses
 * the activity window's decor view as the search root. The two-argument constructor assigns the
 * content and keyword text views, the flex container and the actions view into the activity's
 * fields. It also routes debounced clicks on the delete and edit views to the activity's single
 * onClick. unbind undoes all of this exactly once.
 */
package com.elberix.im.module_im.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.elberix.im.module_im.R;

public class UsefulExpressionDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled first in unbind; a null value is what marks the bindings
     * as cleared.
     */
    private UsefulExpressionDetailActivity target;

    /**
     * Holds the delete view, and the next field holds the edit view, so unbind can detach their
     * listeners after the activity's fields are gone.
     */
    private View view7f090354;
    private View view7f09038a;

    @UiThread
    public UsefulExpressionDetailActivity_ViewBinding(UsefulExpressionDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UsefulExpressionDetailActivity_ViewBinding(final UsefulExpressionDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the quoted description if the id is missing or the view is of
        // another type, so a layout mismatch fails at bind time.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvKeywords = Utils.findRequiredViewAsType(source, R.id.tv_keywords, "field 'tvKeywords'", TextView.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FlexboxLayout.class);
        target.actions = Utils.findRequiredView(source, R.id.ll_actions, "field 'actions'");
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
        view7f090354 = view;
        // Delete and edit both call the same onClick, which has to tell them apart by the clicked
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
        view7f09038a = view;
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
        UsefulExpressionDetailActivity target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.tvKeywords = null;
        target.flContainer = null;
        target.actions = null;

        view7f090354.setOnClickListener(null);
        view7f090354 = null;
        view7f09038a.setOnClickListener(null);
        view7f09038a = null;
    }
}
