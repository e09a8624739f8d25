/*
 * Supplies a vertical delegate adapter plus category, content and single-item customize adapters
 * for the expression manager screen, and binds the model. The three adapters share the
 * JTRecyclerAdapter type and are told apart only by their @Named qualifiers, which injection
 * points must match. No provider here is scoped, so each request builds new objects.
 */
package com.elberix.im.module_im.di.module;

import android.app.Application;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.elberix.commonsdk.entity.CheckableData;
import com.elberix.commonservice.im.entity.chat.UsefulExpression;
import com.elberix.im.module_im.mvp.contract.UsefulExpressionContract;
import com.elberix.im.module_im.mvp.model.UsefulExpressionModel;
import com.elberix.im.module_im.mvp.model.entity.UsefulExpressionCategory;
import com.elberix.im.module_im.mvp.ui.adapter.UsefulExpressionCategoryAdapter;
import com.elberix.im.module_im.mvp.ui.adapter.UsefulExpressionCustomizeAdapter;
import com.elberix.im.module_im.mvp.ui.adapter.UsefulExpressionManagerContentAdapter;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public abstract class UsefulExpressionManagerModule {

    @Provides
    static JTDelegateAdapter provideVirtualLayoutManager(Application application) {
        // The manager is built from the Application rather than an activity. It is not a binding
        // of its own; only the delegate adapter receives it.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(application, VirtualLayoutManager.VERTICAL);
        return new JTDelegateAdapter(layoutManager);
    }

    /**
     * Unscoped, so the category and content adapters each get their own LinearLayoutHelper, even
     * when both are built for the same screen.
     */
    @Provides
    static LayoutHelper provideCategoryLayoutHelper() {
        return new LinearLayoutHelper();
    }


    @Provides
    @Named("category")
    static JTRecyclerAdapter<CheckableData<UsefulExpressionCategory>> provideCategoryAdapter(LayoutHelper layoutHelper) {
        return new UsefulExpressionCategoryAdapter(layoutHelper);
    }

    @Provides
    @Named("content")
    static JTRecyclerAdapter<UsefulExpression> provideContentAdapter(LayoutHelper layoutHelper) {
        return new UsefulExpressionManagerContentAdapter(layoutHelper);
    }

    @Provides
    @Named("customize")
    static JTRecyclerAdapter<Void> provideCustomizedAdapter() {
        // Builds its own SingleLayoutHelper instead of using the LayoutHelper binding above.
        return new UsefulExpressionCustomizeAdapter(new SingleLayoutHelper());
    }

    /**
     * Any unqualified boolean requested in this graph resolves to true.
     */
    @Provides
    static boolean provideCustomized() {
        return true;
    }

    @Binds
    abstract UsefulExpressionContract.Model bindUsefulExpressionManagerModel(UsefulExpressionModel model);
}
