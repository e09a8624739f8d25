/*
 * Supplies FormActivity's list pieces: a layout manager built from the view's context, an
 * activity-scoped form list, and an adapter over that same list, plus the model binding.
 */
package com.elberix.im.module_im.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.elberix.commonservice.im.entity.FormEntity;
import com.elberix.im.module_im.mvp.contract.FormContract;
import com.elberix.im.module_im.mvp.model.FormModel;
import com.elberix.im.module_im.mvp.ui.adapter.FormAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class FormModule {
    @ActivityScope
    @Provides
    static LinearLayoutManager provideLayoutManager(FormContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }

    @ActivityScope
    @Provides
    static List<FormEntity> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static FormAdapter provideAdapter(List<FormEntity> list) {
        // Takes the activity-scoped list, so within one FormComponent the adapter receives the
        // same list instance as any other injection point.
        return new FormAdapter(list);
    }


    @Binds
    abstract FormContract.Model bindFormModel(FormModel model);
}
