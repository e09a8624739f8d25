/*
 * MVP contract for listing education entries: the view receives a list of Education beans and
 * exposes its Context, and the model is empty.
 */
package com.elberix.module_mine.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.userinfo.bean.Education;

import java.util.List;

public interface EducationExperienceContract {
    interface View extends IView {
        void fetchEducations(List<Education> result);
        Context getContext();
    }

    interface Model extends IModel {

    }
}
