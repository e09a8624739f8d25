package com.elberix.commonservice.scanner.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.reactivex.Observable;

/**
 * 二维码服务
 */
public interface ScannerService extends IProvider {

    /**
     * 打开扫码页面；
     */
    void openScannerPage();

    /**
     * 根据二维码结果 获取 二维码的 内容或对应类型
     *
     */
    Observable<String> getQrCodeResult(String result);

    /**
     * 同步
     */
    String getQrCodeResultSync(String result);
}
