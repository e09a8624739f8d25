/*
 * Holds the poster image URL and its QR code URL.
 */
package com.elberix.commonservice.qrcode.bean;

/**
 * <p>海报Entity,海报页面与预览页面共用
 */

public class SharePosterEntity {

    public String imgUrl;

    public String qrCodeUrl;
}
