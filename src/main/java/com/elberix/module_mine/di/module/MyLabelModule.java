/*
 * Dagger module for the label screen, providing two layout managers, three empty lists and three
 * adapters that each wrap one of those lists, plus the binding of MyLabelModel to the contract's
 * Model. Every provision is activity-scoped, so an adapter and any other holder of the same list
 * type share one list instance within the scope.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonservice.userinfo.bean.LabelVO;
import com.elberix.jtcommonui.adapter.manager.FlowLayoutManager;
import com.elberix.module_mine.mvp.contract.MyLabelContract;
import com.elberix.module_mine.mvp.model.MyLabelModel;
import com.elberix.module_mine.mvp.model.entity.LabelTemplate;
import com.elberix.module_mine.mvp.ui.adapter.MyLabelAdapter;
import com.elberix.module_mine.mvp.ui.adapter.TypeLabelAdapter;
import com.elberix.module_mine.mvp.ui.adapter.TypeLabelGroupAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class MyLabelModule {

    /**
     * The last two arguments are each 8 dp converted to pixels with ArmsUtils.dip2px on the view's
     * context, so their pixel values change with screen density.
     */
    @ActivityScope
    @Provides
    static FlowLayoutManager provideFlexboxLayoutManager(MyLabelContract.View view) {
        // 8388611 is Gravity.START
        return new FlowLayoutManager(1, 8388611, ArmsUtils.dip2px(view.getContext(), 8.0F), ArmsUtils.dip2px(view.getContext(), 8.0F));
    }

    @ActivityScope
    @Provides
    static LinearLayoutManager provideLayoutManager(MyLabelContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }

    @ActivityScope
    @Provides
    static List<LabelVO> provideMyLabelList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static MyLabelAdapter provideMyLabelAdapter(List<LabelVO> list) {
        return new MyLabelAdapter(list);
    }

    /**
     * Two LabelTemplate-related list types are provided: List<LabelTemplate> feeds
     * TypeLabelGroupAdapter while List<LabelTemplate.ContentList> feeds TypeLabelAdapter, and
     * Dagger keeps them apart by their generic type.
     */
    @ActivityScope
    @Provides
    static List<LabelTemplate> provideGroupList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static TypeLabelGroupAdapter provideTypeLabelGroupAdapter(List<LabelTemplate> list) {
        return new TypeLabelGroupAdapter(list);
    }

    @ActivityScope
    @Provides
    static List<LabelTemplate.ContentList> provideTypeLabelList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static TypeLabelAdapter provideTypeLabelAdapter(List<LabelTemplate.ContentList> list) {
        return new TypeLabelAdapter(list);
    }

    @Binds
    abstract MyLabelContract.Model bindMyLabelModel(MyLabelModel model);
}
