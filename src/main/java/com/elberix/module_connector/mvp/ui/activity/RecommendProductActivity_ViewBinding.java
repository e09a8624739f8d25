/*
 * Binds the recommend-product activity's views onto its fields and wires the cancel-search click.
 * The two-argument constructor looks up each required view under the given root and casts it. The
 * one-argument form searches the window's decor view, so it must run after the content view is
 * set. unbind nulls the target's fields and detaches the click listener. It may be called once,
 * and a second call throws IllegalStateException.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.jtcommonui.coustom.DropDownMenu;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.module_connector.R;

public class RecommendProductActivity_ViewBinding implements Unbinder {
    private RecommendProductActivity target;

    /**
     * Kept so unbind can still reach the cancel-search view and remove its click listener after
     * the target's fields are cleared.
     */
    private View view7f0c020e;

    @UiThread
    public RecommendProductActivity_ViewBinding(RecommendProductActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecommendProductActivity_ViewBinding(final RecommendProductActivity target, View source) {
        this.target = target;

        View view;
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
        target.mToolbarGoods = Utils.findRequiredViewAsType(source, R.id.toolbar_goods, "field 'mToolbarGoods'", Toolbar.class);
        target.mEtInputGoods = Utils.findRequiredViewAsType(source, R.id.et_input_goods, "field 'mEtInputGoods'", EditText.class);
        // Looked up untyped first because this one view both fills a field and gets a click
        // listener. The description string names both, for the error thrown when the id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'mTvCancelSearch' and method 'onViewClicked'");
        target.mTvCancelSearch = Utils.castView(view, R.id.tv_cancel_search, "field 'mTvCancelSearch'", TextView.class);
        view7f0c020e = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mSearchRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_goods_search, "field 'mSearchRefreshLayout'", JTRefreshLayout.class);
        target.mSearchRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods_search, "field 'mSearchRvGoods'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendProductActivity target = this.target;
        // Clearing target before anything else makes a repeated unbind fail fast instead of
        // touching stale fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dropDownMenu = null;
        target.mToolbarGoods = null;
        target.mEtInputGoods = null;
        target.mTvCancelSearch = null;
        target.mSearchRefreshLayout = null;
        target.mSearchRvGoods = null;

        view7f0c020e.setOnClickListener(null);
        view7f0c020e = null;
    }
}
