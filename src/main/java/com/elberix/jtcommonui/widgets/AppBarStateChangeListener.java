/*
 * Reduces AppBarLayout offset callbacks to three states: fully expanded, fully collapsed, or
 * anywhere in between. It reports to the subclass only when the state actually changes.
 */
package com.elberix.jtcommonui.widgets;

import android.support.design.widget.AppBarLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * appBarLayout 监听
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
        int EXPANDED = 0;
        int COLLAPSED = 1;
        /**
         * Every offset strictly between zero and the total scroll range maps to this value.
         */
        int IDLE = 3;
    }

    /**
     * Starting in IDLE means a first partial offset reports nothing, while a first offset at
     * either end does report.
     */
    private int mCurrentState = State.IDLE;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        //向上为负，向下为正
        if (verticalOffset == 0) {
            if (mCurrentState != State.EXPANDED) onStateChanged(appBarLayout, State.EXPANDED);
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) onStateChanged(appBarLayout, State.COLLAPSED);
            mCurrentState = State.COLLAPSED;
        } else {
            if (mCurrentState != State.IDLE) onStateChanged(appBarLayout, State.IDLE);
            mCurrentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout layout, int state);
}
