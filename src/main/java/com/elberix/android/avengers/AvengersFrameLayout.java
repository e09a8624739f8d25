/*
 * Wraps a page's content view so that taps can be mapped to configured click events. On each
 * ACTION_UP, when config is loaded, it walks the view tree from itself to find the topmost visible
 * view under the finger. While walking it builds a path string that begins with the page name,
 * then passes the found view to Avengers.onClick. Touches are always handed on to FrameLayout, so
 * the wrapper consumes nothing itself.
 */
package com.elberix.android.avengers;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

public class AvengersFrameLayout extends FrameLayout {

	private View rootView;

	private String rootViewTree;

	private String pageName;

	/**
	 * This is the constructor wrap uses; pageName is set after the chained constructors finish.
	 */
	public AvengersFrameLayout(String pageName, Context context) {
		this(context, null);
		this.pageName = pageName;
	}

	public AvengersFrameLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AvengersFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Root view and path prefix are reset on each attach, so the page name heads every click
		// path.
		init();
	}

	private void init() {
		rootView = this;
		rootViewTree = pageName;
	}

	public static View wrap(String pageName, @NonNull View contentView) {
		ViewGroup viewGroup = new AvengersFrameLayout(pageName, contentView.getContext());
		// The wrapper takes over the content's layout params so it fits the same slot in a parent,
		// and the content then fills the wrapper.
		if (contentView.getLayoutParams() != null) {
			viewGroup.setLayoutParams(contentView.getLayoutParams());
		}
		viewGroup.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return viewGroup;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only the finger-up action triggers a search, so each gesture is checked at most once.
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			if (Avengers.getInstance().hasConfig()) {
				ClickView clickView = findClickView(ev);
				if (clickView != null) {
					Avengers.getInstance().onClick(clickView.view);
				}
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	//遍历寻找事件
	private ClickView findClickView(MotionEvent ev) {
		// The search starts at this layout with the path set to the page name and child index 0.
		return searchClickView(new ClickView(rootView, rootViewTree), ev, 0);
	}

	//查询目标view
	private ClickView searchClickView(ClickView clickView, MotionEvent ev, int childIndex) {
		// Depth-first search that mutates one shared ClickView: level and path grow on entry and
		// are restored when no child is hit. The root reaches level 1 and is not appended, since
		// filterLevelCount is 1. For example, page "Main" with content LinearLayout (child 0)
		// holding a Button at child 2 gives "Main/LinearLayout[0]/Button[2]".
		View view = clickView.view;
		if (isInView(view, ev)) {
			int savedLevel = clickView.level;
			String savedViewTree = clickView.viewTree;
			clickView.level++;
			if (clickView.level > clickView.filterLevelCount) {
				clickView.viewTree += "/" + view.getClass().getSimpleName() + "[" + childIndex + "]";
			}
			if (view instanceof ViewGroup) {
				// Lists are not searched, so taps on list items are never reported.
				if (view instanceof AbsListView) {//不考虑列表
					return null;
				}
				ViewGroup vp = (ViewGroup) view;
				int childCount = vp.getChildCount();
				if (childCount != 0) {
					// The last child is drawn on top, so scanning from the end returns the
					// visually topmost hit.
					for (int i = childCount - 1; i >= 0; i--) {//数组下标最后一个为视觉上最上层的view, 从后往前查找
						clickView.view = vp.getChildAt(i);
						ClickView clickView1 = searchClickView(clickView, ev, i);
						if (clickView1 != null) {
							return clickView1;
						}
					}
					clickView.level = savedLevel;
					clickView.viewTree = savedViewTree;
				} else {
					// A ViewGroup with no children counts as the tapped leaf.
					return clickView;//代表轴向最后
				}
			} else {
				return clickView;//代表轴向最后
			}
		}
		return null;
	}

	/**
	 * <p>判断view是否在手指点击区域</p>
	 *
	 * @param v 待判断的view
	 * @param event 触摸事件
	 * @return 点击位置在view可见区域内时为 true
	 */
	public boolean isInView(View v, MotionEvent event) {
		// Gone or invisible views never match. Raw coordinates and getLocationOnScreen are both in
		// screen space, and strict comparisons exclude edges: a 100px-wide view at left 0 matches
		// x from 1 to 99.
		if (v == null || v.getVisibility() != View.VISIBLE) {
			return false;
		}
		int x = (int) event.getRawX();
		int y = (int) event.getRawY();
		int[] location = new int[2];
		v.getLocationOnScreen(location);
		int left = location[0];
		int top = location[1];
		int right = left + v.getWidth();
		int bottom = top + v.getHeight();
		if (x > left && x < right && y > top && y < bottom) {
			return true;
		} else {
			return false;
		}
	}

	public String getPageName() {
		return pageName;
	}

	/**
	 * Mutable cursor for the search; level counts depth and filterLevelCount is the depth a view
	 * must pass before it is added to viewTree.
	 */
	private static class ClickView {
		View view;
		String viewTree;//自定义定位规则:需要定位到rootView
		String specifyTag;
		int level = 0;//记录view深度(第二层为起始)
		int filterLevelCount = 1;//判断level标准

		ClickView(View view, String viewTree) {
			this.view = view;
			this.viewTree = viewTree;
		}

		@Override
		public String toString() {
			return "ClickView{" +
					"view=" + view.toString() +
					", viewTree='" + viewTree + '\'' +
					", specifyTag='" + specifyTag + '\'' +
					", level=" + level +
					", filterLevelCount=" + filterLevelCount +
					'}';
		}
	}
}
