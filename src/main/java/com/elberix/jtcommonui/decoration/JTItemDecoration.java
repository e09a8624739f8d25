/*
 * Draws a divider between RecyclerView items, using either a drawable or a solid colour, and
 * reserves room for it. getItemOffsets adds mDividerHeight pixels below every item. onDraw picks
 * one of two drawing paths from the orientation fixed at construction. drawHorizontal paints a
 * strip under each attached child across the list width. drawVertical paints a strip to the right
 * of each child down the list height. The drawable and the paint can both be set; when both are,
 * both are drawn, with the colour on top.
 */
package com.elberix.jtcommonui.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class JTItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * One-attribute array, so in the styled attributes the theme's listDivider is at index 0.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    /**
     * Divider thickness in pixels, used both for the space reserved under each item and for the
     * painted strip; defaults to 1.
     */
    private int mDividerHeight = 1;
    /**
     * Set only by the colour constructor; when non-null, a filled rectangle is drawn after the
     * drawable.
     */
    private Paint mPaint;
    private Drawable mDivider;
    private int mOrientation;

    /**
     * Extra insets, applied only by drawHorizontal on top of the RecyclerView's own padding.
     */
    private int paddingLeft = 0;
    private int paddingRight = 0;

    /**
     * Rejects any orientation other than the two LinearLayoutManager constants, then loads the
     * theme's list divider; if the theme defines none, mDivider is null and only a paint, if set,
     * is drawn.
     */
    public JTItemDecoration(Context context, int orientation) {
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        mOrientation = orientation;

        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        // The TypedArray must be recycled once the drawable has been read from it.
        a.recycle();
    }

    public JTItemDecoration(Context context, int orientation, @DrawableRes int drawableId) {
        this(context, orientation);
        mDivider = ContextCompat.getDrawable(context, drawableId);
        // Divider thickness follows the drawable; a drawable with no intrinsic height keeps the
        // default thickness.
        if (mDivider.getIntrinsicHeight() > 0) {
            mDividerHeight = mDivider.getIntrinsicHeight();
        }
    }

    /**
     * mDivider still holds the theme drawable from the delegated constructor, so that drawable is
     * drawn first and this colour is painted over it at the given thickness.
     */
    public JTItemDecoration(Context context, int orientation, int dividerHeight, @ColorInt int dividerColor) {
        this(context, orientation);
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(0, 0, 0, mDividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * 画横向Item的分割线
     */
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft() + paddingLeft;
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight() - paddingRight;
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            // The cast relies on RecyclerView giving its children RecyclerView.LayoutParams.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + layoutParams.bottomMargin;
            final int bottom = top + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
            if (mPaint != null) {
                canvas.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    /**
     * 画竖向Item的分割线
     */
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + layoutParams.rightMargin;
            final int right = left + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
            if (mPaint != null) {
                canvas.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }
}
