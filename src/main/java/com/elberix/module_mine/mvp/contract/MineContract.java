/*
 * MVP contract whose view exposes its Activity through getmActivity and accepts an avatar string;
 * the model is empty.
 */
package com.elberix.module_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MineContract {
    interface View extends IView {
        Activity getmActivity();
        void setAvatar(String avatar);
    }

    interface Model extends IModel {

    }
}
