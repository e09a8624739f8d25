package com.elberix.commonservice.mine.service;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.elberix.commonservice.userinfo.bean.CardInfo;

import io.reactivex.Observable;

/**
 * 名片相关，主要处理名片，名片样式编辑以及名片样式保存的操作
 */
public interface CardService extends IProvider {
    /**
     * 打开名片编辑页面（修改分享名片界面）
     */
    void openCardEditPage();

    /**
     * 迎宾语，欢迎语，等一些开场白内容的编辑
     */
    void openWelcomeEditPage();

    /**
     * 个性签名编辑界面
     */
    void openMyDescribePage();

    /**
     * 展示名片编辑界面
     */
    void openShareEditPage();

    /**
     * 设置并发送名片
     */
    void openSendCardPage();

    /**
     * 设置并发送名片
     */
    void openSendCardDialog(Activity activity);

    /**
     * 打开看过我的、赞过我的、点评过我的页面
     */
    void openAppraiseManagePage();

    /**
     * 生成名片信息的一种展示样式
     *
     * @param context            上下文
     * @param cardInfo           名片数据信息，必须
     * @param isIslandScreenMode 是否是刘海屏模式
     * @return 返回bitmap
     */
    Observable<Bitmap> generateCardStyle(Context context, CardInfo cardInfo, boolean isIslandScreenMode);

    /**
     * Overload without the isIslandScreenMode flag. cardInfo is still required, and the bitmap
     * arrives through the returned Observable.
     */
    Observable<Bitmap> generateCardStyle(Context context, CardInfo cardInfo);

    /**
     * 发送名片展示样式
     *
     * @param context            上下文
     * @param cardInfo           名片数据信息，必须
     * @param isIslandScreenMode 是否是刘海屏模式
     * @return 返回bitmap
     */
    Observable<Bitmap> generateSendCard(Context context, CardInfo cardInfo, int isIslandScreenMode);
}
