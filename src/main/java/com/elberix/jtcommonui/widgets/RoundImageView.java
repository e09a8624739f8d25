/*
 * Draws the view's drawable as a rounded-rectangle or circular bitmap, optionally over a blurred
 * shadow. Each onDraw pass turns the current drawable into a bitmap and stretches it to the padded
 * area minus a shadow margin on every side. It then passes the bitmap to createRoundImage or
 * createCircleImage, which mask it through a BitmapShader on the shared mPaint. When shadows are
 * on, those methods also paint the shadow shape onto a full-size bitmap and lay the masked image
 * over it. The constructor reads the radius, shadow size, shadow color and both mode flags from
 * styled attributes.
 */
package com.elberix.jtcommonui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.elberix.jtcommonui.R;

import timber.log.Timber;

public class RoundImageView extends AppCompatImageView {
    /**
     * Anti-aliased paint reused by both masking methods; each call sets its shader afresh, and the
     * shadow branch leaves its color and xfermode changed for later calls.
     */
    private Paint mPaint;
    private Bitmap image;
    private int imageWidth;
    private int imageHeight;
    /**
     * Content size inside the padding, rewritten on each draw; the shadow bitmap uses it, while
     * imageWidth and imageHeight hold the same size less two shadow margins.
     */
    private int width;
    private int height;

    //Radius
    private float mRadius;
    /**
     * Blur size of the shadow in pixels, and also the margin kept free on each side of the image.
     */
    private float mShadowRadius;
    private int mShadowColor;

    //States
    private boolean mIsCircle;
    private boolean mIsShadow;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_XY);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0);
        mRadius = array.getDimension(R.styleable.RoundImageView_image_radius, 0);
        mShadowRadius  = array.getDimension(R.styleable.RoundImageView_image_shadow_radius, 0);
        mIsCircle = array.getBoolean(R.styleable.RoundImageView_image_circle, false);
        mIsShadow = array.getBoolean(R.styleable.RoundImageView_image_shadow, false);
        mShadowColor = array.getInteger(R.styleable.RoundImageView_shadow_color, 0xffe4e4e4);
        array.recycle();

        // With shadows off the margin is zeroed so the image fills the whole padded area; this
        // check runs only here.
        if (!mIsShadow) {
            mShadowRadius = 0;
        }

        initPaint();
    }

    public float getRadius() {
        return mRadius;
    }

    /**
     * The setters only store the value; it takes effect on the next onDraw, which they do not
     * request.
     */
    public void setRadius(float radius) {
        mRadius = radius;
    }

    public float getShadowRadius() {
        return mShadowRadius;
    }

    public void setShadowRadius(float radius) {
        mShadowRadius = radius;
    }

    public int getShadowColor() {
        return mShadowColor;
    }

    public void setShadowColor(int color) {
        this.mShadowColor = color;
    }

    public boolean isCircle() {
        return mIsCircle;
    }

    public void setIsCircle(boolean isCircle) {
        this.mIsCircle = isCircle;
    }

    public boolean isShadow() {
        return mIsShadow;
    }

    public void setIsShadow(boolean isShadow) {
        this.mIsShadow = isShadow;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }

        width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }

        // The int cast applies before doubling, so a fractional radius is truncated: width 100
        // with mShadowRadius 4.6 gives 100 - 4*2 = 92.
        imageWidth = width - ((int) mShadowRadius * 2);
        imageHeight = height - ((int) mShadowRadius * 2);
        // Rebuilt from the current drawable on every pass, so a changed drawable shows on the next
        // frame.
        image = drawableToBitmap(drawable);
        Bitmap bitmap = reSizeImage(image, imageWidth, imageHeight);
        if (bitmap != null) {
            if (mIsCircle) {
                // Both results are placed at the padding's top-left; the shadowed bitmap is width
                // by height, the plain one imageWidth by imageHeight.
                canvas.drawBitmap(createCircleImage(bitmap), getPaddingLeft(), getPaddingTop(), null);
            } else {
                canvas.drawBitmap(createRoundImage(bitmap), getPaddingLeft(), getPaddingTop(), null);
            }
        }
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    private Bitmap createRoundImage(Bitmap source) {
        if (source == null) {
            throw new NullPointerException("Bitmap can't be null");
        }

        Bitmap target;
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        target = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        mPaint.setShader(shader);
        // Filling the rounded rect with the shader copies only the pixels inside the outline; the
        // corners stay transparent in the new ARGB bitmap.
        canvas.drawRoundRect(new RectF(0, 0, imageWidth, imageHeight), mRadius, mRadius, mPaint);

        if (mIsShadow) {
            // With the shader cleared, the shape fills with the solid shadow color, and the shadow
            // layer blurs mShadowRadius around it, offset one pixel right and down.
            mPaint.setShader(null);
            mPaint.setColor(mShadowColor);
            mPaint.setShadowLayer(mShadowRadius, 1, 1, mShadowColor);
            Bitmap shadowed = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(shadowed);
            // The inset matches where target lands below: width 100 and radius 4 give a rect from
            // 4 to 96, and the 92-wide image is drawn at 4.
            canvas.drawRoundRect(new RectF(mShadowRadius, mShadowRadius, width - mShadowRadius, height - mShadowRadius), mRadius, mRadius, mPaint);
            // Full alpha draws the image opaque whatever the shadow color's alpha and leaves the
            // paint opaque for the next shader fill; clearing the shadow layer keeps the image
            // itself from casting one.
            mPaint.setAlpha(0xff);
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            mPaint.setShadowLayer(0, 0, 0, 0x00ffffff);
            canvas.drawBitmap(target, mShadowRadius, mShadowRadius, mPaint);
            return shadowed;
        }

        return target;
    }

    private Bitmap createCircleImage(Bitmap source) {
        if (source == null) {
            throw new NullPointerException("Bitmap can't be null");
        }

        Bitmap target;
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        target = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(target);
        mPaint.setShader(shader);
        // The diameter is the shorter side: 92 by 60 gives radius 30 centered at (46, 30), and the
        // rest of the rectangle stays transparent.
        canvas.drawCircle(imageWidth >> 1, imageHeight >> 1, Math.min(imageWidth, imageHeight) >> 1, mPaint);

        if (mIsShadow) {
            mPaint.setShader(null);
            mPaint.setColor(mShadowColor);
            mPaint.setShadowLayer(mShadowRadius, 1, 1, mShadowColor);
            Bitmap shadowed = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(shadowed);
            // The image drawn at mShadowRadius has its center at mShadowRadius + imageWidth/2,
            // which equals width/2 for a whole-number radius, so the shadow circle sits under the
            // image circle.
            canvas.drawCircle(width >> 1, height >> 1, Math.min(imageWidth, imageHeight) >> 1, mPaint);
            mPaint.setAlpha(0xff);
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            mPaint.setShadowLayer(0, 0, 0, 0x00ffffff);
            canvas.drawBitmap(target, mShadowRadius, mShadowRadius, mPaint);
            return shadowed;
        }

        return target;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Drawable转Bitmap
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            // Bitmap-backed drawables hand back their own bitmap, which the rest of the pipeline
            // only reads.
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // Other drawables are rendered at their intrinsic size; the max with 1 covers drawables
        // reporting -1 for no intrinsic size, which get a 1x1 bitmap that resizing then stretches.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(drawable.getIntrinsicWidth(), 1), Math.max(drawable.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Scales each axis on its own to reach the requested size without keeping the aspect ratio;
     * 200x100 to 92x92 gives factors 0.46 and 0.92, and the final true turns on filtering.
     */
    private Bitmap reSizeImage(Bitmap source, int newWidth, int newHeight) {
        if (source == null) {
            return null;
        }

        int width = source.getWidth();
        int height = source.getHeight();
        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;
        Timber.d("scaleWidth=%s,scaleHeight=%s", scaleWidth, scaleHeight);
        Timber.d("newWidth=%s,newHeight=%s", newWidth, newHeight);
        Timber.d("width=%s,height=%s", width, height);
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(source, 0, 0, width, height, matrix, true);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // Keeps image in step with the new drawable; onDraw also converts the drawable again on
        // each pass.
        image = drawableToBitmap(drawable);
    }
}
