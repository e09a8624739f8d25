/*
 * Draws a row of rounded bars, one per page, with the selected page's bar wider and in a second
 * color. setViewPager sets the bar count and adds a listener that moves mPosition to the selected
 * page and redraws. onMeasure sizes the view to fit the row unless the parent fixes the size.
 * onDraw lays the bars out left to right, placing the wide bar at mPosition. The selected position
 * survives saved state; the count is not saved.
 */
package com.elberix.jtcommonui.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.elberix.jtcommonui.R;

public class RoundIndicator extends View {
	private int mSelectedColor;
	private int mNormalColor;
	private Paint mNormalPaint;
	private Paint mSelectedPaint;
	private float mCornerRadius;
	private float mDistance;
	private float mNormalWidth;
	private float mSelectedWidth;
	private float mIndicatorHeight;
	private RectF mSelectedRectF;
	private RectF mNormalRectF;
	private int mCount;
	private int mPosition;

	public RoundIndicator(Context context) {
		this(context, null);
	}

	public RoundIndicator(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RoundIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setStyleable(context, attrs);
		initialize();
	}

	/**
	 * Without attrs nothing is read, so colors and sizes keep the field default of 0.
	 */
	private void setStyleable(Context context, AttributeSet attrs) {
		if(attrs == null) {
			return;
		}
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundIndicator);
		// These dp defaults apply only when an attribute is absent from the XML.
		mNormalColor = array.getColor(R.styleable.RoundIndicator_indicator_normal_color, 0xffcccccc);
		mSelectedColor = array.getColor(R.styleable.RoundIndicator_indicator_selected_color, 0xff00ffff);
		mNormalWidth = array.getDimension(R.styleable.RoundIndicator_indicator_normal_width, dp2px(10));
		mSelectedWidth = array.getDimension(R.styleable.RoundIndicator_indicator_selected_width, dp2px(15));
		mIndicatorHeight = array.getDimension(R.styleable.RoundIndicator_indicator_height, dp2px(5));
		mDistance = array.getDimension(R.styleable.RoundIndicator_indicator_distance, dp2px(5));
		mCornerRadius = array.getDimension(R.styleable.RoundIndicator_indicator_corner_radius, dp2px(2));
		array.recycle();
	}

	/**
	 * Colors are copied into the two paints here, once.
	 */
	private void initialize() {
		mNormalRectF = new RectF();
		mSelectedRectF = new RectF();
		mNormalPaint = new Paint();
		mNormalPaint.setDither(true);
		mNormalPaint.setAntiAlias(true);
		mNormalPaint.setColor(mNormalColor);
		mNormalPaint.setStyle(Paint.Style.FILL);

		mSelectedPaint = new Paint();
		mSelectedPaint.setDither(true);
		mSelectedPaint.setAntiAlias(true);
		mSelectedPaint.setColor(mSelectedColor);
		mSelectedPaint.setStyle(Paint.Style.FILL);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
	}

	private int measureWidth(int measureSpec) {
		int mode = MeasureSpec.getMode(measureSpec);
		int result = MeasureSpec.getSize(measureSpec);
		// With an exact size, or while no count is set, the spec size is used as is.
		if(mode == MeasureSpec.EXACTLY || mCount == 0) {
			return result;
		}

		// One selected bar plus count-1 normal bars and gaps: selected 15, normal 10, gap 5 and
		// count 3 give 15 + 20 + 10 = 45, plus padding.
		float width = getPaddingLeft() + getPaddingRight() + mSelectedWidth + mNormalWidth * (mCount - 1) + mDistance * (mCount - 1);

		// AT_MOST keeps the row width but caps it at the parent's limit; UNSPECIFIED takes the row
		// width.
		if(mode == MeasureSpec.AT_MOST) {
			result = Math.min(Math.round(width), result);
		} else {
			result = Math.round(width);
		}

		return result;
	}

	private int measureHeight(int measureSpec) {
		int mode = MeasureSpec.getMode(measureSpec);
		int result = MeasureSpec.getSize(measureSpec);
		if(mode == MeasureSpec.EXACTLY) {
			return result;
		}
		float height = getPaddingTop() + getPaddingBottom() + mIndicatorHeight;
		if(mode == MeasureSpec.AT_MOST) {
			result = Math.min(Math.round(height), result);
		} else {
			result = Math.round(height);
		}
		return result;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(mCount < 1) {
			return;
		}

		// Bars before the selected one step by normal width plus gap, and the selected bar starts
		// where the next normal bar would. Bars after it shift right by the extra width of the
		// selected bar.
		for(int i = 0; i < mCount; i++) {
			if(i == mPosition) {
				float left = mPosition * (mNormalWidth + mDistance);
				float top = getPaddingTop();
				float right = left + mSelectedWidth;
				float bottom = top + mIndicatorHeight;
				mSelectedRectF.set(left, top, right, bottom);
				canvas.drawRoundRect(mSelectedRectF, mCornerRadius, mCornerRadius, mSelectedPaint);
			} else {
				float left;
				if(mPosition < i) {
					// With normal 10, selected 15, gap 5 and position 1, bar 2 starts at 15 + 5 +
					// 1*15 = 35 and ends at 45, matching the measured width.
					left = mSelectedWidth + mDistance + (i - 1) * (mNormalWidth + mDistance);
				} else {
					left = i * (mNormalWidth + mDistance);
				}
				float top = getPaddingTop();
				float right = left + mNormalWidth;
				float bottom = top + mIndicatorHeight;
				mNormalRectF.set(left, top, right, bottom);
				canvas.drawRoundRect(mNormalRectF, mCornerRadius, mCornerRadius, mNormalPaint);
			}
		}
	}

	public RoundIndicator setCornerRadius(float cornerRadius) {
		mCornerRadius = cornerRadius;
		return this;
	}

	public RoundIndicator setDistance(float distance) {
		mDistance = distance;
		return this;
	}

	public RoundIndicator setViewPager(ViewPager pager) {
		// The count comes from the pager's adapter, or 0 when there is no pager or adapter.
		setViewPager(pager, getItemCount(pager));
		return this;
	}

	public RoundIndicator setViewPager(ViewPager pager, int count) {
		mCount = count;
		// The width and the bars follow the count, also when the pager comes after layout.
		requestLayout();
		invalidate();
		// Only page selection moves the bar; scroll offsets are ignored, so the wide bar jumps
		// rather than slides.
		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				mPosition = position;
				invalidate();
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		return this;
	}

	private int getItemCount(ViewPager pager) {
		return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		// The superclass state is nested in a Bundle beside the position, and
		// onRestoreInstanceState unwraps it by the same keys.
		Bundle bundle = new Bundle();
		bundle.putParcelable("instanceState", super.onSaveInstanceState());
		bundle.putInt("mPosition", mPosition);
		return bundle;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// A state that is not a Bundle goes to the superclass unchanged.
		if(state instanceof Bundle) {
			Bundle bundle = (Bundle) state;
			mPosition = bundle.getInt("mPosition");
			state = bundle.getParcelable("instanceState");
		}
		super.onRestoreInstanceState(state);
	}

	protected int dp2px(float dp) {
		// Uses the system display metrics and rounds to whole pixels: 10dp at density 2.0 gives
		// 20.
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
	}
}
