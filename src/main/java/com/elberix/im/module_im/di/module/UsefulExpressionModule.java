/*
 * Declares the useful-expression bindings. A JTDelegateAdapter wraps a vertical
 * VirtualLayoutManager. A linear helper named "normal" feeds the category and content adapters,
 * and a single helper named "single" feeds the customize adapter. The module also supplies a false
 * boolean flag and the contract Model binding. Because the provider methods are static, Dagger can
 * call them without a module instance.
 */
package com.elberix.im.module_im.di.module;

import android.app.Application;
import android.widget.LinearLayout;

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
import com.elberix.im.module_im.mvp.ui.adapter.UsefulExpressionContentAdapter;
import com.elberix.im.module_im.mvp.ui.adapter.UsefulExpressionCustomizeAdapter;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public abstract class UsefulExpressionModule {
    // 构建VirtualLayoutManger
    @Provides
    static JTDelegateAdapter provideVirtualLayoutManager(Application context) {
        // The manager uses the Application context and vertical orientation. This method has no
        // scope, so each request builds a new manager and adapter pair.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(context, LinearLayout.VERTICAL);
        return new JTDelegateAdapter(virtualLayoutManager);
    }

    @Provides
    @Named("normal")
    static LayoutHelper provideCategoryLayoutHelper() {
        // Unscoped, so each request for the "normal" helper gets its own new LinearLayoutHelper.
        return new LinearLayoutHelper();
    }

    @Provides
    @Named("category")
    static JTRecyclerAdapter<CheckableData<UsefulExpressionCategory>> provideCategoryAdapter(@Named("normal") LayoutHelper helper) {
        // The parameter qualifier must match the "normal" binding. Renaming either side leaves the
        // graph without a binding and fails the Dagger build.
        return new UsefulExpressionCategoryAdapter(helper);
    }

    @Provides
    @Named("content")
    static JTRecyclerAdapter<UsefulExpression> provideContentAdapter(@Named("normal") LayoutHelper helper) {
        return new UsefulExpressionContentAdapter(helper);
    }

    @Provides
    @Named("single")
    static LayoutHelper provideSingleLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Provides
    @Named("customize")
    static JTRecyclerAdapter<Void> provideCustomizedAdapter(@Named("single") LayoutHelper helper) {
        return new UsefulExpressionCustomizeAdapter(helper);
    }

    @Provides
    static boolean provideCustomized(){
        // Any unqualified boolean request in this graph receives false.
        return false;
    }

    /**
     * Dagger reads only this signature to route Model requests to UsefulExpressionModel.
     */
    @Binds
    abstract UsefulExpressionContract.Model bindUsefulExpressionModel(UsefulExpressionModel usefulExpressionModel);
}
