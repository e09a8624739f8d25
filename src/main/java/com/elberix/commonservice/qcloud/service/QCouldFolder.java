/*
 * Folder keys passed as folderKey to QCloudService; each value is the literal string used.
 */
package com.elberix.commonservice.qcloud.service;

public interface QCouldFolder {

	String HEAD_LOGO = "headlogo";

	String ALBUM = "ablum";

	String VOICE = "voice";

	String VIDEO = "video";

	String MOMENTS = "moments";  //朋友圈

	String PRODUCT = "product";  //首页产品推荐
}
