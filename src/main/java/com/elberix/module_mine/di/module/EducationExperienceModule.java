/*
 * Wires the education experience screen: a vertical LinearLayoutManager from the view's context,
 * an empty List<Education>, and an EducationExperienceAdapter over that list, plus the Model
 * binding to EducationExperienceModel. The three provided values are activity scoped, so in one
 * scoped component the adapter and other injectees receive the same list object.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.elberix.commonservice.userinfo.bean.Education;
import com.elberix.module_mine.mvp.contract.EducationExperienceContract;
import com.elberix.module_mine.mvp.model.EducationExperienceModel;
import com.elberix.module_mine.mvp.ui.adapter.EducationExperienceAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class EducationExperienceModule {

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(EducationExperienceContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }

    @ActivityScope
    @Provides
    static List<Education> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static EducationExperienceAdapter provideSchoolListAdapter(List<Education> list) {
        return new EducationExperienceAdapter(list);
    }


    @Binds
    abstract EducationExperienceContract.Model bindEducationExperienceModel(EducationExperienceModel model);
}
