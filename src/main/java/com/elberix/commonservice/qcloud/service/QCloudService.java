/*
 * Declares an upload provider, looked up through ARouter, that sends items of the type parameter
 * or local file paths and reports a list of strings through an UploadCallback. A second set of
 * calls takes CosUploadEntity objects and reports through a CosUploadCallBack. Calls that take a
 * folder key expect one of the QCouldFolder constants.
 */
package com.elberix.commonservice.qcloud.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.elberix.commonsdk.upload.CosUploadCallBack;
import com.elberix.commonsdk.upload.CosUploadEntity;
import com.elberix.commonservice.callback.UploadCallback;

import java.util.List;

public interface QCloudService<T> extends IProvider {

	/**
	 * 上传除朋友圈 其它数据调用
	 */
	void upload(List<T> t, final UploadCallback<List<String>> callback);

	/**
	 * 上传到指定目录下
	 *
	 * @param folderKey 目录名称，见 {@link QCouldFolder}
	 */
	void uploadToFolder(String folderKey, List<T> t, final UploadCallback<List<String>> callback);

	/**
	 * Takes no argument; the overloads below instead cancel specific CosUploadEntity uploads.
	 */
	void cancelUpload();


	// 以下方法是朋友圈 图片视频语音上传方法调用
	void uploadAlbum(String filePath, final UploadCallback<List<String>> callback);

	/**
	 * List form of the single-path call above; both report a List<String>.
	 */
	void uploadAlbum(List<String> filePaths, final UploadCallback<List<String>> callback);

	void uploadVideo(String filePath, final UploadCallback<List<String>> callback);

	void uploadVideo(List<String> filePaths, final UploadCallback<List<String>> callback);

	void uploadVoice(String filePath, final UploadCallback<List<String>> callback);

	/**
	 * The video and voice pairs follow the same single-path and list pattern.
	 */
	void uploadVoice(List<String> filePaths, final UploadCallback<List<String>> callback);


	// 以下方法是个人资料 企业logo上传方法调用
	void uploadHeadLogo(String filePath, final UploadCallback<List<String>> callback);


    /**
     * 上传  客户朋友圈
     */
    void uploadImageAlbum(CosUploadEntity entity, CosUploadCallBack callBack);

    /**
     * 上传  主页产品推荐图片
     */
    void uploadImageProduct(CosUploadEntity entity, CosUploadCallBack callBack);

    /**
     * 上传图片到指定目录
     */
    void uploadImage(String folderKey ,CosUploadEntity entity, CosUploadCallBack callBack);


    /**
     * Cancels the upload tied to this one entity.
     */
    void cancelUpload(CosUploadEntity entity);

    /**
     * List form that cancels several entity uploads.
     */
    void cancelUpload(List<CosUploadEntity> entity);

}
