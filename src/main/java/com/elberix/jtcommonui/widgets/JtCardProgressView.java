/*
 * Draws a horizontal progress bar: a grey dashed track, a gradient dashed segment up to the
 * current fraction, and bitmap icons at the start, end and current position. onSizeChanged must
 * run before drawing because it computes progressWidth and installs the dash effect and gradient
 * shared by both paints. setProgress clamps progress to 0..1, and setProgressWithAnim drives it
 * through that setter. The start icon's size also sets the geometry: its width insets the track
 * and its height fixes the line's vertical centre.
 */
package com.elberix.jtcommonui.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Shader;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.elberix.jtcommonui.R;

public class JtCardProgressView extends View {
    private int mStartColor = Color.parseColor("#3948B1");
    private int mEndColor = Color.parseColor("#1AA9B7");
    private int mProgressBgColor = Color.parseColor("#e0e8ee");
    private Paint mPaint, mProgressPaint;
    private String TAG = "JtCardProgressView";
    /**
     * Only progressHeight gets a value here; progressWidth stays 0 until onSizeChanged runs.
     */
    private int progressWidth, progressHeight = dp2px(12);
    private float progress = 0f;
    private Bitmap startIcon, endIcon, finishIcon, curIcon;
    /**
     * Six gaps split the track into seven dashes.
     */
    private int intervalCount = 6; //线上颜色间隙数量 7段
    private int intervalWidth = dp2px(3); //线条之间间距


    public JtCardProgressView(Context context) {
        super(context);
        init(null, 0);
    }

    public JtCardProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public JtCardProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        setLayerType(LAYER_TYPE_SOFTWARE, null);//禁用硬件加速
        // With null attrs from the one-argument constructor, the colour defaults on the fields are
        // kept.
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.JtCardProgressView, defStyle, 0);

        mStartColor = a.getColor(R.styleable.JtCardProgressView_startColor, mStartColor);
        mEndColor = a.getColor(R.styleable.JtCardProgressView_endColor, mEndColor);
        a.recycle();

        progressHeight = dp2px(12);
        mPaint = new Paint();
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(mProgressBgColor);
        mPaint.setStyle(Paint.Style.STROKE);
        // The bar's thickness comes from the stroke width, because the bar is drawn as a single
        // stroked line.
        mPaint.setStrokeWidth(progressHeight);

        mProgressPaint = new Paint();
        mProgressPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(progressHeight);

        startIcon = BitmapFactory.decodeResource(getResources(), R.drawable.public_ic_start_tick);
        endIcon = BitmapFactory.decodeResource(getResources(), R.drawable.public_ic_star_unfinish);
        finishIcon = BitmapFactory.decodeResource(getResources(), R.drawable.public_ic_star_finish);
        curIcon = BitmapFactory.decodeResource(getResources(), R.drawable.public_ic_end_tick);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //通过计算 // padding icon ..padding
        progressWidth = getWidth() - getPaddingLeft() - getPaddingRight() - startIcon.getWidth() * 2 / 3;
        // The dash length is chosen so that seven dashes plus six gaps exactly fill the track. For
        // example, with progressWidth 700 and a 6px gap, (700 - 36) / 7 ≈ 94.9px per dash.
        PathEffect effects = new DashPathEffect(new float[]{(progressWidth - intervalWidth * intervalCount) / 7f, intervalWidth}, 0);
        mPaint.setPathEffect(effects);
        mProgressPaint.setPathEffect(effects);

        // The gradient is fixed in canvas x from 0 to the track end, so a partly filled bar shows
        // only the start of the colour ramp rather than a scaled ramp.
        Shader shader = new LinearGradient(0, 0, progressWidth+getPaddingLeft(), 0,
                new int[]{mStartColor,mEndColor}, new float[]{0, 1f}, Shader.TileMode.CLAMP);
        mProgressPaint.setShader(shader);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int lt = getPaddingLeft();
        int tp = getPaddingTop();
        int rt = getPaddingRight();
        int btm = getPaddingBottom();
        int startX = lt + startIcon.getWidth() / 3;
        int stopX = getWidth() - rt - startIcon.getWidth() / 3;
        int centreY = tp + startIcon.getHeight() / 2;
        canvas.drawLine(startX, centreY, stopX, centreY, mPaint);
        // The filled length is progress × progressWidth, so progress 1 reaches stopX.
        canvas.drawLine(startX, centreY, startX + progressWidth * progress, centreY, mProgressPaint);
        int startLfX = lt;
        int startLfY = tp;

        int endLfX = getWidth() - rt - endIcon.getWidth();
        int endLfY = tp;

        // This centres the icon on the fill end. For example, startX 20, progressWidth 700,
        // progress 0.5 and icon width 40 give 20 + 350 - 20 = 350, which is then clamped between
        // the left padding and the end icon's left edge.
        float curLfX = startX + progressWidth * progress - curIcon.getWidth() / 2;//小于左边距则取左边距，大于最大位置则取最大位置
        curLfX = curLfX < lt ? lt : curLfX;
        curLfX = curLfX > endLfX ? endLfX : curLfX;
        int curLfY = tp;
        // Icon choice uses exact float comparison. At 0 the start and unfinished end icons are
        // drawn; at 1 the start and finish icons; otherwise the start, unfinished end and current
        // icons.
        if (progress != 0) {
            canvas.drawBitmap(startIcon, startLfX, startLfY, mPaint);
        }

        if (progress != 1f) {
            canvas.drawBitmap(endIcon, endLfX, endLfY, mPaint);
        }
        if (progress == 1f) {
            canvas.drawBitmap(finishIcon, endLfX, endLfY, mPaint);
        } else if (progress == 0f) {
            canvas.drawBitmap(startIcon, startLfX, startLfY, mPaint);
        } else {
            canvas.drawBitmap(curIcon, curLfX, curLfY, mPaint);
        }
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For example, 3dp at density 1.5
     * gives 4.5 + 0.5 = 5.
     */
    public int dp2px(int dp) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return (int) (dp * dm.density + 0.5F);
    }


    public float getProgress() {
        return progress;
    }

    /**
     * ObjectAnimator finds this setter by the property name "progress", so renaming it breaks
     * setProgressWithAnim.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        if (this.progress > 1) {
            this.progress = 1;
        }
        if (this.progress < 0) {
            this.progress = 0;
        }
        invalidate();
    }


    public void setProgressWithAnim(float progress) {
        if (progress > 1) {
            progress = 1f;
        }
        if (progress < 0) {
            progress = 0f;
        }
        // The duration scales with the target value, not the distance moved: a target of 1 gives
        // 100 / 60 × 1000 ≈ 1666ms, and a target of 0.3 gives 500ms.
        long duration = (long) (Math.abs(progress * 100) / 60f * 1000);
        ObjectAnimator anim = ObjectAnimator.ofFloat(this, "progress", this.progress, progress);
        anim.setDuration(duration);
        anim.setInterpolator(new FastOutSlowInInterpolator());
        anim.start();
    }


}
