/*
 * Multi-type quick adapter that hands each row to a pluggable binder chosen by the item's binder
 * id. Binders are registered either as instances or as classes built through their no-argument
 * constructor, and are stored by id. The multi-type delegate reports that id as the view type, and
 * the default view holder is inflated from the binder's layout. Full binds, payload updates and
 * attach, detach and recycle events each look up the item's binder by id and forward to it; items
 * whose id has no binder are left unbound.
 */
package com.elberix.jtcommonui.adapter;

import android.support.annotation.NonNull;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.lang.reflect.Constructor;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class JTBindableBaseAdapter<D extends JTBindableBaseAdapter.ItemModel> extends BaseQuickAdapter<D, JTBindableBaseAdapter.JTViewHolder> {
    /**
     * Maps binder id to binder; the same id is the row's view type and, by default, its layout
     * resource.
     */
    private SparseArray<JTBinder<D>> viewBinders = new SparseArray<>();

    @Inject
    public JTBindableBaseAdapter() {
        // Passes no initial data; the delegate set next makes each row's view type its binder id.
        super(null);
        setMultiTypeDelegate(new JTMultiDelegate<>());
    }

    @Override
    public JTViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Binder-registered types build their holder through the base class, which wires the click
        // listeners. The base context and inflater are filled in first if they are still unset.
        if (viewBinders.indexOfKey(viewType) >= 0) {
            if (mContext == null) {
                mContext = parent.getContext();
            }
            if (mLayoutInflater == null) {
                mLayoutInflater = LayoutInflater.from(parent.getContext());
            }
            JTViewHolder holder = super.onCreateViewHolder(parent, viewType);
            holder.bindAdapter(this);
            return holder;
        }
        // Types without a binder fall through to the base class; when that yields no holder, the
        // error names the type instead of failing later.
        JTViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            throw new RuntimeException("onCreateViewHolder:can't create a view holder for viewType=" + viewType);
        }
        return holder;
    }

    @SuppressWarnings("unchecked")
    public <B extends JTBinder<? extends D>> JTBindableBaseAdapter registerViewBinder(@NonNull Class<B> viewBinderClass) {
        JTBinder<D> viewBinder = generateBinder((Class<? extends JTBinder<D>>) (Class) viewBinderClass);
        if (viewBinder != null) {
            return registerViewBinder(viewBinder);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public <B extends JTBinder<? extends D>> JTBindableBaseAdapter registerViewBinder(@NonNull B viewBinder) {
        JTBinder<D> binder = (JTBinder<D>) (JTBinder) viewBinder;
        binder.bindAdapter(this);
        viewBinders.put(binder.getBinderId(), binder);
        return this;
    }

    /**
     * Uses the declared no-argument constructor and makes it accessible if needed, so private
     * constructors work; any failure, such as a missing constructor, is rethrown as an unchecked
     * exception.
     */
    protected JTBinder<D> generateBinder(@NonNull Class<? extends JTBinder<D>> viewBinderClass) {

        try {
            Constructor<? extends JTBinder<D>> declaredConstructor = viewBinderClass.getDeclaredConstructor();
            if (!declaredConstructor.isAccessible()) {
                declaredConstructor.setAccessible(true);
            }
            return declaredConstructor.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

    }

    @Override
    public void onViewAttachedToWindow(@NotNull JTViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Turns the holder's adapter position into a data index by removing the header rows; for
        // example, with one header, adapter position 3 is item 2. Headers, footers and holders
        // without a position fall outside the range and are skipped.
        int position = holder.getAdapterPosition() - getHeaderLayoutCount();

        if (position < 0 || position >= getData().size()) {
            return;
        }
        D d = this.getData().get(position);
        if (d != null) {
            JTBinder<D> jtBinder = viewBinders.get(d.getBinderId());
            jtBinder.onViewAttachedToWindow(holder, d);
        }
    }

    @Override
    public void onViewRecycled(@NonNull JTViewHolder holder) {
        super.onViewRecycled(holder);

        // Same header-adjusted lookup as on attach, run after the base class's recycle handling.
        int position = holder.getAdapterPosition() - getHeaderLayoutCount();

        if (position < 0 || position >= getData().size()) {
            return;
        }
        D d = this.getData().get(position);
        if (d != null) {
            JTBinder<D> jtBinder = viewBinders.get(d.getBinderId());
            jtBinder.onViewRecycled(holder, d);
        }

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull JTViewHolder holder) {
        int position = holder.getAdapterPosition() - getHeaderLayoutCount();

        if (position < 0 || position >= getData().size()) {
            return;
        }
        D d = this.getData().get(position);
        if (d != null) {
            JTBinder<D> jtBinder = viewBinders.get(d.getBinderId());
            jtBinder.onViewDetachedFromWindow(holder, d);
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        return super.getDefItemViewType(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Logs each computed type; the value itself comes from the base class and the delegate,
        // which returns the item's binder id.
        int itemViewType = super.getItemViewType(position);
        Timber.d("position=%d,getItemViewType=%d", position, itemViewType);
        return itemViewType;
    }

    @Override
    protected JTViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Inflates the layout the binder reports for this type, or yields null when no binder is
        // registered for it.
        JTBinder<D> jtBinder = viewBinders.get(viewType);
        if (jtBinder == null) {
            return null;
        }
        return createBaseViewHolder(parent, jtBinder.getLayoutId(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull JTViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind through the base class; otherwise the
        // header-adjusted item goes to the binder's payload convert, which does nothing unless the
        // binder overrides it.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            convert(holder, getItem(position - getHeaderLayoutCount()), payloads);
        }
    }

    @Override
    protected void convert(JTViewHolder helper, D item) {
        if (item != null) {
            JTBinder<D> jtBinder = viewBinders.get(item.getBinderId());
            if (jtBinder != null) {
                jtBinder.convert(helper, item);
            }
        }
    }

    protected void convert(BaseViewHolder helper, D item, List<Object> payloads) {
        if (item != null) {
            JTBinder<D> jtBinder = viewBinders.get(item.getBinderId());
            if (jtBinder != null) {
                jtBinder.convert(helper, item, payloads);
            }
        }
    }

    /**
     * The id an item reports picks both its binder and its view type.
     */
    public interface ItemModel {
        int getBinderId();
    }

    /**
     * <p>desc :  可复用的ViewHolder </p>
     */
    static class JTViewHolder extends BaseViewHolder {

        public JTViewHolder(View view) {
            super(view);
        }

        /**
         * Stores this adapter in the base holder; onCreateViewHolder calls it for every holder
         * built for a registered binder.
         */
        public void bindAdapter(JTBindableBaseAdapter adapter) {
            this.setAdapter(adapter);
        }
    }

    /**
     * Renders one item type: getBinderId ties it to items and view types, convert fills the
     * holder, and the optional hooks react to payloads and to attach, detach and recycle.
     */
    public abstract static class JTBinder<D extends ItemModel> {

        protected JTBindableBaseAdapter<D> adapter;
        protected OnItemClickListener<D> itemClickListener;

        public void bindAdapter(JTBindableBaseAdapter<D> adapter) {
            this.adapter = adapter;
        }

        @SuppressWarnings("unchecked")
        protected <ITEM extends ItemModel> JTBindableBaseAdapter<ITEM> getAdapter() {

            return (JTBindableBaseAdapter<ITEM>) (JTBindableBaseAdapter) adapter;
        }

        public abstract int getBinderId();

        public void setOnItemClickListener(OnItemClickListener<D> itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public abstract void convert(BaseViewHolder helper, D item);

        protected void convert(BaseViewHolder helper, D item, @NonNull List<Object> payloads) {
        }

        /**
         * By default the view type, which is the binder id, is used as the layout resource, so
         * such binders return their layout id from getBinderId.
         */
        protected int getLayoutId(ViewGroup parent, int viewType) {
            return viewType;
        }

        public void onViewAttachedToWindow(@NotNull BaseViewHolder helper, D item) {

        }

        public void onViewDetachedFromWindow(@NonNull BaseViewHolder helper, D item) {

        }

        public void onViewRecycled(@NonNull BaseViewHolder helper, D item) {

        }

        /**
         * Forwards a click on a view to the binder's item click listener, if one is set.
         */
        public class BinderClickListener implements View.OnClickListener {
            private final BaseViewHolder holder;
            private final D item;

            public BinderClickListener(BaseViewHolder holder, D item) {
                this.holder = holder;
                this.item = item;
            }

            @Override
            public void onClick(View v) {
                // Reads the binder's listener when the click happens, so a listener set after the
                // view was bound still fires.
                if (itemClickListener != null) {
                    itemClickListener.onClick(holder, item);
                }
            }
        }

    }

    public interface OnItemClickListener<D> {
        void onClick(BaseViewHolder helper, D item);
    }

    /**
     * Maps each row to its item's binder id; a null item gets type 0.
     */
    private static class JTMultiDelegate<D extends ItemModel> extends MultiTypeDelegate<D> {
        @Override
        protected int getItemType(D entity) {
            if (entity != null) {
                Timber.i("itemModel is " + entity.getClass().getSimpleName() + "getItemType:%s", entity);
                return entity.getBinderId();
            }
            return 0;
        }
    }


}
