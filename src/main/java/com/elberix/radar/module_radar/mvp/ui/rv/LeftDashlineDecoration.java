/*
 * RecyclerView decoration that draws one vertical dashed line behind the items, at a fixed offset
 * from the list's left padding. A Lookup decides for each attached child whether it belongs to the
 * line, and with no lookup nothing is drawn. The line starts at the vertical middle of the first
 * matching child and is as long as the summed heights of all matching children, whether or not
 * they are adjacent.
 */
package com.elberix.radar.module_radar.mvp.ui.rv;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LeftDashlineDecoration extends RecyclerView.ItemDecoration {
    public interface Lookup {
        boolean showDashline(@NonNull View itemView, @NonNull RecyclerView parent, int itemPosition, @NonNull RecyclerView.State state);
    }

    /**
     * Drawn as a stroke with dashes of 20 on and 10 off.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Lookup lookup;
    private int left;
    private Path dashPath;
    private Rect rect;

    /**
     * width is the stroke width; left is the x offset added to the parent's left padding.
     */
    public LeftDashlineDecoration(@ColorInt int color, int width, int left) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setPathEffect(new DashPathEffect(new float[]{20f,10f}, 0));

        dashPath = new Path();

        this.left = left;

        this.rect = new Rect();
    }

    public LeftDashlineDecoration setLookup(Lookup lookup) {
        this.lookup = lookup;
        return this;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int dashX = left + parent.getPaddingLeft();
        int y = -1;
        int top;
        boolean found = false;
        boolean needDraw = false;
        int dashHeight = 0;

        // Only attached children are visited, so the line covers just the rows currently laid out.
        for (int i = 0, count = parent.getChildCount(); i < count; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (lookup != null) {
                // The position can be NO_POSITION for a child that is being removed; it is passed
                // to the lookup unchanged.
                int adapterPosition = params.getViewAdapterPosition();

                if (lookup.showDashline(child, parent, adapterPosition, state)) {
                    top = child.getTop();

                    if (!found) {
                        found = true;

                        // Example: first match from top 100 to bottom 180 starts the line at y
                        // 140. A second match of height 80 makes dashHeight 160, so the line runs
                        // from 140 to 300, 40 past that match's bottom at 260.
                        y = top + (child.getBottom() - top)/2;
                    }

                    dashHeight += (child.getBottom() - top);

                    needDraw = true;
                }
            }
        }

        // needDraw stays false when no child matches, so nothing is drawn and the path is left
        // alone.
        if (needDraw) {
            dashPath.reset();
            dashPath.moveTo(dashX, y);
            dashPath.lineTo(dashX, y + dashHeight);
            canvas.drawPath(dashPath, paint);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }
}
