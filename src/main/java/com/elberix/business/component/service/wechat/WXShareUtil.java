/*
 * Helpers for handing images to the WeChat app: they shrink bitmaps or encoded bytes to JPEG
 * within byte limits, start a share Intent aimed at WeChat's timeline screen, and manage a scratch
 * directory for image files. getThumbData decodes with inSampleSize and then lowers JPEG quality.
 * compress2Byte crops extreme strips to a square, scales down, and steps JPEG quality down until
 * the output fits. Temp files live under Downloads/<package>/temp: generateTempFilePath names a
 * file there, and clearTempFile removes their MediaStore rows before emptying the folder.
 */
package com.elberix.business.component.service.wechat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.annotation.NonNull;

import com.jess.arms.utils.DeviceUtils;
import com.elberix.commonsdk.utils.IOUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import timber.log.Timber;

/**
 * 外部分享辅助类
 */
public class WXShareUtil {
    private static final String SHARE_IMG_UI = "com.tencent.mm.ui.tools.ShareImgUI";
    private static final String SHARE_TIMELINE_UI = "com.tencent.mm.ui.tools.ShareToTimeLineUI";

    /**
     * Installed WeChat version codes below this value get the multi-image send in
     * shareMultiTimeLine; at or above it, only one image is sent.
     */
    private static final int WECHAT_VERSION_CODE_VER7 = 1380;
    //微信包名
    public static final String WECHAT_PACKAGE_NAME = "com.tencent.mm";


    /**
     * Encodes the bitmap once at JPEG quality 100 and hands the bytes to the byte[] overload,
     * which decides whether any shrinking is needed.
     */
    public static byte[] getThumbData(Bitmap bitmap) {
        if (null == bitmap) {
            return null;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        byte[] data = output.toByteArray();
        IOUtils.close(output);
        return getThumbData(data);
    }
    /**
     * Byte budget of 64 KiB (65536), used as the thumbnail limit here and as the unit for
     * compress2Byte's larger default limit.
     */
    private static int THUMB_SIZE = 64 * 1024;
    public static byte[] getThumbData(byte[] data) {
        if (null == data) {
            return null;
        }
        int length = data.length;
        if (length <= THUMB_SIZE) {
            return data;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the dimensions, so no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, length, options);
        int imgWidth = options.outWidth;
        int imgHeight = options.outHeight;
        // Integer division runs before sqrt, so the sample factor moves in steps. For example,
        // 1,000,000 bytes gives 1000000 / 262144 = 3, sqrt 1.73, ceil 2, while anything under
        // 262144 bytes gives 0, which is clamped to 1 below.
        int resize = (int) Math.ceil(Math.sqrt(length / (THUMB_SIZE * 4)));
        resize = resize < 1 ? 1 : resize;
        int destWidth = imgWidth / resize;
        int destHeight = imgHeight / resize;
        double quality = 1;
        // Lowers the quality factor by 0.05 until estimated pixels times quality fit the budget. A
        // 1000x1000 source with resize 2 gives 500x500 = 250000 pixels, which needs about 15 steps
        // to reach roughly 0.25, so JPEG quality near 25 is used.
        while ((destWidth * destHeight) * quality > THUMB_SIZE) {
            quality = quality - 0.05D;
        }
        options.inJustDecodeBounds = false;
        // The second decode really samples, keeping every resize-th pixel in each direction.
        options.inSampleSize = resize;

        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length, options);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, (int) (quality * 100), output);
        byte[] thumbData = output.toByteArray();
        IOUtils.close(output);
        return thumbData;

    }

    /**
     * Targets the timeline share activity inside the WeChat package directly. WeChat builds with a
     * version code under 1380 receive every URI through ACTION_SEND_MULTIPLE. Newer builds get
     * ACTION_SEND with only the first URI, so the rest of the list is dropped, and an empty list
     * throws IndexOutOfBoundsException.
     */
    public static void shareMultiTimeLine(Context context, String description, List<Uri> uriList) {
        Intent intent = new Intent();
        // The read and write grants let WeChat open content URIs that this app owns.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ComponentName comp = new ComponentName("com.tencent.mm", SHARE_TIMELINE_UI);
        intent.setComponent(comp);
        intent.setType("image/*");
        intent.putStringArrayListExtra(Intent.EXTRA_TEXT, new ArrayList<String>());
        intent.putExtra("Kdescription", description);
        if (DeviceUtils.getVersionCode(context, WECHAT_PACKAGE_NAME) < WECHAT_VERSION_CODE_VER7) {
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            ArrayList<Parcelable> uris = new ArrayList<Parcelable>();
            uris.addAll(uriList);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);

        } else {
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uriList.get(0));

        }
        context.startActivity(intent);
    }


    public static byte[] compressBitmapToByte(@NonNull Bitmap bitmap) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        Timber.i("-----图片未压缩前的大小:%s", os.toByteArray().length);
        Bitmap bitmap2 = BitmapFactory.decodeByteArray(os.toByteArray(), 0, os.toByteArray().length);
        // The scale shrinks the area by the ratio of target bytes to actual bytes: a 131072-byte
        // JPEG gives sqrt(32768 / 131072) = 0.5, halving each side.
        float scale = (float) Math.sqrt(32 * 1024f / os.toByteArray().length);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        bitmap = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(),
                bitmap2.getHeight(), matrix, true);
        os.reset();//清空输出流
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        while (os.toByteArray().length > 32 * 1024) {//最大32*1024

            // setScale replaces the previous scale, so each pass shrinks the current bitmap to 0.8
            // per side and re-encodes it, until the JPEG is 32 KiB or smaller.
            matrix.setScale(0.8f, 0.8f);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
            os.reset();//清空输出流
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        }
        Timber.i("-----------------图片压缩后的大小:%s", os.toByteArray().length);
        return os.toByteArray();
    }

    public static byte[] compress2Byte(@NonNull Bitmap bitmap) {
        // The default limit is 65536 * 16 - 65536 - 2048 = 980992 bytes.
        return compress2Byte(bitmap, THUMB_SIZE * 16 - THUMB_SIZE - 2048);
    }

    public static byte[] compress2ByteThumb(@NonNull Bitmap bitmap) {
        return compress2Byte(bitmap, THUMB_SIZE);
    }

    public static byte[] compress2ByteThumb(String imgUrl) {
        return compress2Byte(BitmapFactory.decodeFile(imgUrl), THUMB_SIZE);
    }

    /**
     * Returns an empty array for a null bitmap, which also covers decodeFile failing in
     * compress2ByteThumb(String). The withThumb argument is the byte limit for the JPEG output.
     */
    public static byte[] compress2Byte(Bitmap bitmap, int withThumb) {
        if (null == bitmap) {
            return new byte[]{};
        }
        Timber.e("bitmap srcWidth%s", bitmap.getWidth());
        Timber.e("bitmap srcHeight%s", bitmap.getHeight());
        // Images at least three times taller than wide, or wider than tall, are cut to a centered
        // square: a 300x1200 image keeps rows 450 to 749, giving 300x300.
        if (bitmap.getHeight() >= bitmap.getWidth() * 3) {
            bitmap = Bitmap.createBitmap(bitmap, 0, (bitmap.getHeight() - bitmap.getWidth()) / 2,
                    bitmap.getWidth(), bitmap.getWidth());
        } else if (bitmap.getWidth() >= bitmap.getHeight() * 3) {
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - bitmap.getHeight()) / 2,
                    0, bitmap.getHeight(), bitmap.getHeight());
        }
        Timber.e("thumb srcWidth%s", bitmap.getWidth());
        Timber.e("thumb srcHeight%s", bitmap.getHeight());
        int imgWidth = bitmap.getWidth();
        int imgHeight = bitmap.getHeight();
        // Picks a whole divisor so that the pixel count falls to about six times the byte limit.
        // For 1080x1920 with limit 65536, 2073600 / 393216 = 5.27, sqrt 2.30, ceil 3, so the
        // bitmap becomes 360x640.
        int resize = (int) Math.ceil(Math.sqrt(imgWidth * imgHeight / (withThumb * 6.0)));
        resize = resize < 1 ? 1 : resize;
        int destWidth = imgWidth / resize;
        int destHeight = imgHeight / resize;
        Timber.e("resize%s", resize);
        Timber.e("destWidth%s", destWidth);
        Timber.e("destHeight%s", destHeight);
        bitmap = Bitmap.createScaledBitmap(bitmap, destWidth, destHeight, true);
        int options = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//质量压缩到原来的%quality,即%options%,
        // The first pass inside the loop re-encodes at 100 again, and each later pass is 5 lower.
        // The loop ends once the size fits or after the pass at quality 0, so the returned bytes
        // can still exceed the limit.
        while (baos.size() > withThumb && options >= 0) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 5;
            Timber.e("compress2Byte%d", baos.toByteArray().length);
        }
        Timber.e("compress2Byte--->%d", baos.toByteArray().length);
        return baos.toByteArray();
    }


    /**
     * 获取临时文件存放目录
     */
    public static String getTempFileDir(Context context) {
        // Uses the shared public Downloads folder with a per-app subfolder named by package name
        // plus "temp"; mkdirs runs only when the folder is missing, and its result is not checked.
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File wechatTempDir =
                new File(storageDir, context.getPackageName() + File.separator + "temp");
        // 若临时文件存放目录不存在，则新建
        if (!wechatTempDir.exists()) {
            wechatTempDir.mkdirs();
        }
        return wechatTempDir.getAbsolutePath();
    }

    public static String generateTempFilePath(Context context) {
        // A random UUID plus a yyyyMMdd_HHmmss stamp make up the name, so two calls in the same
        // second still produce different paths.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = UUID.randomUUID().toString();
        return getTempFileDir(context) + File.separator + imageFileName + "_" + timeStamp + ".png";
    }


    public static void clearTempFile(Context context) {
        File wechatTempDir = new File(getTempFileDir(context));

        File[] tempFiles = wechatTempDir.listFiles();
        if (tempFiles != null) {
            for (File file : tempFiles) {
                // Removes any MediaStore image row whose DATA column equals this file's absolute
                // path, so galleries stop listing it, before the file itself is deleted below.
                context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media.DATA + "=?",
                        new String[]{file.getAbsolutePath()});
            }
        }
        // Empties the folder but keeps it in place.
        clearDir(wechatTempDir);
    }

    /**
     * Deletes the children of a directory and keeps the directory itself. Returns true for a path
     * that does not exist and false for null or a plain file. Stops with false at the first child
     * that cannot be deleted; children already removed stay gone.
     */
    public static boolean clearDir(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] children = file.listFiles();
                if (children != null && children.length > 0) {
                    for (File f : children) {
                        if (f.isFile()) {
                            boolean isDelete = f.delete();
                            if (!isDelete) {
                                return false;
                            }
                        } else if (f.isDirectory()) {
                            boolean isDelete = deleteDir(f);
                            if (!isDelete) {
                                return false;
                            }
                        }
                    }
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Walks the tree the same way as clearDir, recursing into subfolders, but finishes by deleting
     * the directory itself. A plain file returns false without being deleted, and a missing path
     * returns whatever File.delete reports for it.
     */
    public static boolean deleteDir(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] children = file.listFiles();
                if (children != null && children.length > 0) {
                    for (File f : children) {
                        if (f.isFile()) {
                            boolean isDelete = f.delete();
                            if (!isDelete) {
                                return false;
                            }
                        } else if (f.isDirectory()) {
                            boolean isDelete = deleteDir(f);
                            if (!isDelete) {
                                return false;
                            }
                        }
                    }
                }
            } else {
                return false;
            }
        }
        return file.delete();
    }


}
