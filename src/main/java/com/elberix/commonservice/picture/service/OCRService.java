/*
 * Declares the OCR provider, an ARouter IProvider, that reads a business card from a File, a path
 * or a Bitmap. Each input can be handled either as an Observable of BusinessCard or through a
 * Callback. The engine has separate init and release calls.
 */
package com.elberix.commonservice.picture.service;

import android.graphics.Bitmap;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.picture.bean.BusinessCard;

import io.reactivex.Observable;

import java.io.File;

public interface OCRService extends IProvider {
    void initEngine();
    void releaseEngine();
    /**
     * The reactive form emits the recognized card through the returned Observable.
     */
    Observable<BusinessCard> recognizeBusinessCard(File file);
    Observable<BusinessCard> recognizeBusinessCard(String filePath );
    Observable<BusinessCard> recognizeBusinessCard(Bitmap bitmap);

    /**
     * The callback form delivers the recognized card through the Callback passed in.
     */
    void recognizeBusinessCard(File file, Callback<BusinessCard> callback);
    void recognizeBusinessCard(String filePath, Callback<BusinessCard> callback );
    void recognizeBusinessCard(Bitmap bitmap, Callback<BusinessCard> callback);
}
