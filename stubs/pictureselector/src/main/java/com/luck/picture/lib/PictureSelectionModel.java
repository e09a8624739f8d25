// Stand-in for PictureSelector (com.luck.picture.lib): only the members this project calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Picker settings. Only the ones that change the result are kept: counts, single/multiple
 * selection, compression (folder, minimum size). Look-and-feel settings are accepted and ignored.
 */
public class PictureSelectionModel {
    private static final String TAG = "PictureSelector";
    private static final int MAX_DEPTH = 4;

    private final PictureSelector selector;
    private final int mimeType;
    private final boolean camera;
    private int maxSelectNum = 9;
    private int maxSelectVideoNum = 1;
    private int selectionMode = 2;
    private boolean compress;
    private String compressSavePath;
    private int minimumCompressSize = 100;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel maxSelectVideoNum(int maxSelectVideoNum) {
        this.maxSelectVideoNum = maxSelectVideoNum;
        return this;
    }

    /**
     * Ignored: the real picker will not confirm fewer items than this, but here the result may
     * hold fewer, or none, which gives RESULT_CANCELED.
     */
    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel videoMaxLength(Long videoMaxLength) {
        return this;
    }

    /** 1 single, 2 multiple. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel imageFormat(String suffix) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float sizeMultiplier) {
        return this;
    }

    public PictureSelectionModel setOutputCameraPath(String outputCameraPath) {
        return this;
    }

    /**
     * Ignored, so no crop screen appears and each result keeps isCut false with no cut path. The
     * real builder opens a crop step when this is on.
     */
    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel compressSavePath(String path) {
        this.compressSavePath = path;
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circle) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean open) {
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        return this;
    }

    public PictureSelectionModel cropCompressQuality(int quality) {
        return this;
    }

    /** Images of at most this many KB are not compressed. */
    public PictureSelectionModel minimumCompressSize(int sizeKb) {
        this.minimumCompressSize = sizeKb;
        return this;
    }

    /**
     * Ignored here: compression always runs synchronously on the main thread inside pick, whatever
     * the flag says. The real builder uses it to choose synchronous or asynchronous compression.
     */
    public PictureSelectionModel synOrAsy(boolean sync) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean isDragFrame) {
        return this;
    }

    /**
     * Picks (on the main thread, after the caller returns) and calls the activity's
     * onActivityResult with requestCode: RESULT_OK and the media, or RESULT_CANCELED when nothing
     * was found or the camera was asked for.
     */
    public void forResult(final int requestCode) {
        final Activity activity = selector.getActivity();
        // The real library opens its own picker screen where the user chooses; here no screen
        // opens and pick() takes the newest matching files instead. The work is posted, so the
        // result arrives only after forResult returns.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ArrayList<LocalMedia> medias = camera ? new ArrayList<LocalMedia>() : pick();
                if (medias.isEmpty()) {
                    deliver(activity, requestCode, Activity.RESULT_CANCELED, null);
                } else {
                    deliver(activity, requestCode, Activity.RESULT_OK, PictureSelector.putIntentResult(medias));
                }
            }
        });
    }

    private ArrayList<LocalMedia> pick() {
        List<File> files = new ArrayList<>();
        File directory = PictureSelector.getMediaDirectory();
        if (directory != null) {
            collect(directory, files, 0);
        } else {
            String[] types = {Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES,
                    Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DOWNLOADS};
            for (String type : types) {
                collect(Environment.getExternalStoragePublicDirectory(type), files, 0);
            }
        }
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        // The real picker lets the user choose up to the maximum; this one always fills to it when
        // enough files exist. For example, multiple mode with an image pick, maxSelectNum 9 and 20
        // photos gives the 9 newest, while single mode gives 1.
        int count = selectionMode == 1 ? 1 : (mimeType == PictureMimeType.TYPE_VIDEO ? maxSelectVideoNum : maxSelectNum);
        ArrayList<LocalMedia> medias = new ArrayList<>();
        for (int i = 0; i < files.size() && medias.size() < count; i++) {
            medias.add(toMedia(files.get(i)));
        }
        return medias;
    }

    private void collect(File directory, List<File> files, int depth) {
        File[] children = directory == null ? null : directory.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                if (depth < MAX_DEPTH) {
                    collect(child, files, depth + 1);
                }
            } else if (accepts(child.getPath())) {
                files.add(child);
            }
        }
    }

    private boolean accepts(String path) {
        boolean image = PictureMimeType.isImageFile(path);
        boolean video = PictureMimeType.isVideoFile(path);
        if (mimeType == PictureMimeType.TYPE_IMAGE) {
            return image;
        }
        if (mimeType == PictureMimeType.TYPE_VIDEO) {
            return video;
        }
        return image || video;
    }

    private LocalMedia toMedia(File file) {
        String path = file.getPath();
        if (PictureMimeType.isVideoFile(path)) {
            return new LocalMedia(path, videoDuration(path), PictureMimeType.TYPE_VIDEO,
                    PictureMimeType.createVideoType(path), 0, 0);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        LocalMedia media = new LocalMedia(path, 0, PictureMimeType.TYPE_IMAGE,
                PictureMimeType.createImageType(path), Math.max(bounds.outWidth, 0), Math.max(bounds.outHeight, 0));
        if (compress) {
            String compressPath = path;
            if (file.length() > minimumCompressSize * 1024L) {
                File dir = compressSavePath != null ? new File(compressSavePath) : selector.getActivity().getCacheDir();
                try {
                    compressPath = Luban.compressImage(file, dir).getPath();
                } catch (IOException e) {
                    Log.w(TAG, "compress failed, keeping " + path, e);
                }
            }
            media.setCompressPath(compressPath);
            media.setCompressed(true);
        }
        return media;
    }

    private static long videoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
    }

    /** Calls the activity's (protected) onActivityResult, as the system would. */
    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(activity, requestCode, resultCode, data);
        } catch (Exception e) {
            throw new IllegalStateException("cannot deliver the picker result", e);
        }
    }
}
