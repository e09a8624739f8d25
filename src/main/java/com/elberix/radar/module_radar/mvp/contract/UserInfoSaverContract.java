/*
 * The model adds users and checks user info through observables. The view shows or hides the check
 * result, is told of a successful add, and alerts on a conflict with optional existing clue info.
 */
package com.elberix.radar.module_radar.mvp.contract;

import android.support.annotation.Nullable;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.radar.module_radar.mvp.model.entity.CheckUserInfoResp;

import io.reactivex.Observable;

/**
 * 将user的信息保存到平台用户中
 */
public interface UserInfoSaverContract {
    /**
     * Length threshold of 11 for phone checks; nothing in this contract applies it, so callers
     * compare against it.
     */
    int CHECK_PHONE_MINIMUM = 11;

    /**
     * Holds a value to check plus its kind; type defaults to 0, so an unset instance counts as
     * TYPE_PHONE.
     */
    class CheckParams {
        public static final int TYPE_PHONE = 0;
        public static final int TYPE_WECHAT = 1;

        public String value;
        public int type;
    }

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        // 显示检测结果
        void showCheckStatus(boolean pass, String remark);

        // 隐藏检测头
        void hideCheckStatus();

        // 添加用户信息成功
        void onAddUserInfoSuccess(JsonObject params);

        // 手机号或者用户已存在，弹出窗口提醒
        void alertErrorCheckStatus(int code, String remark, @Nullable ClientClueInfo info);
    }

    interface Model extends IModel {
        // 添加用户
        Observable<JTResp<String>> addUserInfo(JsonObject params);

        // 检查用户信息
        Observable<JTResp<CheckUserInfoResp>> checkUserInfo(String params);
    }
}
