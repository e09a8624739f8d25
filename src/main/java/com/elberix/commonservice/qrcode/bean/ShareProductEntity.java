/*
 * Bundles product data, QR options and the QR code URL for sharing one product.
 */
package com.elberix.commonservice.qrcode.bean;

public class ShareProductEntity {

    public ProductInfo productInfo;

    public QrCodeOptions qrCodeOptions;

    public String qrCodeUrl;

    public int type;

    public String productId;

}
