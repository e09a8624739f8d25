/*
 * Supplies the Dagger bindings for the card editing screen. It binds the contract's Model
 * interface to CardEditModel. For each list section (education, labels, evaluations,
 * recommendations, colleagues, pictures) it provides a RecyclerView layout manager, an empty
 * backing list and an adapter built over that list. Every provider is @ActivityScope, so within
 * one scoped component the list an adapter receives is the same object that any other injection
 * site of that list type gets. Every layout manager except the colleague one is built from the
 * View's Context, so the component must also hold a CardEditContract.View binding.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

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
import com.elberix.module_mine.mvp.contract.CardEditContract;
import com.elberix.module_mine.mvp.model.CardEditModel;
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

/**
 * <pre>
 *     desc   : JTM_编辑名片
 * </pre>
 */
@Module
public abstract class CardEditModule {

    /**
     * Any request for CardEditContract.Model is served by CardEditModel, so Dagger must itself be
     * able to obtain a CardEditModel for this binding to resolve.
     */
    @Binds
    abstract CardEditContract.Model bindCardEditModel(CardEditModel model);

    @ActivityScope
    @Provides
    @Named("education")
    static LinearLayoutManager provideEducationManager(CardEditContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }

    /**
     * Labels flow left to right in rows and wrap onto a new line when a row is full. They sit at
     * the start of the cross axis, so chips of different heights line up along the top of each
     * row.
     */
    @ActivityScope
    @Provides
    static FlexboxLayoutManager provideLabelLayoutManager(CardEditContract.View view) {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(view.getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        return flexboxLayoutManager;
    }

    @ActivityScope
    @Provides
    @Named("evaluate")
    static LinearLayoutManager provideEvaluateManager(CardEditContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }

    @ActivityScope
    @Provides
    @Named("recommend")
    static LinearLayoutManager provideRecommendManager(CardEditContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }

    /**
     * This is the only layout manager here that needs no Context, so it has no View dependency.
     * The three integer arguments are passed to PagerGridLayoutManager as they stand.
     */
    @ActivityScope
    @Provides
    static PagerGridLayoutManager provideColleagueLayoutManager() {
        return new PagerGridLayoutManager(1, 3, 1);
    }

    /**
     * Three equal columns that scroll vertically and are not reversed.
     */
    @ActivityScope
    @Provides
    static GridLayoutManager providePictureLayoutManager(CardEditContract.View view) {
        return new GridLayoutManager(view.getContext(), 3, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * Starts empty. Because it is scoped, the same list object goes to the education adapter and
     * to any other class in the component that injects List<Education>.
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
     * This binding is keyed only by the type List<String>, so every unqualified List<String>
     * injection site in the component receives it, including the picture adapter.
     */
    @ActivityScope
    @Provides
    static List<String> providePictureList() {
        return new ArrayList<>();
    }

    /**
     * The adapter is built over the scoped list from provideEducationList, so filling that list
     * elsewhere in the component fills the same object the adapter was given.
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
