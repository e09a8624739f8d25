/*
 * Shows a single clickable "lock mode on, view details" row only while lock mode is on; otherwise
 * the count is zero. The data list holds one null placeholder so the base adapter has something to
 * bind, and getItemCount alone decides whether the row exists. setLockMode flips the flag and
 * tells the RecyclerView that row 0 was inserted or removed. Tapping the text asks the presenter,
 * injected into a field after construction, to load the lock settings.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.binaryfork.spanny.Spanny;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.adapter.JTViewHolder;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.presenter.LockCustomerPresenter;

import dagger.Lazy;

import java.util.Collections;

import javax.inject.Inject;

/**
 * 锁粉适配器
 */
public class LockCustomerDetailAdapter extends JTRecyclerAdapter<Void> {

    /**
     * Lazy delays getting the presenter until the first tap, and then keeps the same instance.
     */
    @Inject Lazy<LockCustomerPresenter> presenter;

    private boolean isLockMode = false;

    @Override
    public int getItemCount() {
        // Visibility comes from the flag, not from the size of the one-element data list.
        return isLockMode ? 1 : 0;
    }

    @Inject
    public LockCustomerDetailAdapter() {
        // The one-element list is immutable, and the Void item bound from it is always null.
        super(new SingleLayoutHelper(), Collections.singletonList(null));
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.radar_item_lock_customer_detail;
    }

    @Override
    protected void bindView(JTViewHolder holder, Void data, int pos) {
        TextView textView = holder.get(R.id.tv_lock_detail);
        textView.setOnClickListener(new LockDocClickListener());
        // Hides the text when lock mode is off, so a recycled view cannot keep the earlier text.
        if (isLockMode) {
            String text = "已开启锁粉模式 ";
            String text2 = "查看详情";
            // Only the second part of the text is colored with the primary color, marking the
            // tappable part.
            Spanny spannable = new Spanny(text).append(text2, new ForegroundColorSpan(ArmsUtils.getColor(textView.getContext(), R.color.public_colorPrimary)));
            textView.setText(spannable);
            ViewUtils.visible(textView);
        } else {
            ViewUtils.gone(textView);
        }

    }

    public boolean isLockMode() {
        return isLockMode;
    }

    public LockCustomerDetailAdapter setLockMode(boolean radarSet) {
        // Notifies only on a real change: the single row comes with lock mode and goes without
        // it. Returns this so calls can be chained.
        if (isLockMode != radarSet) {
            isLockMode = radarSet;
            if (radarSet) {
                notifyItemInserted(0);
            } else {
                notifyItemRemoved(0);
            }
        }
        return this;
    }

    private class LockDocClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Nothing is loaded when the app manager reports no activity at the top.
            if (AppManager.getAppManager().getTopActivity() == null)
                return;
            presenter.get().loadLockCustomerConfig(true);
        }
    }
}
