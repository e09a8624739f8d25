package com.elberix.commonservice.media.service;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.elberix.commonservice.callback.ActionCallback;
import com.elberix.commonservice.callback.AudioPlayCallback;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.callback.ResultCallback;
import com.elberix.commonservice.media.bean.VoiceEntity;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 媒体相关业务
 */
public interface MediaService extends IProvider {
    /***************************************图文部分*****************************************/
    /**
     * 获取网络图片，本地保存没有则网络请求，有则获取本地数据
     *
     * @param imgKey 图片key
     * @param callback nullable
     */
    void fetchDataSource(@NonNull String imgKey, Callback<String> callback);

    /**
     * 获取媒体库中的视频文件缩略图
     *
     * @param videoUri 视频地址
     * @param callback nullable
     */
    void fetchVideoThumb(@NonNull String videoUri, ResultCallback<Bitmap> callback);

    /**
     * 根据指定指定图片地址列表下载图片到本地
     *
     * @param picUrls 图片地址列表
     * @param resultCallback 结果回调
     */
    void fetchMultiImage(@NonNull List<String> picUrls, ResultCallback<List<String>> resultCallback);

    /**
     * 获取assets中的数据
     *
     * @param assetsPath assets中的路径
     * @param <T> 数据类型
     */
    <T> void fetchAssetSource(@NonNull String assetsPath, Type token, ResultCallback<List<T>> callback);

    /**
     * 将图片bitmap保存到相册
     *
     * @param context 上下文
     * @param bitmap 图片
     * @return 保存结果
     */
    String writeBitmap2Album(Context context, Bitmap bitmap);

    /**
     * 保存下载后的图片
     *
     * @param imgPath 图片路径
     */
    void saveImage(String imgPath);

    /**************************************语音部分******************************************/
    /**
     * 播放网络音频
     *
     * @param url      音频路径
     * @param listener 播放状态回调
     */
    void playAudio(@NonNull String url, AudioPlayCallback listener);

    /**
     * 关闭播放
     */
    void stopPlayAudio();

    /**
     * 打开语音页
     *
     * @param isEdit 是否可编辑
     * @param callback 事件回调
     */
    void openVoicePage(boolean isEdit, boolean isPlay, Activity context, Callback<VoiceEntity> dataCallback,
                       ActionCallback callback);

    /********************************************文本部分**************************************************/
    /**
     * 打开文本编辑页
     *
     * @param isEdit          是否可编辑
     * @param context         当前显示的activity
     * @param enterpriseClass 页面类
     * @param oldContent      文本原始内容
     * @param resultCallback  内容回调
     * @param actionCallback  事件回调
     */
    void openTextPage(boolean isEdit, Activity context, Class<?> enterpriseClass, String oldContent,
                      ResultCallback<String> resultCallback, ActionCallback actionCallback);
}
