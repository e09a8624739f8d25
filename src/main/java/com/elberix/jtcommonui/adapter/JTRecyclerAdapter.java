/*
 * Abstract vlayout sub-adapter that owns a list of items and one layout helper. Subclasses choose
 * each row's view type, which is also the layout resource inflated for it, and fill rows in
 * bindView. Each bind also installs fresh item and inner-view click listeners; these remember the
 * bind position and work out at click time where the row now is. The list methods change the data
 * and send the matching change notifications.
 */
package com.elberix.jtcommonui.adapter;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.elberix.commonsdk.utils.ArrayUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class JTRecyclerAdapter<D> extends DelegateAdapter.Adapter<JTViewHolder> {
    protected LayoutHelper layoutHelper;
    protected List<D> data;
    protected ItemClickListener<D> itemClickListener;
    protected SparseArray<InnerViewClickListener<D>> innerViewClickListeners;

    public JTRecyclerAdapter(LayoutHelper layoutHelper) {
        this(layoutHelper, null);
    }

    /**
     * A given list is kept as is, not copied, so later edits to it by the caller show up here
     * without any change notification; null becomes a new empty list.
     */
    public JTRecyclerAdapter(@NonNull LayoutHelper layoutHelper, @Nullable List<D> data) {
        this.layoutHelper = layoutHelper;
        if (data != null) {
            this.data = data;
        } else {
            this.data = new ArrayList<>();
        }
        // Maps view id to listener, for clicks on child views of each row.
        innerViewClickListeners = new SparseArray<>();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        if (layoutHelper != null) {
            return layoutHelper;
        }
        return null;
    }

    @Override
    public JTViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is passed on as a layout resource, so getItemViewType must return layout
        // ids.
        return new JTViewHolder(onCreateItemView(parent, viewType));
    }

    public D getItem(int position) {
        if (position >= 0 && position < ArrayUtils.size(data)) {
            return data.get(position);
        }
        return null;
    }

    @NonNull
    protected View onCreateItemView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    protected void onBindViewHolderWithOffset(JTViewHolder holder, int position, int offsetTotal) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        D item = data.get(position);
        bindView(holder, item, position);
        // Listeners are set again on each bind; a click shifts the bind's position by later moves.
        bindInnerClickListener(holder, position, item);
        bindItemClickListener(holder, position, item);
    }


    private void bindInnerClickListener(JTViewHolder holder, int position, D item) {
        if (innerViewClickListeners.size() <= 0) {
            return;
        }
        int size = innerViewClickListeners.size();
        // Ids whose view is not in this row's layout are skipped, so one registration can serve
        // rows with different layouts.
        for (int i = 0; i < size; i++) {
            int innerId = innerViewClickListeners.keyAt(i);
            InnerViewClickListener<D> listener = innerViewClickListeners.get(innerId);
            View innerView = holder.get(innerId);
            if (innerView != null) {
                innerView.setOnClickListener(new InternalInnerClickListener(holder, listener, position, item));
            }
        }
    }

    private void bindItemClickListener(JTViewHolder holder, int position, D item) {
        // Set only when a listener exists at bind time; rows bound earlier get it on their next
        // bind.
        if (itemClickListener != null) {
            holder.getItemView().setOnClickListener(new InterItemClickListener(holder, position, item));
        }
    }

    protected abstract void bindView(JTViewHolder holder, D d, int position);

    /**
     * Shifts the bind position by how far the holder has moved since the bind. For example, an
     * item bound at list position 2 while its adapter position was 7 (five rows from earlier
     * sub-adapters), then pushed to adapter position 8 by an insert above, gives 2 + 8 - 7 = 3. A
     * holder no longer in the adapter gives NO_POSITION; an unknown bind-time position leaves the
     * bind position unchanged.
     */
    private int currentPosition(JTViewHolder holder, int bindPosition, int bindAdapterPosition) {
        int now = holder.getAdapterPosition();
        if (now == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        if (bindAdapterPosition == RecyclerView.NO_POSITION) {
            return bindPosition;
        }
        return bindPosition + now - bindAdapterPosition;
    }

    @Override
    public void onViewRecycled(JTViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public abstract int getItemViewType(int position);

    public void setNewData(List<D> data) {
        // The new list is kept by reference; null becomes an empty list, and the whole view
        // refreshes.
        this.data = (data == null) ? new ArrayList<D>() : data;
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void add(D d) {
        final int index = data.size();
        data.add(d);
        notifyItemInserted(index);
    }

    public void addAll(List<D> ds) {
        if (ds != null) {
            // The old size is where the new range starts; a null list is ignored.
            final int start = data.size();
            data.addAll(ds);
            notifyItemRangeInserted(start, ds.size());
        }
    }

    public void remove(D d) {
        // The index is taken before removing so the notification names where the item was; both
        // calls act on the first equal element, and an absent item changes nothing.
        int index = data.indexOf(d);
        if (data.remove(d)) {
            notifyItemRemoved(index);
        }
    }

    public void remove(int index) {
        if (index >= 0 && index < ArrayUtils.size(data)) {
            data.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void removeAll(List<D> ds) {
        if (ds != null) {
            // Removes every element equal to one in the given list; the removed rows may be
            // scattered, so the whole view refreshes.
            data.removeAll(ds);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setOnItemClickListener(ItemClickListener<D> listener) {
        this.itemClickListener = listener;
    }

    /**
     * Registers the same listener for the first id and each extra id, replacing any listener
     * already on those ids; rows pick it up on their next bind.
     */
    public void addOnInnerViewClickListener(InnerViewClickListener<D> listener, @IdRes int id, @IdRes int... ids) {
        innerViewClickListeners.put(id, listener);

        if (ids == null) {
            return;
        }
        for (int innerId : ids) {
            innerViewClickListeners.put(innerId, listener);
        }
    }

    public void removeInnerViewClickListener(@IdRes int id) {
        innerViewClickListeners.remove(id);
    }

    public LayoutHelper getLayoutHelper() {
        return layoutHelper;
    }

    public List<D> getData() {
        return data;
    }

    /**
     * Left empty: binding happens in onBindViewHolderWithOffset.
     */
    @Override
    public void onBindViewHolder(@NonNull JTViewHolder holder, int position) {
    }

    public interface ItemClickListener<D> {
        void onClick(JTRecyclerAdapter<D> adapter, int position, D d);
    }

    /**
     * Gives the row view, the current position and item, and the child view that was clicked.
     */
    public interface InnerViewClickListener<D> {
        void onClick(JTRecyclerAdapter<D> adapter, View parent, int position, D d, View innerView);
    }

    private class InternalInnerClickListener implements View.OnClickListener {
        private final JTViewHolder holder;
        private final InnerViewClickListener<D> clickListener;
        /**
         * The position and item are those of the bind that created this listener; clicks shift the
         * position by moves since then.
         */
        private int position;
        private D item;
        private final int bindAdapterPosition;

        public InternalInnerClickListener(JTViewHolder holder, InnerViewClickListener<D> clickListener, int position, D item) {
            this.holder = holder;
            this.clickListener = clickListener;

            this.position = position;
            this.item = item;
            // Taken during the bind, so clicks can measure how far the row has moved since.
            this.bindAdapterPosition = holder.getAdapterPosition();
        }

        @Override
        public void onClick(View v) {
            int pos = currentPosition(holder, position, bindAdapterPosition);
            // Stale rows, and positions past the end after removals, are ignored; the item passed
            // is the one now at the computed position.
            if (pos < 0 || pos >= data.size()) {
                return;
            }
            clickListener.onClick(JTRecyclerAdapter.this, holder.getItemView(), pos, data.get(pos), v);
        }
    }

    private class InterItemClickListener implements View.OnClickListener {
        private final JTViewHolder holder;
        private int position;
        private D item;
        private final int bindAdapterPosition;

        public InterItemClickListener(JTViewHolder holder, int position, D item)

        {
            this.holder = holder;
            this.position = position;
            this.item = item;
            this.bindAdapterPosition = holder.getAdapterPosition();
        }

        @Override
        public void onClick(View v) {
            // The listener is read at click time, so clearing it stops clicks on rows already
            // bound.
            if (itemClickListener != null) {
                int pos = currentPosition(holder, position, bindAdapterPosition);
                if (pos < 0 || pos >= data.size()) {
                    return;
                }
                itemClickListener.onClick(JTRecyclerAdapter.this, pos, data.get(pos));
            }
        }
    }

}
