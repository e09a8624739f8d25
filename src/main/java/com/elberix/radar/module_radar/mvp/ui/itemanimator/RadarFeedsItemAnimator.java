/*
 * Item animator for the radar feed list that slides items in downward and treats an in-place
 * change as a move.
 */
package com.elberix.radar.module_radar.mvp.ui.itemanimator;

import android.support.v7.widget.RecyclerView;
import android.view.animation.Interpolator;

import jp.wasabeef.recyclerview.animators.SlideInDownAnimator;

/**
 * 雷达页内动态item
 *
 */
public class RadarFeedsItemAnimator extends SlideInDownAnimator {
    public RadarFeedsItemAnimator() {
    }

    public RadarFeedsItemAnimator(Interpolator interpolator) {
        super(interpolator);
    } 

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        // When the old and new holder are the same object, only the shift from fromX/fromY to
        // toX/toY is animated; distinct holders go to the superclass change animation.
        return oldHolder == newHolder ? animateMove(oldHolder, fromX, fromY, toX, toY) : super.animateChange(oldHolder, newHolder, fromX, fromY, toX, toY);
    }
 
}
