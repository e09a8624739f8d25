/*
 * Pairs a model that fetches share copy as an observable with a view that receives the resulting
 * text.
 */
package com.elberix.radar.module_radar.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.radar.module_radar.mvp.model.entity.WechatShareTxtResp;

import io.reactivex.Observable;

public interface ShareWechatContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Takes the plain share text, not the whole response entity.
         */
        void shareWechatTxt(String txt);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        //获取微信分享文案
        Observable<WechatShareTxtResp> queryWechatShareTxt();
    }
}
