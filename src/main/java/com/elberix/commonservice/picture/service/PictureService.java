package com.elberix.commonservice.picture.service;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.elberix.commonservice.callback.PicCropCallback;
import com.elberix.commonservice.callback.PictureCallback;
import com.elberix.commonservice.picture.bean.CropConfig;
import com.elberix.commonservice.picture.bean.MediaEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Most actions come in pairs that take the same arguments: one reports through a callback, and the
 * other returns an Observable. The album and camera forms emit lists of MediaEntity; the crop
 * forms emit the single cropped MediaEntity. CropObservableFunction sets CropConfig.cropPath from
 * the chosen item's path before calling startCrop, so a caller using startCrop directly must set
 * cropPath itself.
 */
public interface PictureService extends IProvider {

    /**
     * Values for the type argument of openAlbum and openCamera.
     */
    int TYPE_IMAGE = 1;
    int TYPE_VIDEO = 2;
    int TYPE_AUDIO = 3;
    int TYPE_IMAGE_OR_VIDEO = 4;

    /**
     * 打开相册
     *
     * @param activity   activity
     * @param type       图片类型
     * @param picCallback PictureCallback
     */
    void openAlbum(Activity activity, int type, PictureCallback picCallback);

    /**
     * 打开相册
     *
     * @param activity activity
     * @param type     图片类型
     * @param maxNum   最大选择数量
     * @param callback PictureCallback
     */
    void openAlbum(Activity activity, int type, int maxNum, PictureCallback callback);

    /**
     * 打开相册(返回一个Observable<List<MediaEntity>>)
     *
     * @param activity activity
     * @param type     图片类型
     * @return Observable<List<MediaEntity>>
     */
    Observable<List<MediaEntity>> openAlbum(Activity activity, int type);


    /**
     * 打开相册(返回一个Observable<List<MediaEntity>>)
     *
     * @param activity activity
     * @param type     图片类型
     * @param maxNum   最大选择数量
     * @return Observable<List<MediaEntity>>
     */
    Observable<List<MediaEntity>> openAlbum(Activity activity, int type, int maxNum);

    /**
     * 打开预览图片
     *
     * @param position position
     * @param images 集合
     */
    void openPreviewImage(int position, ArrayList<MediaEntity> images);

    /**
     * 打开预览视频
     *
     * @param path
     */
    void openPreviewVideo(String path);

    /**
     * 打开相机
     */
    void openCamera(Activity activity, PictureCallback picCallback);

    /**
     * 打开相机
     */
    void openCamera(Activity activity, int type,PictureCallback picCallback);

    /**
     * 打开相机
     */
    Observable<List<MediaEntity>> openCamera(Activity activity);

    /**
     * 打开相机
     */
    Observable<List<MediaEntity>> openCamera(Activity activity,int type);

    /**
     * @param medias   集合
     * @param callback
     */
    void compressImages(ArrayList<MediaEntity> medias, PictureCallback callback);


    /**
     * @param medias
     * @return
     */
    Observable<ArrayList<MediaEntity>> compressImages(ArrayList<MediaEntity> medias);

    /**
     * 裁剪图片
     * @param activity
     * @param cropConfig 裁剪配置
     * @param picCropCallback 回调
     */
    void startCrop(Activity activity, CropConfig cropConfig, PicCropCallback picCropCallback);

    /**
     * 裁剪图片
     * @param activity
     * @param cropConfig 配置
     * @return
     */
    Observable<MediaEntity> startCrop(Activity activity, CropConfig cropConfig);

    /**
     * 打开摄像机，并对裁剪
     * @param activity activity
     * @param cropConfig  配置
     * @param picCropCallback 回调
     */
    void openCameraCrop(Activity activity, CropConfig cropConfig,PicCropCallback picCropCallback);

    /**
     * 打开摄像机，并对裁剪
     * @param activity activity
     * @param cropConfig  配置
     * @return Observable<MediaEntity>
     */
    Observable<MediaEntity> openCameraCrop(Activity activity, CropConfig cropConfig);
}
