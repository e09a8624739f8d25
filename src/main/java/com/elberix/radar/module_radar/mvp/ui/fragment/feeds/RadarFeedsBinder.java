/*
 * Binds radar feed rows built from two layouts: a shared public part bound by subclasses, and a
 * per-type sub layout inflated into a container. convert binds the public part, then
 * setupContentView places the sub view, then convertSubView binds it. The sub view is stored as an
 * item-view tag keyed by its layout id, and its own tag holds its BaseViewHolder. On recycle the
 * sub view is detached and pooled per layout id in cachedViews, so later rows of the same type
 * reuse it instead of inflating a new one.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds;

import android.support.annotation.CallSuper;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;

import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

/**
 * 用于雷达 - 动态相关的binder，封装以下：
 * 1. 双布局，共有部分和差异部分。
 * 2. 子视图缓存。
 * @param <F>
 */
public abstract class RadarFeedsBinder<F extends SubContentFeeds>
        extends JTBindableBaseAdapter.JTBinder<F> {

    /**
     * 按子布局ID缓存回收下来的子视图，请把需要缓存的Item都缓存到这里。
     */
    protected SparseArray<LinkedList<View>> cachedViews = new SparseArray<>();

    @Override
    @CallSuper
    public void convert(BaseViewHolder helper, F item) {
        // 先绑定公共part，再绑定子View的part
        convertPublicView(helper, item);

        // When the container is not found, only the public part is bound.
        ViewGroup group = helper.getView(getSubContainerId());
        if (group != null) {
            // 填充子类型布局
            BaseViewHolder subHolder = setupContentView(helper, item, group);

            Object tag = helper.itemView.getTag(item.getSubContentId());
            // 以子布局ID为key的tag存的是填充出来的子View
            if (tag instanceof View) {
                convertSubView(helper, item, subHolder, (View) tag);
            }
        }
    }

    /**
     * 负责界面的填充
     * @param subContainer
     */
    @Nullable
    private BaseViewHolder setupContentView(BaseViewHolder helper, F item, ViewGroup subContainer) {
        // The cast requires the container's parent to supply MarginLayoutParams, because the top
        // margin is changed below.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) subContainer.getLayoutParams();
        BaseViewHolder subHolder;

        int subContentId = item.getSubContentId();
        if (subContentId != 0) {
            // 有子内容时，定义为8dp，无子内容，定义为16
            layoutParams.topMargin = ArmsUtils.dip2px(subContainer.getContext(), 8);

            // A non-null tag means this row still holds its sub view from an earlier bind, so only
            // the holder is fetched.
            View tag = (View) helper.itemView.getTag(subContentId);
            if (tag == null) {
                // The default list is not stored here. Polling changes the pool only when
                // add2Cache has already put a list for this layout id.
                LinkedList<View> views = cachedViews.get(subContentId, new LinkedList<>());
                View contentView = views.poll();

                Timber.i("先获取缓存：%s", contentView);
                if (contentView == null) {
                    contentView = LayoutInflater.from(helper.itemView.getContext())
                            .inflate(subContentId, subContainer, false);
                    subHolder = new BaseViewHolder(contentView);
                    // 子View的tag用来存holder
                    contentView.setTag(subHolder);
                    Timber.i("填充子内容：%s", contentView);
                } else {
                    // 要去掉旧 parent 对他的引用
                    removeFromParent(contentView);
                    // A pooled view keeps the holder created at inflation in its tag, so view
                    // lookups done once are reused.
                    subHolder = (BaseViewHolder) contentView.getTag();
                }

                subContainer.addView(contentView);
                // 做标记用
                helper.itemView.setTag(subContentId, contentView);
            } else {
                subHolder = (BaseViewHolder) tag.getTag();
            }
        } else {
            layoutParams.topMargin = ArmsUtils.dip2px(subContainer.getContext(), 16);
            subHolder = null;
        }

        subContainer.setLayoutParams(layoutParams);
        return subHolder;
    }

    protected void removeFromParent(View contentView) {
        if (contentView == null) {
            return;
        }

        ViewParent parent = contentView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(contentView);
        }
    }

    /**
     * 公共View的填充（默认所有的类型该填充的都填充了）
     * @param helper
     */
    protected abstract void convertPublicView(BaseViewHolder helper, F item);

    /**
     * 有子内容的时候，需要用到该方法，对子内容进行绑定，子内容在回收时会单独缓存
     * @param subHolder
     * @param subView
     */
    protected void convertSubView(BaseViewHolder helper, F item, BaseViewHolder subHolder, View subView) {
    }

    /**
     * 返回子布局填充的容器ID。
     * @return
     */
    protected @IdRes int getSubContainerId() {
        return 0;
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder, F feeds) {
        add2Cache(holder, holder.itemView, feeds);
    }

    /**
     * Runs on recycle. The sub view is pulled out of the row, the row is reset, and the view joins
     * the pool for its layout id. If the tag is not a View, nothing is pooled.
     */
    private void add2Cache(BaseViewHolder baseViewHolder, View holder, F item) {
        if (holder == null || item == null) {
            return;
        }

        int contentId = item.getSubContentId();
        Object tag = holder.getTag(contentId);
        if (tag instanceof View) {
            Timber.i("加入缓存：%s", tag);
            View contentView = (View) tag;
            removeFromParent(contentView);
            // Clearing the tag makes the next convert of this row fetch or inflate a sub view
            // again, rather than use the one now sitting in the pool.
            clearCache(baseViewHolder, holder, contentId);

            LinkedList<View> list = cachedViews.get(contentId, new LinkedList<>());
            list.add(contentView);
            // put is needed for the case where the list was just created as the get default.
            cachedViews.put(contentId, list);
        }
    }

    /**
     * 负责恢复到没添加前的状态
     */
    private void clearCache(BaseViewHolder helper, View itemView, int subContentType) {
        // Both steps together undo setupContentView. Without clearing the tag, setupContentView
        // would treat the row as already filled and skip adding a view.
        itemView.setTag(subContentType, null);

        ViewGroup group = helper.getView(getSubContainerId());
        if (group != null) {
            group.removeAllViews();
        }
    }

    @Override
    public void onViewAttachedToWindow(@NotNull BaseViewHolder holder, F item) {

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder, F item) {

    }
}
