/*
 * Binds ProductSearchContract.Model to ProductSearchModel and supplies a vertical
 * LinearLayoutManager built from the injected Context.
 */
package com.elberix.module_connector.di.module;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_connector.mvp.contract.ProductSearchContract;
import com.elberix.module_connector.mvp.model.ProductSearchModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ProductSearchModule {

    @Binds
    abstract ProductSearchContract.Model bindProductSearchModel(ProductSearchModel productSearchModel);

    @ActivityScope
    @Provides
    static LinearLayoutManager provideLayoutManager(Context context) {
        // The one-argument constructor gives vertical orientation, not reversed.
        return new LinearLayoutManager(context);
    }
}
