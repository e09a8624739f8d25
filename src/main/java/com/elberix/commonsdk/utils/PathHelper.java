/*
 * Resolves the app's image and voice cache directories and its album directory under DCIM,
 * creating each directory on demand, and builds new image file paths inside them. Cache paths use
 * the external cache directory when it is available and the internal one otherwise. The file path
 * methods only name a file; they do not create it.
 */
package com.elberix.commonsdk.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 应用使用的文件目录。目录不存在时会被创建。
 */
public class PathHelper {

    private static final String APP_DIR = "radar";
    private static final String CACHE_IMG = "img";
    private static final String CACHE_VOICE = "voice";

    private PathHelper() {
    }

    /**
     * 图片缓存目录
     */
    public static String getCacheImgPath(Context context) {
        return mkdirs(new File(getCacheRoot(context), CACHE_IMG));
    }

    /**
     * 语音缓存目录
     */
    public static String getCacheVoicePath(Context context) {
        return mkdirs(new File(getCacheRoot(context), CACHE_VOICE));
    }

    /**
     * A new file path (not yet created) in the image cache directory.
     */
    public static String getCacheImgFilePath(Context context) {
        return new File(getCacheImgPath(context), newImageName()).getAbsolutePath();
    }

    /**
     * 相册目录（DCIM 下本应用的目录）
     */
    public static String getDcimPath(Context context) {
        return getImgSavePath();
    }

    /**
     * A new file path (not yet created) in the album directory.
     */
    public static String generateDcimFilePath(Context context) {
        return new File(getDcimPath(context), newImageName()).getAbsolutePath();
    }

    /**
     * 拍照保存目录（DCIM 下本应用的目录）
     */
    public static String getImgSavePath() {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        return mkdirs(new File(dcim, APP_DIR));
    }

    private static File getCacheRoot(Context context) {
        File dir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is not available, so falling back
        // to the internal cache keeps the cache paths usable.
        return dir != null ? dir : context.getCacheDir();
    }

    private static String newImageName() {
        // Names come from the current time in milliseconds, so two calls within the same
        // millisecond give the same name.
        return "IMG_" + System.currentTimeMillis() + ".jpg";
    }

    private static String mkdirs(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
