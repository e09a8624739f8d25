/*
 * Glide bitmap transformation that crops the source to its centered square, paints that square as
 * a filled circle and, if a width is given, strokes a border ring inside the edge. Equality, hash
 * code and the disk cache key all combine border width and color, so Glide treats instances with
 * the same parameters as interchangeable when caching.
 */
package com.elberix.commonsdk.imageEngine.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 圆形图片，外加一圈边框
 */
public class CircleBorderTransformation extends BitmapTransformation {

    private static final String ID = "com.elberix.commonsdk.imageEngine.glide.CircleBorderTransformation";

    private final float borderWidth;
    private final int borderColor;

    /**
     * @param borderWidth 边框宽度（px）
     * @param borderColor 边框颜色
     */
    public CircleBorderTransformation(float borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Glide's outWidth and outHeight are ignored; the output side is the shorter source side.
        // For example, 300x200 gives a 200x200 result cropped from x=50, y=0.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // r is half the side, so the circle touches all four edges.
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        if (borderWidth > 0) {
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke is centered on its path, so the radius is pulled in by half the width to
            // keep the ring inside the bitmap. For example, size 200 and width 4 draw at radius
            // 98, covering 96 to 100.
            canvas.drawCircle(r, r, r - borderWidth / 2f, borderPaint);
        }
        // createBitmap may return the source itself, for example when it is already square.
        // Recycling it would then destroy Glide's input, so only a separate copy is recycled.
        if (squared != toTransform) {
            squared.recycle();
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CircleBorderTransformation)) {
            return false;
        }
        CircleBorderTransformation other = (CircleBorderTransformation) o;
        return other.borderWidth == borderWidth && other.borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        // The width is scaled by 100 and truncated, so widths that differ by less than 0.01 px can
        // hash alike; equals still tells them apart.
        return ID.hashCode() + (int) (borderWidth * 100) * 31 + borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + borderWidth + borderColor).getBytes(Charset.forName("UTF-8")));
    }
}
