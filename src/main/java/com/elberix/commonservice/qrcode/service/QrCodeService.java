/*
 * Declares an ARouter provider that turns a QrCodeReq into a string result, either through a
 * Callback or as an RxJava Observable.
 */
package com.elberix.commonservice.qrcode.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.qrcode.bean.QrCodeReq;

import io.reactivex.Observable;

/**
 * <p>生成二维码
 */

public interface QrCodeService extends IProvider {

    /**
     * 生产二维码
     *
     * @param req QrCodeReq
     */
    void fetchQrCode(QrCodeReq req, Callback<String> callback);

    /**
     * Reactive form, in which the string arrives wrapped in a JTResp.
     */
    Observable<JTResp<String>> fetchQrCode(QrCodeReq req);
}
