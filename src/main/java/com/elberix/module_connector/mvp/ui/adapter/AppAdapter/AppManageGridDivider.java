/*
 * Spaces grid cells evenly by giving each cell offsets based on its column and row. Neighbouring
 * cells each give half the space to the gap between columns, outer columns get no outer margin,
 * and every row after the first gets the full space above it. The layout manager must be a
 * GridLayoutManager, or the cast fails.
 */
package com.elberix.module_connector.mvp.ui.adapter.AppAdapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class AppManageGridDivider extends RecyclerView.ItemDecoration {

    private int space;
    private int color;

    private Paint mPaint;

    public AppManageGridDivider() {
        this(1);
    }

    public AppManageGridDivider(int space) {
        this(space, 0);
    }

    /**
     * The shorter constructors default the color to 0 and the space to 1.
     */
    public AppManageGridDivider(int space, int color) {
        this.space = space;
        this.color = color;
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int childCount = parent.getChildCount();
        int columns = manager.getSpanCount();
        // This is integer division: a space of 5 gives a halfSpace of 2, so adjacent columns end
        // up 4 apart.
        int halfSpace = space / 2;
        int position = parent.getChildAdapterPosition(view);
        // first row gets no top offset; outer columns get no outer side offset
        if (position < columns) {
            int column = position % columns;
            if (column == 0) {
                outRect.set( 0, 0, halfSpace, 0);
            } else if (column == columns - 1) {
                outRect.set( halfSpace, 0, 0, 0);
            } else {
                outRect.set( halfSpace, 0, halfSpace, 0);
            }
        } else {
            // The column is the position modulo the span count, which assumes every cell spans one
            // column. With 4 columns, position 6 is column 2 of row two and gets half, space,
            // half, 0.
            int column = position % columns;
            if (column == 0) {
                outRect.set( 0, space, halfSpace, 0);
            } else if (column == columns - 1) {
                outRect.set( halfSpace, space, 0, 0);
            } else {
                outRect.set( halfSpace, space, halfSpace, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent,
                       RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

}
