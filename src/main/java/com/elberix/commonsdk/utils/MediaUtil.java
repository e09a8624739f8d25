/*
 * Reads video frames and durations through MediaMetadataRetriever, writes bitmaps to files and
 * asks the media scanner to index saved images. writeBitmap2Album chains PathHelper's new album
 * path, writeBitmap2File and the scan broadcast, and it scans only when the write returned a path.
 * Each retriever is released in a finally block, and failures come back as null, 0 or an empty
 * string rather than exceptions.
 */
package com.elberix.commonsdk.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import timber.log.Timber;

/**
 * 图片、音视频文件工具
 */
public class MediaUtil {

    private MediaUtil() {
    }

    /**
     * First frame of a local or remote video; null when it cannot be read.
     */
    public static Bitmap getVideoThumb(String source) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Sources starting with "http" go through the overload that takes request headers,
            // here an empty map. A null source throws inside the try and yields null.
            if (source.startsWith("http")) {
                retriever.setDataSource(source, new java.util.HashMap<String, String>());
            } else {
                retriever.setDataSource(source);
            }
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            Timber.w(e, "fail to get video thumb %s", source);
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Duration of a local audio or video file in whole seconds; 0 when it cannot be read.
     */
    public static int getDuration(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            // The duration metadata is in milliseconds, and integer division truncates, so 2999 ms
            // gives 2 seconds.
            return StringUtils.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
        } catch (Exception e) {
            Timber.w(e, "fail to get duration %s", filePath);
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 保存到相册并通知媒体库
     *
     * @return the saved file's path, or "" on failure
     */
    public static String writeBitmap2Album(Context context, Bitmap bitmap) {
        String path = writeBitmap2File(bitmap, PathHelper.generateDcimFilePath(context), Bitmap.CompressFormat.JPEG, 100);
        if (StringUtils.isNotEmpty(path)) {
            sendFileScanBroadcast(context, path);
        }
        return path;
    }

    /**
     * @return the path, or "" on failure
     */
    public static String writeBitmap2Png(Bitmap bitmap, String path) {
        return writeBitmap2File(bitmap, path, Bitmap.CompressFormat.PNG, 100);
    }

    public static String writeBitmap2File(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        return writeBitmap2File(bitmap, path, format, 100);
    }

    /**
     * Writes the bitmap to path. When path is an existing directory, a new file is made in it.
     *
     * @return the written file's path, or "" on failure
     */
    public static String writeBitmap2File(Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null || StringUtils.isEmpty(path)) {
            return "";
        }
        File file = new File(path);
        if (file.isDirectory()) {
            // Any format other than PNG gets a .jpg suffix, and the file name is built from the
            // current time in milliseconds.
            String suffix = format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
            file = new File(file, "IMG_" + System.currentTimeMillis() + suffix);
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The result of mkdirs is not checked; if the directory cannot be made, opening the
            // FileOutputStream throws and the catch returns "".
            parent.mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(format, quality, out)) {
                return "";
            }
            out.flush();
            return file.getAbsolutePath();
        } catch (Exception e) {
            Timber.w(e, "fail to write bitmap to %s", path);
            return "";
        } finally {
            IOUtils.close(out);
        }
    }

    /**
     * 通知媒体库扫描文件，使其出现在相册中
     */
    public static void sendFileScanBroadcast(Context context, String path) {
        sendFileScanBroadcast(context, new File(path));
    }

    public static void sendFileScanBroadcast(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The broadcast carries a file: URI built from the path, so an absolute path, as
        // writeBitmap2File returns, addresses the file unambiguously.
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }
}
