/*
 * Wires the school-select screen. It binds SchoolSelectModel as the screen's Model and provides a
 * vertical LinearLayoutManager on the View's context, an empty List<String> and a
 * SchoolSelectAdapter built on that list, each kept once per activity scope.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_mine.mvp.contract.SchoolSelectContract;
import com.elberix.module_mine.mvp.model.SchoolSelectModel;
import com.elberix.module_mine.mvp.ui.adapter.SchoolSelectAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class SchoolSelectModule {

    @Binds
    abstract SchoolSelectContract.Model bindSchoolSelectModel(SchoolSelectModel model);

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(SchoolSelectContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }

    @ActivityScope
    @Provides
    static List<String> provideList() {
        return new ArrayList<>();
    }

    /**
     * The adapter wraps the scoped list itself, so other holders of List<String> in the same
     * activity scope see the same object.
     */
    @ActivityScope
    @Provides
    static SchoolSelectAdapter provideSchoolListAdapter(List<String> list) {
        return  new SchoolSelectAdapter(list);
    }
}
