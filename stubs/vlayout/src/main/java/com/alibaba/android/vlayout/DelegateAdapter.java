// Stand-in for vlayout (com.alibaba.android.vlayout): only the members this project calls.
package com.alibaba.android.vlayout;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows its sub-adapters one after another in a single RecyclerView. Positions and change
 * notifications of each sub-adapter are shifted by the items of the sub-adapters before it.
 * With hasConsistItemType the sub-adapters' view types are used as they are (equal types share
 * holders); otherwise each sub-adapter's types get their own global types.
 */
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected VirtualLayoutManager mLayoutManager;

    private final boolean mHasConsistItemType;
    private final List<Adapter> mAdapters = new ArrayList<>();
    private final Map<Adapter, LayoutHelper> mHelpers = new IdentityHashMap<>();
    private final Map<Adapter, RecyclerView.AdapterDataObserver> mObservers = new IdentityHashMap<>();
    private final Map<Adapter, SparseIntArray> mGlobalTypes = new IdentityHashMap<>();
    private final SparseArray<Adapter> mTypeOwners = new SparseArray<>();
    private final SparseIntArray mLocalTypes = new SparseIntArray();
    private int mNextGlobalType = 1;

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        this(layoutManager, false);
    }

    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        this.mLayoutManager = layoutManager;
        this.mHasConsistItemType = hasConsistItemType;
        final VirtualLayoutManager manager = layoutManager;
        // The stub turns each LayoutHelper into a span size on one shared grid, and an adapter
        // without a helper takes the full row. In vlayout itself, VirtualLayoutManager is not a
        // GridLayoutManager; each LayoutHelper lays out its own range of items.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Adapter adapter = adapterAt(position);
                LayoutHelper helper = adapter == null ? null : mHelpers.get(adapter);
                int total = manager.getSpanCount();
                return helper == null ? total : Math.max(1, helper.getSpanSize(total));
            }
        });
    }

    // ---- sub-adapters ----

    public void setAdapters(List<Adapter> adapters) {
        for (Adapter adapter : new ArrayList<>(mAdapters)) {
            detach(adapter);
        }
        mAdapters.clear();
        if (adapters != null) {
            for (Adapter adapter : adapters) {
                attach(adapter);
                mAdapters.add(adapter);
            }
        }
        adaptersChanged();
    }

    public void addAdapters(List<Adapter> adapters) {
        addAdapters(mAdapters.size(), adapters);
    }

    public void addAdapters(int position, List<Adapter> adapters) {
        position = Math.max(0, Math.min(position, mAdapters.size()));
        for (Adapter adapter : adapters) {
            attach(adapter);
            mAdapters.add(position++, adapter);
        }
        adaptersChanged();
    }

    public void addAdapter(Adapter adapter) {
        addAdapter(mAdapters.size(), adapter);
    }

    public void addAdapter(int position, Adapter adapter) {
        List<Adapter> one = new ArrayList<>();
        one.add(adapter);
        addAdapters(position, one);
    }

    public void removeAdapter(int index) {
        if (index >= 0 && index < mAdapters.size()) {
            detach(mAdapters.remove(index));
            adaptersChanged();
        }
    }

    public void removeAdapter(Adapter adapter) {
        removeAdapter(mAdapters.indexOf(adapter));
    }

    public void clear() {
        setAdapters(null);
    }

    public int getAdaptersCount() {
        return mAdapters.size();
    }

    public Adapter findAdapterByIndex(int index) {
        return index >= 0 && index < mAdapters.size() ? mAdapters.get(index) : null;
    }

    private void attach(final Adapter adapter) {
        LayoutHelper helper = adapter.onCreateLayoutHelper();
        if (helper != null) {
            mHelpers.put(adapter, helper);
        }
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                int start = startOf(adapter);
                if (start >= 0) {
                    notifyItemRangeChanged(start + positionStart, itemCount);
                }
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                int start = startOf(adapter);
                if (start >= 0) {
                    notifyItemRangeChanged(start + positionStart, itemCount, payload);
                }
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                int start = startOf(adapter);
                if (start >= 0) {
                    notifyItemRangeInserted(start + positionStart, itemCount);
                }
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                int start = startOf(adapter);
                if (start >= 0) {
                    notifyItemRangeRemoved(start + positionStart, itemCount);
                }
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                int start = startOf(adapter);
                if (start >= 0) {
                    for (int i = 0; i < itemCount; i++) {
                        notifyItemMoved(start + fromPosition + i, start + toPosition + i);
                    }
                }
            }
        };
        adapter.registerAdapterDataObserver(observer);
        mObservers.put(adapter, observer);
    }

    private void detach(Adapter adapter) {
        RecyclerView.AdapterDataObserver observer = mObservers.remove(adapter);
        if (observer != null) {
            adapter.unregisterAdapterDataObserver(observer);
        }
        mHelpers.remove(adapter);
    }

    /** The span count of the grid is the least common multiple of the helpers' columns. */
    private void adaptersChanged() {
        // The stub sizes one shared grid to the least common multiple of all helpers' column
        // counts. For example, helpers with 2 and 3 columns give 6 spans. GridLayoutHelper(2)
        // items then take 3 spans, GridLayoutHelper(3) items take 2, and linear or single helpers
        // take all 6.
        int spans = 1;
        for (LayoutHelper helper : mHelpers.values()) {
            int columns = Math.max(1, helper.getColumnCount());
            spans = spans / gcd(spans, columns) * columns;
        }
        if (mLayoutManager.getSpanCount() != spans) {
            mLayoutManager.setSpanCount(spans);
        }
        notifyDataSetChanged();
    }

    private static int gcd(int a, int b) {
        return b == 0 ? a : gcd(b, a % b);
    }

    /** Global position of the first item of the adapter, or -1 if it is not shown here. */
    private int startOf(Adapter adapter) {
        int start = 0;
        for (Adapter a : mAdapters) {
            if (a == adapter) {
                return start;
            }
            start += a.getItemCount();
        }
        return -1;
    }

    /** The sub-adapter showing the item at position (second), or null. */
    public Pair<RecyclerView.AdapterDataObserver, Adapter> findAdapterByPosition(int position) {
        Adapter adapter = adapterAt(position);
        return adapter == null ? null : Pair.create(mObservers.get(adapter), adapter);
    }

    private Adapter adapterAt(int position) {
        int start = 0;
        for (Adapter a : mAdapters) {
            int count = a.getItemCount();
            if (position < start + count) {
                return a;
            }
            start += count;
        }
        return null;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter adapter : mAdapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        Adapter adapter = adapterAt(position);
        if (adapter == null) {
            return RecyclerView.INVALID_TYPE;
        }
        // Without hasConsistItemType, the stub numbers global types from 1 in the order each
        // (adapter, local type) pair is first asked for. vlayout instead derives the global type
        // from the local type and the sub-adapter's index.
        int localType = adapter.getItemViewType(position - startOf(adapter));
        if (mHasConsistItemType) {
            mTypeOwners.put(localType, adapter);
            return localType;
        }
        SparseIntArray types = mGlobalTypes.get(adapter);
        if (types == null) {
            types = new SparseIntArray();
            mGlobalTypes.put(adapter, types);
        }
        int index = types.indexOfKey(localType);
        int globalType;
        if (index >= 0) {
            globalType = types.valueAt(index);
        } else {
            globalType = mNextGlobalType++;
            types.put(localType, globalType);
            mLocalTypes.put(globalType, localType);
        }
        mTypeOwners.put(globalType, adapter);
        return globalType;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Adapter adapter = mTypeOwners.get(viewType);
        int localType = mHasConsistItemType ? viewType : mLocalTypes.get(viewType);
        return adapter.onCreateViewHolder(parent, localType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<Object>());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        Adapter adapter = adapterAt(position);
        if (adapter == null) {
            return;
        }
        int local = position - startOf(adapter);
        adapter.onBindViewHolder(holder, local, payloads);
        adapter.onBindViewHolderWithOffset(holder, local, position, payloads);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        Adapter adapter = mTypeOwners.get(holder.getItemViewType());
        if (adapter != null) {
            adapter.onViewRecycled(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        Adapter adapter = mTypeOwners.get(holder.getItemViewType());
        if (adapter != null) {
            adapter.onViewAttachedToWindow(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        Adapter adapter = mTypeOwners.get(holder.getItemViewType());
        if (adapter != null) {
            adapter.onViewDetachedFromWindow(holder);
        }
    }

    /** A sub-adapter: an ordinary adapter that also names its LayoutHelper. */
    public static abstract class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();

        /** Binds with offsetTotal, the item's position in the whole DelegateAdapter. */
        protected void onBindViewHolderWithOffset(VH holder, int position, int offsetTotal) {
        }

        protected void onBindViewHolderWithOffset(VH holder, int position, int offsetTotal, List<Object> payloads) {
            onBindViewHolderWithOffset(holder, position, offsetTotal);
        }
    }
}
