/*
 * Glide transformation that turns the centered square of the source into a circular image, shrunk
 * inside its canvas to leave room for a drop shadow, with an optional border ring. A white circle
 * carrying the shadow layer is drawn first, then the image is painted over it with a shader at the
 * same center and radius, and the border comes last. Every parameter lives in the nested Config.
 * Equality, hash code and the disk cache key all derive from one string built from those
 * parameters.
 */
package com.elberix.commonsdk.imageEngine.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 圆形图片，带边框和阴影。图片缩小以在四周留出阴影的位置。
 */
public class CircleShadowTransformation extends BitmapTransformation {

    private static final String ID = "com.elberix.commonsdk.imageEngine.glide.CircleShadowTransformation";

    private final Config config;

    public CircleShadowTransformation(Config config) {
        // A null config falls back to all zeros: no shadow, no border, and the image fills the
        // square.
        this.config = config == null ? new Config() : config;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        // Cleared so the margin left for the shadow starts transparent.
        result.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(result);
        float center = size / 2f;
        // Example: size 200, shadowRadius 8 and dy 4 give margin 12, radius 88 and cy 98.
        float margin = config.shadowRadius + Math.abs(config.dy);
        // The floor of 1 keeps the circle drawable when the margin exceeds half the side.
        float radius = Math.max(center - margin, 1f);
        // Shifting the circle against the offset by half of it centers the circle plus its shadow
        // in the canvas.
        float cy = center - config.dy / 2f;

        // Without a shadow radius, no shadow circle is drawn, but dy still moves and shrinks the
        // image.
        if (config.shadowRadius > 0) {
            Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            shadowPaint.setColor(Color.WHITE);
            shadowPaint.setShadowLayer(config.shadowRadius, 0, config.dy, config.shadowColor);
            canvas.drawCircle(center, cy, radius, shadowPaint);
        }

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        // The shader is scaled from size to the circle's diameter and moved to its top-left
        // corner, so the whole square maps onto the smaller circle instead of being clipped. With
        // size 200 and radius 88, the scale is 0.88 and the offset is (12, 10).
        float scale = radius * 2 / size;
        matrix.setScale(scale, scale);
        matrix.postTranslate(center - radius, cy - radius);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawCircle(center, cy, radius, paint);

        if (config.borderWidth > 0) {
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(config.borderColor);
            borderPaint.setStrokeWidth(config.borderWidth);
            // The stroke is pulled in by half its width so the ring lies inside the image circle.
            canvas.drawCircle(center, cy, radius - config.borderWidth / 2f, borderPaint);
        }
        // Only a separate crop copy is recycled, never Glide's input.
        if (squared != toTransform) {
            squared.recycle();
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleShadowTransformation && ((CircleShadowTransformation) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }

    /**
     * The comma separators keep adjacent numbers from running together into the same text for
     * different parameters.
     */
    private String key() {
        return ID + config.shadowRadius + "," + config.dy + "," + config.shadowColor + ","
                + config.borderWidth + "," + config.borderColor;
    }

    /**
     * 阴影与边框的参数，长度单位为 px
     */
    public static class Config {
        public float shadowRadius;
        public float dy;
        public int shadowColor;
        public float borderWidth;
        public int borderColor;
    }
}
