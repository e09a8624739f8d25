/*
 * Options for a generated code: a type flag, the target page route, and an optional ExtAttribute
 * describing what is shared.
 */
package com.elberix.commonservice.qrcode.bean;

public class QrCodeOptions {

    /**
     *0 小程序码；1 二维码
     */
    public int qrCodeType;
    /**
     * 二维码传入的路由
     */
    public String page;

    /**
     * Nothing here sets it, so it stays null unless assigned.
     */
    public ExtAttribute extAttribute;

    /**
     * QrCodeReq also uses this class, so both share the same sourceType numbering.
     */
    public static class ExtAttribute {
        /**
         * 1、名片海报，2、名片海报（裂变）3、优惠券，4、产品详情
         */
        public int sourceType;

        /**
         * 产品id
         */
        public String productId;

        /**
         * 海报id
         */
        public String posterId;
        /**
         * 海报图片背景
         */
        public String posterSrc;

        /**
         * 1 扫码生成分享的海报
         * ,2分享的海报编辑扫描生成
         */
        public int actionType;

    }
}
