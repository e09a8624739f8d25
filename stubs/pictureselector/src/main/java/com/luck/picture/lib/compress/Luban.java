// Stand-in for PictureSelector (com.luck.picture.lib): only the members this project calls.
package com.luck.picture.lib.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Image compression: an image larger than {@link Builder#ignoreBy} KB is scaled down to at most
 * {@value #MAX_SIDE} px on its longer side and written as JPEG into the target folder.
 * The cropped file is compressed when a media item was cut, else its path.
 */
public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** Writes a smaller JPEG copy of the image into the folder. */
    public static File compressImage(File source, File targetDir) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        int sampleSize = 1;
        while (longest / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode image " + source);
        }
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            throw new IOException("cannot create folder " + targetDir);
        }
        File out = new File(targetDir, "compress_" + System.currentTimeMillis() + "_" + System.nanoTime() % 100000 + ".jpg");
        FileOutputStream stream = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            stream.close();
            bitmap.recycle();
        }
        return out;
    }

    public static class Builder {
        private final Context context;
        private final List<LocalMedia> medias = new ArrayList<>();
        private int ignoreBy = 100;
        private String targetDir;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder loadLocalMedia(List<LocalMedia> list) {
            if (list != null) {
                medias.addAll(list);
            }
            return this;
        }

        /** Images of at most this many KB are left as they are. */
        public Builder ignoreBy(int sizeKb) {
            this.ignoreBy = sizeKb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Compresses on the main thread after the caller returns, then reports the same items with
         * compressPath set (the source itself for items that need no compression).
         */
        public void launch() {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onStart();
                    }
                    try {
                        for (LocalMedia media : medias) {
                            File source = sourceOf(media);
                            // a picture that needs no compression is its own compressed file
                            media.setCompressPath(shouldCompress(source) ? compressImage(source, targetDir()).getPath() : source.getPath());
                            media.setCompressed(true);
                        }
                    } catch (IOException | RuntimeException e) {
                        if (listener != null) {
                            listener.onError(e);
                        }
                        return;
                    }
                    if (listener != null) {
                        listener.onSuccess(medias);
                    }
                }
            });
        }

        /** Compresses now; one file per item, in order (the source itself when skipped). */
        public List<File> get() throws IOException {
            List<File> files = new ArrayList<>();
            for (LocalMedia media : medias) {
                File source = sourceOf(media);
                files.add(shouldCompress(source) ? compressImage(source, targetDir()) : source);
            }
            return files;
        }

        private File sourceOf(LocalMedia media) {
            return new File(media.isCut() && media.getCutPath() != null ? media.getCutPath() : media.getPath());
        }

        private boolean shouldCompress(File source) {
            return source.isFile() && PictureMimeType.isImageFile(source.getPath())
                    && source.length() > ignoreBy * 1024L;
        }

        private File targetDir() {
            if (targetDir != null) {
                return new File(targetDir);
            }
            return context.getCacheDir();
        }
    }
}
