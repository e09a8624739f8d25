// Stand-in for the audio wave view library (com.shuyu.waveview): only the members this project calls.
package com.shuyu.waveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * Draws the amplitudes that a recorder or player writes into {@link #getRecList()} as vertical bars,
 * one per pixel column from the right, redrawing while a source is attached and the view is shown.
 */
public class AudioWaveView extends View {
    private static final long FRAME_MS = 50;

    private final ArrayList<Short> recList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Object baseRecorder;

    private final Runnable redraw = new Runnable() {
        @Override
        public void run() {
            invalidate();
            if (baseRecorder != null && isShown()) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(1f);
    }

    /** The shared amplitude list the source fills. */
    public ArrayList<Short> getRecList() {
        return recList;
    }

    public void setWaveColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Attaches the source filling the list (a recorder or a stream player) and starts redrawing. */
    public void setBaseRecorder(Object baseRecorder) {
        this.baseRecorder = baseRecorder;
        removeCallbacks(redraw);
        post(redraw);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        removeCallbacks(redraw);
        if (visibility == VISIBLE && baseRecorder != null) {
            post(redraw);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(redraw);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float mid = getHeight() / 2f;
        float x = getWidth();
        synchronized (recList) {
            for (int i = recList.size() - 1; i >= 0 && x >= 0; i--, x -= 2) {
                Short value = recList.get(i);
                float half = value == null ? 0 : Math.abs(value) / (float) Short.MAX_VALUE * mid;
                canvas.drawLine(x, mid - half, x, mid + half, paint);
            }
        }
    }
}
