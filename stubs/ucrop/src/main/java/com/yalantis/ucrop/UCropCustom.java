// Stand-in for uCrop (com.yalantis.ucrop, project's UCropCustom variant): only the members this project calls.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;

/**
 * Crops without a crop screen: the source image is cut to the aspect ratio around its centre,
 * scaled down to the maximum result size and written to the destination file. The result goes to
 * the activity's onActivityResult with {@link #REQUEST_CROP}: RESULT_OK and the output URI, or
 * {@link #RESULT_ERROR} with the Throwable under {@link #EXTRA_ERROR}.
 */
public class UCropCustom {
    public static final int REQUEST_CROP = 609;
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private float aspectX;
    private float aspectY;
    private int maxWidth;
    private int maxHeight;
    private Options options = new Options();

    private UCropCustom(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCropCustom of(Uri source, Uri destination) {
        return new UCropCustom(source, destination);
    }

    /** A ratio of 0 keeps the source's ratio. */
    public UCropCustom withAspectRatio(float x, float y) {
        aspectX = x;
        aspectY = y;
        return this;
    }

    /** A size of 0 sets no limit. */
    public UCropCustom withMaxResultSize(int width, int height) {
        maxWidth = width;
        maxHeight = height;
        return this;
    }

    public UCropCustom withOptions(Options options) {
        this.options = options;
        return this;
    }

    /** The output URI of a crop result. */
    public static Uri getOutput(Intent intent) {
        return intent == null ? null : (Uri) intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /**
     * Crops in this process with no crop screen, unlike uCrop, whose start opens its own crop
     * activity for the user to frame the image. Here a local source is decoded on the main thread,
     * and an http or https one on a worker thread.
     */
    public void start(final Activity activity) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Runnable crop = new Runnable() {
            @Override
            public void run() {
                // The result holds only the output URI or the error, whereas uCrop's result also
                // carries the cropped image's aspect ratio, size and offsets.
                final Intent result = new Intent();
                int code;
                try {
                    crop(activity);
                    result.putExtra(EXTRA_OUTPUT_URI, destination);
                    code = Activity.RESULT_OK;
                } catch (Exception e) {
                    result.putExtra(EXTRA_ERROR, e);
                    code = RESULT_ERROR;
                }
                final int resultCode = code;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(activity, resultCode, result);
                    }
                });
            }
        };
        String scheme = source.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            new Thread(crop, "ucrop").start();
        } else {
            main.post(crop);
        }
    }

    private void crop(Activity activity) throws IOException {
        Bitmap bitmap;
        InputStream in = "http".equals(source.getScheme()) || "https".equals(source.getScheme())
                ? new URL(source.toString()).openStream()
                : activity.getContentResolver().openInputStream(source);
        try {
            bitmap = BitmapFactory.decodeStream(in);
        } finally {
            if (in != null) {
                in.close();
            }
        }
        if (bitmap == null) {
            throw new IOException("cannot decode image " + source);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (aspectX > 0 && aspectY > 0) {
            if (width * aspectY > height * aspectX) {
                cropWidth = Math.max(1, Math.round(height * aspectX / aspectY));
            } else {
                cropHeight = Math.max(1, Math.round(width * aspectY / aspectX));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        float scale = 1f;
        if (maxWidth > 0 && cropWidth > maxWidth) {
            scale = Math.min(scale, maxWidth / (float) cropWidth);
        }
        if (maxHeight > 0 && cropHeight > maxHeight) {
            scale = Math.min(scale, maxHeight / (float) cropHeight);
        }
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropWidth * scale)),
                    Math.max(1, Math.round(cropHeight * scale)), true);
        }
        File out = new File(destination.getPath());
        File parent = out.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create folder " + parent);
        }
        Bitmap.CompressFormat format = out.getName().toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        FileOutputStream stream = new FileOutputStream(out);
        try {
            cropped.compress(format, options.compressionQuality, stream);
        } finally {
            stream.close();
        }
    }

    /** Calls the activity's (protected) onActivityResult, as the system would. */
    private static void deliver(Activity activity, int resultCode, Intent data) {
        if (activity.isFinishing()) {
            return;
        }
        try {
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(activity, REQUEST_CROP, resultCode, data);
        } catch (Exception e) {
            throw new IllegalStateException("cannot deliver the crop result", e);
        }
    }

    /** Crop settings; only the compression quality changes the result here. */
    public static class Options {
        private int compressionQuality = 90;

        public void setDimmedLayerType(int type) {
        }

        public void setShowCropFrame(boolean show) {
        }

        public void setShowCropGrid(boolean show) {
        }

        public void setDragFrameEnabled(boolean enabled) {
        }

        public void setScaleEnabled(boolean enabled) {
        }

        public void setRotateEnabled(boolean enabled) {
        }

        public void setCompressionQuality(int quality) {
            compressionQuality = quality;
        }

        public void setHideBottomControls(boolean hide) {
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
        }
    }
}
