/*
 * Requests a QR code string from the backend through the app's Retrofit Api service and hands it
 * either to a callback or to the caller as an Observable. Both paths look up the Api from the app
 * component of the context stored by init, so init must run before either fetch. Both also apply
 * the shared scheduler transformer from RxHttpUtil.
 */
package com.elberix.business.component.service.qrcode;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.business.model.api.Api;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.qrcode.bean.QrCodeReq;
import com.elberix.commonservice.qrcode.service.QrCodeService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

@Route(path = "/qrcode/service/qrcode", name = "二维码服务")
public class QrCodeServiceImpl implements QrCodeService {

    /**
     * Set only by init and read on every fetch to reach the app component.
     */
    private Context context;

    @Override
    public void fetchQrCode(QrCodeReq req, final Callback<String> callback) {
        // Subscribes at once, so the request starts on this call. The callback may be null, in
        // which case the result is dropped.
        ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .obtainRetrofitService(Api.class)
                .fetchQrCode(req)
                .compose(RxHttpUtil.applyScheduler())
                .subscribe(new Observer<JTResp<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JTResp<String> resp) {
                        if (callback != null) {
                            // Passes the response payload through as is; the response wrapper is
                            // not inspected here.
                            callback.onSuccess(resp.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            // Every failure is reported with the fixed code -100 and the
                            // throwable's message.
                            callback.onError(-100, e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public Observable<JTResp<String>> fetchQrCode(QrCodeReq req) {
        // Returns the request without subscribing, so nothing is sent until the caller subscribes.
        return ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .obtainRetrofitService(Api.class)
                .fetchQrCode(req)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
