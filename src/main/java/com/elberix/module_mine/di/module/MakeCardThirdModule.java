/*
 * Supplies the dependencies of the MakeCardThirdContract view: the model binding, one layout
 * manager per list section, an empty backing list per item type, and one adapter per section built
 * over its list. Layout managers take the view only to reach a Context, while lists and adapters
 * depend on nothing but each other. Every @Provides method is static, so Dagger calls them without
 * creating the abstract module. Every one is also @ActivityScope, so a component of that scope
 * returns one instance of each.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.commonservice.userinfo.bean.Colleague;
import com.elberix.commonservice.userinfo.bean.Comment;
import com.elberix.commonservice.userinfo.bean.CommodityVO;
import com.elberix.commonservice.userinfo.bean.Education;
import com.elberix.commonservice.userinfo.bean.LabelVO;
import com.elberix.jtcommonui.snaphelper.PagerGridLayoutManager;
import com.elberix.module_mine.mvp.contract.MakeCardThirdContract;
import com.elberix.module_mine.mvp.model.MakeCardThirdModel;
import com.elberix.module_mine.mvp.ui.adapter.CardColleagueAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardEducationAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardEvaluateAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardLabelAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardPictureAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardRecommendAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@Module
public abstract class MakeCardThirdModule {

    /**
     * Has no body: Dagger returns the MakeCardThirdModel it supplies whenever the contract Model
     * is injected, and this binding has no scope annotation of its own.
     */
    @Binds
    abstract MakeCardThirdContract.Model bindMakeCardThirdModel(MakeCardThirdModel model);

    @ActivityScope
    @Provides
    @Named("education")
    static LinearLayoutManager provideEducationManager(MakeCardThirdContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }

    /**
     * Left unqualified because it is the only FlexboxLayoutManager binding, so labels of uneven
     * width flow in rows from the start edge.
     */
    @ActivityScope
    @Provides
    static FlexboxLayoutManager provideLabelLayoutManager(MakeCardThirdContract.View view) {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(view.getContext());
        // 设置布局方向
        layoutManager.setFlexDirection(FlexDirection.ROW);
        // 设置子item在交叉轴上的对齐方式
        layoutManager.setAlignItems(AlignItems.FLEX_START);
        // 设置换行方式
        /**
         * Constant Value: 0 (0x00000000)
         * nowrap 默认值。继续按照单行显示，如果一行容纳不下，就显示在同一行。
         * <p>
         * Constant Value: 1 (0x00000001)
         * wrap 换行显示。如果一行容纳不下，则会自动换行。
         * <p>
         * Constant Value: 2 (0x00000002)
         * wrap_reverse 换行显示。类似于wrap，自动换行，不同的是这个方向相反
         */
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        return layoutManager;
    }

    /**
     * Gets its own instance because a layout manager can be attached to only one RecyclerView at a
     * time.
     */
    @ActivityScope
    @Provides
    @Named("evaluate")
    static LinearLayoutManager provideEvaluateManager(MakeCardThirdContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }

    @ActivityScope
    @Provides
    @Named("recommend")
    static LinearLayoutManager provideRecommendManager(MakeCardThirdContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }


    /**
     * Needs no Context, so it takes no view and its factory carries no dependencies.
     */
    @ActivityScope
    @Provides
    static PagerGridLayoutManager provideColleagueLayoutManager() {
        return new PagerGridLayoutManager(1, 3, 1);
    }

    /**
     * Uses three spans, vertical and not reversed. With the default span size of one, seven
     * pictures fill rows of 3, 3 and 1.
     */
    @ActivityScope
    @Provides
    static GridLayoutManager providePictureLayoutManager(MakeCardThirdContract.View view) {
        return new GridLayoutManager(view.getContext(), 3, RecyclerView.VERTICAL, false);
    }


    /**
     * Each list starts empty. Under the scope, the adapter provider and any other injection of
     * List<Education> in the same component receive this one object.
     */
    @ActivityScope
    @Provides
    static List<Education> provideEducationList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static List<Comment> provideEvaluateList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static List<LabelVO> provideLabelList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static List<Colleague> provideColleagueList() {
        return new ArrayList<>();
    }
    @ActivityScope
    @Provides
    static List<CommodityVO> provideCommodityList() {
        return new ArrayList<>();
    }

    /**
     * Bound under the bare List<String> key, so every unqualified List<String> injection in this
     * graph receives this picture list.
     */
    @ActivityScope
    @Provides
    static List<String> providePictureList() {
        return new ArrayList<>();
    }


    /**
     * Each adapter is handed the scoped list instance from the matching list binding rather than
     * creating its own list.
     */
    @ActivityScope
    @Provides
    static CardEducationAdapter provideEducationAdapter(List<Education> list) {
        return new CardEducationAdapter(list);
    }

    @ActivityScope
    @Provides
    static CardLabelAdapter provideLabelAdapter(List<LabelVO> list) {
        return new CardLabelAdapter(list);
    }


    @ActivityScope
    @Provides
    static CardEvaluateAdapter provideEvaluateAdapter(List<Comment> list) {
        return new CardEvaluateAdapter(list);
    }

    @ActivityScope
    @Provides
    static CardRecommendAdapter provideRecommendAdapter(List<CommodityVO> list) {
        return new CardRecommendAdapter(list);
    }

    @ActivityScope
    @Provides
    static CardColleagueAdapter provideColleagueAdapter(List<Colleague> list) {
        return new CardColleagueAdapter(list);
    }

    @ActivityScope
    @Provides
    static CardPictureAdapter providePictureAdapter(List<String> list) {
        return new CardPictureAdapter(list);
    }
}
