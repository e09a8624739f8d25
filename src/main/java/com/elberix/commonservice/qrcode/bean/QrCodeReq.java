/*
 * Request body for fetching a QR code, extending JTReq with the code type, page route, seller id
 * and extra attributes.
 */
package com.elberix.commonservice.qrcode.bean;

import com.elberix.commonservice.http.entity.JTReq;

public class QrCodeReq extends JTReq {

    /**
     * 0 小程序码；1 二维码
     */
    public int qrCodeType;
    /**
     * 二维码传入的路由
     */
    public String page;
    /**
     * 销售ID
     */
    public String destId;

    public boolean forceProduce;

    /**
     * Typed as QrCodeOptions.ExtAttribute, not as the nested ExtAttribute declared in this class.
     */
    public QrCodeOptions.ExtAttribute extAttribute;


    /**
     * Only page is set; qrCodeType stays 0.
     */
    public QrCodeReq(String page) {
        this.page = page;
    }


    public QrCodeReq(){}
    public static class ExtAttribute {
        /**
         * 2 产品详情，3 优惠券
         */
        public int sourceType;

        /**
         * 产品id
         */
        public String productId;
    }
}
