/*
 * Forwards a click to another view by calling its performClick, so that view's own listener runs;
 * a null target ignores the click.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds;

import android.view.View;

public class ClickEventRedirectListener implements View.OnClickListener {
    private View targetView;

    public ClickEventRedirectListener(View view) {
        targetView = view;
    }

    @Override
    public void onClick(View v) {
        if (targetView != null) {
            targetView.performClick();
        }
    }
}
