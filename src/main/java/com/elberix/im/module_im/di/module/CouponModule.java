/*
 * Supplies the coupon fragment's list pieces: a vertical layout manager and an adapter built from
 * the view, plus a model binding. The list is fragment-scoped, so within one CouponComponent the
 * adapter and any other injection point share the same list instance.
 */
package com.elberix.im.module_im.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.elberix.commonservice.im.entity.CouponEntity;
import com.elberix.im.module_im.mvp.contract.CouponContract;
import com.elberix.im.module_im.mvp.model.CouponModel;
import com.elberix.im.module_im.mvp.ui.adapter.CouponAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class CouponModule {

    @FragmentScope
    @Provides
    static LinearLayoutManager provideLayoutManager(CouponContract.View view) {
        // The context comes from the view's getmContext, so the view must be able to return one
        // when a manager is first requested.
        return new LinearLayoutManager(view.getmContext());
    }

    @FragmentScope
    @Provides
    static List<CouponEntity> provideList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static CouponAdapter provideCouponAdapter(CouponContract.View view, List<CouponEntity> list) {
        // The coupon type is read from the view once, at creation. Because the adapter is scoped,
        // a later change of type does not build a new adapter in the same component.
        return new CouponAdapter(view.getCouponType(), list);
    }

    @Binds
    abstract CouponContract.Model bindCouponModel(CouponModel model);
}
