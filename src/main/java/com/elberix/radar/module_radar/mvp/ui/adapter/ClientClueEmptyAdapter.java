/*
 * Shows a single loading-status page in the client clue list when the list has nothing to show.
 * The caller passes the loading state, a retry action and an empty flag through withData. The item
 * count follows only the empty flag, so the page exists only while empty is true. Each row is a
 * blank full-size frame wrapped by Gloading. Binding feeds the state and retry action into that
 * wrapper, which then draws the empty page.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.billy.android.loading.Gloading;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.adapter.JTViewHolder;
import com.elberix.jtcommonui.loadingstatus.LoadingType;

import java.util.Collections;

import javax.inject.Inject;

public class ClientClueEmptyAdapter extends JTRecyclerAdapter<LoadingType> {
    /**
     * Retry action handed to the Gloading holder on every bind; it may be null if withData
     * received null.
     */
    private Runnable retry;
    private boolean empty;

    @Inject
    public ClientClueEmptyAdapter() {
        super(new SingleLayoutHelper());
    }

    @Override
    @NonNull
    protected View onCreateItemView(ViewGroup parent, int layout) {
        return super.onCreateItemView(parent, layout);
    }

    @Override
    public JTViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type and layout are ignored: every holder is one blank frame that fills the
        // parent, and Gloading draws the status view inside its wrapper around it.
        FrameLayout stub = new FrameLayout(parent.getContext());
        stub.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT));

        return new Holder(Gloading.getDefault().wrap(stub));
    }

    @Override
    protected void bindView(JTViewHolder holder, LoadingType loadingType, int position) {
        // Every bind pushes the current state and retry action into the holder, so a recycled
        // holder never keeps an older retry.
        Gloading.Holder loadingHolder = ((Holder) holder).gloadingHolder.withData(loadingType).withRetry(retry);
        if (empty) {
            loadingHolder.showEmpty();
        } else {
            loadingHolder.showLoadSuccess();
        }
    }

    @Override
    public int getItemCount() {
        // Item count depends only on the flag, not on the stored list: with empty false the
        // adapter reports zero rows even though withData always stores one element.
        return empty ? 1 : 0;
    }

    public boolean isEmpty() {
        return empty;
    }

    /**
     * Stores the retry action and flag before handing over the single-element list, so a bind
     * triggered by the new data already reads the new values.
     */
    public ClientClueEmptyAdapter withData(LoadingType loadingType, Runnable runnable, boolean empty) {
        this.retry = runnable;
        this.empty = empty;
        setNewData(Collections.singletonList(loadingType));
        return this;
    }


    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    private static class Holder extends JTViewHolder {
        Gloading.Holder gloadingHolder;

        public Holder(Gloading.Holder holder) {
            super(holder.getWrapper());
            this.gloadingHolder = holder;
        }
    }
}
