/*
 * Makes smoothScrollToPosition on a linear list jump close to the target first and then animate
 * the rest, aligning the target to the start.
 */
package com.elberix.jtcommonui.widgets;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class ScrollLinearLayoutManager extends LinearLayoutManager {

	public ScrollLinearLayoutManager(Context context) {
		super(context);
	}

	public ScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
		super(context, orientation, reverseLayout);
	}

	public ScrollLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
		int firstItem = findFirstVisibleItemPosition();
		int lastItem = findLastVisibleItemPosition();
		// A difference, not a count: items 10 to 14 give 4. Target 50 jumps to 14 + 36/4 = 23,
		// target 2 jumps to 10 - 8/4 = 8, and 0 skips the jump.
		int visibleCount = lastItem - firstItem;
		if(visibleCount != 0) {
			if (position < firstItem) {
				recyclerView.scrollToPosition(firstItem - (firstItem - position) / visibleCount);
			} else if (position > lastItem) {
				recyclerView.scrollToPosition(lastItem + (position - lastItem) / visibleCount);
			}
		}
		LinearSmoothScroller scroller = new Scroller(recyclerView.getContext());
		scroller.setTargetPosition(position);
		startSmoothScroll(scroller);
	}

	/**
	 * Aligns the target's top with the list's top when scrolling vertically.
	 */
	private static class Scroller extends LinearSmoothScroller {

		public Scroller(Context context) {
			super(context);
		}

		@Override
		protected int getVerticalSnapPreference() {
			return SNAP_TO_START;
		}
	}
}
