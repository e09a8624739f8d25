/*
 * Supplies the editor screen's flexbox layout manager and maps the editor model interface to
 * UsefulExpressionEditorModel.
 */
package com.elberix.im.module_im.di.module;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.elberix.im.module_im.mvp.contract.UsefulExpressionEditorContract;
import com.elberix.im.module_im.mvp.model.UsefulExpressionEditorModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class UsefulExpressionEditorModule {

    /**
     * Unscoped, so each injection point gets its own manager. Each manager is built from the
     * Application context rather than from an activity.
     */
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(Application context) {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
        // Row direction with wrapping lets items flow along a row and start a new line when the
        // row fills up. FLEX_START keeps each item at the start of its line instead of stretching
        // it.
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setAlignItems(AlignItems.FLEX_START);
        manager.setFlexWrap(FlexWrap.WRAP);
        return manager;
    }

    @Binds
    abstract UsefulExpressionEditorContract.Model bindUsefulExpressionEditorModel(UsefulExpressionEditorModel model);
}
