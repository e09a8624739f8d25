// Stand-in for PictureSelector (com.luck.picture.lib): only the members this project calls.
package com.luck.picture.lib.config;

import java.util.Locale;

/** Media types: pick types (1 image, 2 video, {@link #ofImageOrVideo()} both) and path helpers. */
public final class PictureMimeType {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    private static final String[] IMAGE_TYPES = {"jpg", "jpeg", "png", "gif", "webp", "bmp"};
    private static final String[] VIDEO_TYPES = {"mp4", "3gp", "mkv", "webm", "avi", "mov"};

    /** The pick type for pictures and videos together. */
    public static int ofImageOrVideo() {
        return 0;
    }

    public static boolean isHttp(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }

    /** The image suffix of the path with its dot, e.g. ".jpg"; ".png" when it has none. */
    public static String getLastImgType(String path) {
        String ext = extension(path);
        return contains(IMAGE_TYPES, ext) ? "." + ext : ".png";
    }

    /** The MIME type for the image path, e.g. "image/jpeg". */
    public static String createImageType(String path) {
        String ext = extension(path);
        if (!contains(IMAGE_TYPES, ext)) {
            return "image/jpeg";
        }
        return "image/" + ("jpg".equals(ext) ? "jpeg" : ext);
    }

    /** The MIME type for the video path, e.g. "video/mp4". */
    public static String createVideoType(String path) {
        String ext = extension(path);
        return "video/" + (contains(VIDEO_TYPES, ext) ? ext : "mp4");
    }

    public static boolean isImageFile(String path) {
        return contains(IMAGE_TYPES, extension(path));
    }

    public static boolean isVideoFile(String path) {
        return contains(VIDEO_TYPES, extension(path));
    }

    private static String extension(String path) {
        if (path == null) {
            return "";
        }
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int dot = path.lastIndexOf('.');
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return "";
        }
        return path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static boolean contains(String[] types, String ext) {
        for (String type : types) {
            if (type.equals(ext)) {
                return true;
            }
        }
        return false;
    }
}
