/*
 * Empty MVP contract; neither interface adds members to IView or IModel.
 */
package com.elberix.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MyVoiceContract {
    interface View extends IView {

    }

    interface Model extends IModel {
    }
}
