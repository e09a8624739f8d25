/*
 * Vlayout delegate adapter that can be built from a context alone, creating its own virtual layout
 * manager, and exposes that manager so callers can attach it to their list.
 */
package com.elberix.jtcommonui.adapter;

import android.content.Context;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import javax.inject.Inject;

/**
 * <p>desc :   类似于recyclerview来说adapter，主要有三个部分组成，ViewType，ViewHolder以及LayoutHelper。</p>
 */
public class JTDelegateAdapter extends DelegateAdapter {
    @Inject
    public JTDelegateAdapter(Context context) {
        this(new VirtualLayoutManager(context));
    }

    public JTDelegateAdapter(VirtualLayoutManager layoutManager) {
        // Stable ids are on unless the three-argument constructor is used.
        this(layoutManager, true);
    }

    public JTDelegateAdapter(VirtualLayoutManager layoutManager, boolean hasStableIds) {
        super(layoutManager, hasStableIds);
    }

    public VirtualLayoutManager getLayoutManager() {
        return mLayoutManager;
    }
}
