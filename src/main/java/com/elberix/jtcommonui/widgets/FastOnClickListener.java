/*
 * Throttles clicks by calling onSingleClick only when more than timeInterval milliseconds (800 by
 * default) have passed since the last accepted click, and onFastClick otherwise.
 */
package com.elberix.jtcommonui.widgets;

import android.view.View;

/**
 * 防止多次点击，给View添加监听时传递该对象
 *
 */

public abstract class FastOnClickListener implements View.OnClickListener {
    private long       mLastClickTime;
    // 两次点击按钮之间的点击间隔不能少于800毫秒
    private long timeInterval = 800;

    public FastOnClickListener() {
    }

    public FastOnClickListener(long timeInterval) {
        this.timeInterval = timeInterval;
    }

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - mLastClickTime > timeInterval) {
            onSingleClick(view);
            // The time is recorded only for accepted clicks, so a burst of taps keeps measuring
            // from the last one that went through.
            mLastClickTime = currentTime;
        }
        else {
            onFastClick();
        }
    }

    protected abstract void onSingleClick(View view);

    protected void onFastClick() {
    }
}
