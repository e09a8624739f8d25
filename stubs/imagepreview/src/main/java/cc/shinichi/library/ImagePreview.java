// Stand-in for the image preview library (cc.shinichi.library): only the members this project calls.
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.view.listener.OnBigImageClickListener;
import cc.shinichi.library.view.listener.OnBigImageLongClickListener;
import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

/**
 * Image viewer settings; {@link #start()} opens the viewer screen, {@link ImagePreviewActivity}, with them.
 */
public class ImagePreview {
    /** Progress layout with a circle and a percent text. */
    public static final int PROGRESS_THEME_CIRCLE_TEXT = 1;

    public enum LoadStrategy {
        Default
    }

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    int index;
    List<String> imageList = new ArrayList<>();
    /**
     * loadStrategy, folderName, zoomTransitionDuration, enableDragClose, the close and download
     * button settings, and the progress layout and its listener are stored but never read in this
     * stub, so setting them changes nothing. In the library they shape the viewer: zoom animation,
     * drag-to-close, the close and download buttons, the save folder and the loading of the
     * original image.
     */
    private LoadStrategy loadStrategy = LoadStrategy.Default;
    private String folderName;
    private int zoomTransitionDuration;
    boolean enableClickClose;
    private boolean enableDragClose;
    private boolean showCloseButton;
    private int closeIconResId;
    private boolean showDownButton;
    private int downIconResId;
    boolean showIndicator;
    OnBigImageClickListener bigImageClickListener;
    OnBigImageLongClickListener bigImageLongClickListener;
    OnBigImagePageChangeListener bigImagePageChangeListener;
    private int progressLayoutId;
    private OnOriginProgressListener onOriginProgressListener;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = imageList;
        return this;
    }

    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) {
        this.loadStrategy = loadStrategy;
        return this;
    }

    public ImagePreview setFolderName(String folderName) {
        this.folderName = folderName;
        return this;
    }

    public ImagePreview setZoomTransitionDuration(int zoomTransitionDuration) {
        this.zoomTransitionDuration = zoomTransitionDuration;
        return this;
    }

    public ImagePreview setEnableClickClose(boolean enableClickClose) {
        this.enableClickClose = enableClickClose;
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        this.enableDragClose = enableDragClose;
        return this;
    }

    public ImagePreview setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    public ImagePreview setCloseIconResId(int closeIconResId) {
        this.closeIconResId = closeIconResId;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public ImagePreview setDownIconResId(int downIconResId) {
        this.downIconResId = downIconResId;
        return this;
    }

    public ImagePreview setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    public ImagePreview setBigImageClickListener(OnBigImageClickListener listener) {
        this.bigImageClickListener = listener;
        return this;
    }

    public ImagePreview setBigImageLongClickListener(OnBigImageLongClickListener listener) {
        this.bigImageLongClickListener = listener;
        return this;
    }

    public ImagePreview setBigImagePageChangeListener(OnBigImagePageChangeListener listener) {
        this.bigImagePageChangeListener = listener;
        return this;
    }

    public ImagePreview setProgressLayoutId(int progressLayoutId, OnOriginProgressListener listener) {
        this.progressLayoutId = progressLayoutId;
        this.onOriginProgressListener = listener;
        return this;
    }

    /** Opens the viewer screen (the manifest must declare it) from the context set. */
    public void start() {
        context.startActivity(new Intent(context, ImagePreviewActivity.class));
        context = null;
    }
}
