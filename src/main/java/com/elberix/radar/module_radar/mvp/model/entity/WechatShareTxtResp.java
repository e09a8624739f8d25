/*
 * JTResp whose data is a ShareTxt holding a single share text, cached by
 * ApiCache.cacheWechatShareTxt.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

import com.elberix.commonservice.http.entity.JTResp;

public class WechatShareTxtResp extends JTResp<WechatShareTxtResp.ShareTxt> {

    public static class ShareTxt {
        public String share;
    }
}
