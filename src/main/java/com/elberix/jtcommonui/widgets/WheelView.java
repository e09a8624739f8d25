/*
 * A vertical picker that draws its items as centred text and scrolls them under a fixed selection
 * band. The offset field is the single scroll position. Dragging changes it directly. On release,
 * an OverScroller either flings it or eases it to a whole multiple of itemHeight, and
 * computeScroll applies each scroller step until the scroll ends. Only then does onScrollEnd turn
 * the offset into selectedPosition and notify the listener, so during a drag the position getters
 * report the last settled item. Items come from android:entries or from setData.
 */
package com.elberix.jtcommonui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖直排列的文字，中间一行为选中项，可拖动和快速滑动，停下时对齐到某一项；
 * 布局里的 android:entries 给出初始的选项
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    /**
     * Items in display order; setData copies into this list, so later changes to the caller's list
     * are not seen.
     */
    private final List<String> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private OnItemSelectedListener listener;

    /**
     * 40dp per row, for example 120px at density 3; all offsets and snapping use multiples of it.
     */
    private int itemHeight;
    /**
     * Scroll offset in px; item i is centred when offset == i * itemHeight.
     */
    private int offset;
    /**
     * Finger position at the previous event, used to compute the delta of each move.
     */
    private float lastY;
    /**
     * Changes only through setSelectedItemPosition, so it stays within the data range, or is 0
     * when the list is empty.
     */
    private int selectedPosition;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        linePaint.setColor(0xFFE5E5E5);
        linePaint.setStrokeWidth(density);
        itemHeight = (int) (40 * density);
        scroller = new OverScroller(context);
        // Reading android:entries lets a layout give the items in XML; with no entries, the list
        // starts empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        if (entries != null) {
            for (CharSequence entry : entries) {
                data.add(entry.toString());
            }
        }
    }

    public void setData(List<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // Stops any fling, so a stale scroll cannot settle on an index from the old data.
        scroller.forceFinished(true);
        // Keeps the old selection while it still exists. For example, position 7 with a new list
        // of 3 becomes 2, and an empty list gives 0.
        setSelectedItemPosition(Math.min(selectedPosition, Math.max(data.size() - 1, 0)));
        requestLayout();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedItemPosition(int position) {
        if (data.isEmpty()) {
            selectedPosition = 0;
            offset = 0;
        } else {
            selectedPosition = Math.max(0, Math.min(position, data.size() - 1));
            offset = selectedPosition * itemHeight;
        }
        invalidate();
    }

    /**
     * Selects the first item equal to value; does nothing when there is none.
     */
    public void setSelectedItemValue(String value) {
        int index = data.indexOf(value);
        if (index >= 0) {
            setSelectedItemPosition(index);
        }
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    public int getCurrentItemPosition() {
        return selectedPosition;
    }

    /**
     * @return the selected item, or null when there is no data
     */
    public String getSelectedItemValue() {
        return data.isEmpty() ? null : data.get(selectedPosition);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to five rows plus padding, for example 600px plus padding at density 3,
        // unless the parent's spec sets otherwise.
        int height = resolveSize(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // The two lines frame the centre row, which is the selection band.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Shifts the baseline so the text is centred vertically on y.
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        // Limits the loop to five items on either side of the current one instead of the whole
        // list.
        int first = Math.max(0, offset / itemHeight - VISIBLE_ITEMS);
        int last = Math.min(data.size() - 1, offset / itemHeight + VISIBLE_ITEMS);
        for (int i = first; i <= last; i++) {
            // Item i sits i rows below the top of the list, moved up by offset, so it is centred
            // when offset equals i * itemHeight.
            float y = centerY + i * itemHeight - offset;
            float distance = Math.abs(y - centerY) / itemHeight;
            // Items more than 3 rows from the centre are skipped.
            if (distance > VISIBLE_ITEMS / 2f + 0.5f) {
                continue;
            }
            // Fades with distance: 1 row gives alpha 165, 2 rows give 76, and from about 2.3 rows
            // the floor of 51 applies.
            int alpha = (int) (255 * Math.max(0.2f, 1f - distance * 0.35f));
            // setColor also resets alpha, so the fade is applied after it; only the row within
            // half an item of the centre is black.
            paint.setColor(distance < 0.5f ? Color.BLACK : 0xFF999999);
            paint.setAlpha(alpha);
            canvas.drawText(data.get(i), centerX, y + baselineShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when there is no data lets the touches reach other views.
        if (data.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touching the wheel mid-fling stops it where it is; no selection is reported
                // until the next release settles.
                scroller.forceFinished(true);
                lastY = event.getY();
                // Stops the parent from intercepting the rest of the gesture, so it cannot take
                // over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                // Dragging down gives a positive dy and lowers offset, which shows earlier items;
                // clamp keeps the offset between 0 and the last item.
                offset = clamp(offset - (int) dy);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is in pixels per second; the tracker is recycled at the end of each
                // gesture and obtained again on the next one.
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > 300) {
                    // The velocity is negated because the finger and the offset move in opposite
                    // directions; the fling is bounded to the valid offset range.
                    scroller.fling(0, offset, 0, -velocity, 0, 0, 0, maxOffset());
                    // Snaps the fling's end to the nearest row; for example, 530 with 120px rows
                    // gives 4.42, which rounds to 4, so 480.
                    int target = Math.round((float) scroller.getFinalY() / itemHeight) * itemHeight;
                    scroller.setFinalY(clamp(target));
                } else {
                    int target = Math.round((float) offset / itemHeight) * itemHeight;
                    // A slow release eases to the nearest row over 200ms instead of flinging.
                    scroller.startScroll(0, offset, 0, clamp(target) - offset, 200);
                }
                // Starts the frame loop, so computeScroll runs and drives the scroller.
                postInvalidateOnAnimation();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Each frame copies the scroller's position into offset and requests another frame
            // until the scroller finishes.
            offset = clamp(scroller.getCurrY());
            postInvalidateOnAnimation();
            if (scroller.isFinished()) {
                // Runs once the scroll ends, even when the item is unchanged, so the listener
                // hears every settle.
                onScrollEnd();
            }
        }
    }

    private void onScrollEnd() {
        // After snapping, offset is already a multiple of the row height; rounding still picks the
        // nearest item if it is not.
        int position = Math.round((float) offset / itemHeight);
        setSelectedItemPosition(position);
        if (listener != null && !data.isEmpty()) {
            listener.onItemSelected(this, data.get(selectedPosition), selectedPosition);
        }
    }

    private int maxOffset() {
        // Offset of the last item; 0 when there is one item or none.
        return Math.max(0, (data.size() - 1) * itemHeight);
    }

    private int clamp(int value) {
        return Math.max(0, Math.min(value, maxOffset()));
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelView wheelView, String item, int position);
    }
}
