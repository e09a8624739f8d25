/*
 * A ViewPager that steps to the next page on a timer and wraps from the last page to the first.
 * One self-reposting Runnable on a WeakHandler drives the timer. Touch events pause it and restart
 * it, and detaching from the window clears all pending posts. The page count comes from setCount
 * and is read only by that Runnable.
 */
package com.elberix.jtcommonui.widgets;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.youth.banner.WeakHandler;

/**
 * 自动
 */
public class AutoScrollViewPager extends ViewPager {
    private int mDuration = 3000;    //滑动的间隔时间
    private boolean isAutoScroll = false;
    /**
     * Must be set through setCount for paging to happen, since the task does nothing while this is
     * 1 or less.
     */
    private int mCount;
    private int mPosition;
    private WeakHandler mHandler;

    public AutoScrollViewPager(@NonNull Context context) {
        this(context, null);
    }

    public AutoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mHandler = new WeakHandler();
        if (isAutoScroll) startAutoScroll();
        if (getAdapter() != null) {
            mCount = getAdapter().getCount();
        }
    }

    public AutoScrollViewPager setCount(int mCount) {
        this.mCount = mCount;
        return this;
    }

    public AutoScrollViewPager setAutoScroll(boolean autoScroll) {
        isAutoScroll = autoScroll;
        // Turning this off does not remove a pending post; the task sees the flag and stops
        // reposting at its next run.
        if (isAutoScroll) startAutoScroll();
        return this;
    }

    public AutoScrollViewPager setDuration(int duration) {
        this.mDuration = duration;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (isAutoScroll) {
            // Releasing or cancelling a touch restarts the countdown, so the next page change
            // comes a full interval after the finger lifts.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN://拖动则两次轮播之间暂停
                    stopAutoScroll();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    startAutoScroll();
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 开始自动轮播
     */
    public void startAutoScroll() {
        // Removing first keeps a single chain of posts alive, so repeated starts never make the
        // pager advance faster.
        mHandler.removeCallbacks(task);
        mHandler.postDelayed(task, mDuration);
    }

    /**
     * 停止自动轮播
     */
    public void stopAutoScroll() {
        mHandler.removeCallbacks(task);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacksAndMessages(null);
    }

    private final Runnable task = new Runnable() {
        public void run() {
            if (mCount > 1 && isAutoScroll) {
                mPosition = getCurrentItem() + 1;
                // For example, with a count of 3 on page 2 the next index is 3, which is past the
                // end, so it wraps to 0.
                if (mPosition > mCount - 1) {
                    mPosition = 0;
                }
                setCurrentItem(mPosition);
                // The task reposts itself, so the loop ends only when the count or the flag check
                // fails, or callbacks are removed.
                mHandler.postDelayed(task, mDuration);
            }
        }
    };
}
