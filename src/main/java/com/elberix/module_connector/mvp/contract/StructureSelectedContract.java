/*
 * MVP contract whose view can only report a result as OK and whose model adds nothing to IModel.
 */
package com.elberix.module_connector.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface StructureSelectedContract {
    interface View extends IView {
        void setResultOk();
    }


    interface Model extends IModel {
    }
}
