/*
 * Holds the bucket, region, folder names and path rules the upload service uses. getCosPath
 * prefixes a folder with the current user's company and card ids taken from ServiceManager, and
 * getConfig builds a new COS client config on every call.
 */
package com.elberix.business.component.service.qcould;

import android.text.TextUtils;

import com.elberix.commonservice.ServiceManager;
import com.tencent.cos.xml.CosXmlServiceConfig;

import java.io.File;

/**
 * desc 腾讯云相关配置信息
 */
public class QCouldConfig {
    public static final String FOLDER_VIDEO = "video";
    public static final String FOLDER_VOICE = "voice";
    public static final String FOLDER_ALBUM = "ablum";
    public static final String FOLDER_HEAD_LOGO = "headlogo";
    public static final String FOLDER_PRODUCT = "product";
    public static final String FOLDER_MOMENTS = "moments";


    public static final String SC_COS_REGION = "ap-guangzhou";
    public static final String SC_COS_APPID = "YOUR_COS_APPID";

    public static final String SC_COS_FOLDER = "superip";
    public static final String SC_COS_BUCKET = "YOUR_COS_BUCKET";


    /**
     * Empty ids are left out: companyId c1 and an empty cardId with folder video give c1/video.
     */
    public static String getCosPath(String folder){
      String companyId = ServiceManager.getInstance().getUserService().getCompanyId();
       String cardId =  ServiceManager.getInstance().getUserService().getCardId();
        return  pathSegment(companyId)+pathSegment(cardId)+folder;
    }

    private static String pathSegment(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        } else {
            return key + File.separator;
        }
    }

    /**
     * Called anew for every CosXmlService the upload service builds.
     */
    public static CosXmlServiceConfig getConfig() {
        return new CosXmlServiceConfig.Builder()
                .setAppidAndRegion(SC_COS_APPID, SC_COS_REGION)
                .setDebuggable(true)
                .builder();
    }

}
