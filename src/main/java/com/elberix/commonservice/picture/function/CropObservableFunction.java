/*
 * Maps a picked media list to the picture service's crop observable, so that it can follow a pick
 * step through flatMap. The activity is held weakly, so a live pipeline does not keep it from
 * being collected. One CropConfig is built in the constructor and reused, and each apply call
 * overwrites its cropPath.
 */
package com.elberix.commonservice.picture.function;

import android.app.Activity;

import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.http.exception.JTException;
import com.elberix.commonservice.picture.bean.CropConfig;
import com.elberix.commonservice.picture.bean.MediaEntity;
import com.elberix.commonservice.picture.service.PictureService;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.List;

public class CropObservableFunction implements Function<List<MediaEntity>, ObservableSource<MediaEntity>> {
    private WeakReference<Activity> mActivity;
    private CropConfig cropConfig;
    /**
     * Resolved once, when the function is constructed.
     */
    private final PictureService pictureService = ServiceManager.getInstance().getPictureService();

    /**
     * 裁剪图片（将根据父Activity所完成）
     *
     * @param activity
     * @param dimmedLayerType 裁剪框类型
     * @param aspect_ratio_x  裁剪比例 x
     * @param aspect_ratio_y  裁剪比例 y
     */
    public CropObservableFunction(Activity activity, int dimmedLayerType, int aspect_ratio_x, int aspect_ratio_y) {
        this.mActivity = new WeakReference<>(activity);
        this.cropConfig = new CropConfig("");
        this.cropConfig.dimmedLayerType = dimmedLayerType;
        this.cropConfig.aspect_ratio_x=aspect_ratio_x;
        this.cropConfig.aspect_ratio_y=aspect_ratio_y;
    }

    @Override
    public ObservableSource<MediaEntity> apply(List<MediaEntity> mediaEntities) throws Exception {
        // A null list, an empty list or one with more than one item fails with code -900; only a
        // single item is cropped.
        if (mediaEntities != null && mediaEntities.size() == 1) {
            // If the activity has already been collected, apply fails with code -901.
            if (mActivity.get() == null) {
                throw new JTException(-901, "\u88c1\u526a\u56fe\u7247\u670d\u52a1\u5f02\u5e38");
            } else {
                // Mutates the shared config, so the path from the last call is the one the service
                // sees.
                cropConfig.cropPath = mediaEntities.get(0).path;
                return pictureService.startCrop(mActivity.get(), cropConfig);
            }
        } else {
            throw new JTException(-900, "\u88c1\u526a\u56fe\u7247\u53c2\u6570\u5f02\u5e38");
        }
    }
}
