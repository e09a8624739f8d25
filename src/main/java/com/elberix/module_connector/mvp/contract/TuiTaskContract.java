/*
 * Both View and Model here add no methods to IView and IModel.
 */
package com.elberix.module_connector.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface TuiTaskContract {
    interface View extends IView {
    }


    interface Model extends IModel {
    }
}
