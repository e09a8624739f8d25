// Stand-in for PictureSelector (com.luck.picture.lib): only the members this project calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Entry of the picker. The stand-in has no picker screen: the gallery "picks" the most recent
 * media files of the pick type found in the media folder (by default the external storage's DCIM,
 * Pictures, Movies and Download folders; see {@link #setMediaDirectory}) and hands them to the
 * activity's onActivityResult. The camera is a device: it reports RESULT_CANCELED.
 */
public final class PictureSelector {
    static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    private static File sMediaDirectory;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Folder the gallery picks from; null for the external storage's media folders. */
    public static void setMediaDirectory(File directory) {
        sMediaDirectory = directory;
    }

    static File getMediaDirectory() {
        return sMediaDirectory;
    }

    Activity getActivity() {
        return activity;
    }

    /** @param mimeType 1 pictures, 2 videos, {@code PictureMimeType.ofImageOrVideo()} both */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    /** Plays the video with whatever app views videos. */
    public void externalPictureVideo(String path) {
        if (path == null) {
            return;
        }
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            // no video player
        }
    }

    /** The picked media in a result intent; empty when there is none. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data != null) {
            Object result = data.getSerializableExtra(EXTRA_RESULT_SELECTION);
            if (result instanceof List) {
                return (List<LocalMedia>) result;
            }
        }
        return new ArrayList<>();
    }

    static Intent putIntentResult(ArrayList<LocalMedia> medias) {
        return new Intent().putExtra(EXTRA_RESULT_SELECTION, medias);
    }
}
