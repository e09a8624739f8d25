/*
 * Shows the entities currently selected in the StructureDataManager singleton in a list adapter
 * and lets the user remove them one at a time. loadData must run first, since it assigns
 * dataManager and records selectSize; onItemDelClicked and selectSizeChange read dataManager and
 * would throw NullPointerException before that. selectSizeChange then compares the manager's
 * current count with that snapshot to decide whether the view reports an OK result.
 */
package com.elberix.module_connector.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.module_connector.app.StructureDataManager;
import com.elberix.module_connector.mvp.contract.StructureSelectedContract;
import com.elberix.module_connector.mvp.ui.adapter.StructureSelectedAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class StructureSelectedPresenter extends BasePresenter<StructureSelectedContract.Model, StructureSelectedContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    StructureSelectedAdapter mAdapter;
    StructureDataManager dataManager;

    /**
     * Count of selected entities when loadData last ran; selectSizeChange compares against it.
     */
    private int selectSize;

    @Inject
    public StructureSelectedPresenter(StructureSelectedContract.Model model, StructureSelectedContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadData() {
        dataManager = StructureDataManager.getInstance();
        // The map is a LinkedHashMap, so the list below keeps the order in which entries were put
        // into it.
        LinkedHashMap<String, StructureEntity> selectedList = dataManager.getSelectedList();
        selectSize = selectedList.values().size();
        final Collection<StructureEntity> values = selectedList.values();
        // The values are copied into a new list, so later removals from the adapter do not touch
        // the manager's map.
        List<StructureEntity> entities = new ArrayList<>(values);
        mAdapter.setNewData(entities);
    }

    public void onItemDelClicked(StructureEntity item, int position) {
        // The entity is read from the adapter before removal, so position must be a valid index
        // into the adapter's data.
        StructureEntity entity = mAdapter.getData().get(position);
        // The checked flag is flipped before the manager calls, so both updates see the new state.
        entity.setChecked(!entity.isChecked());
        mAdapter.remove(position);
        dataManager.updateParentList(entity);
        dataManager.updateSelectList(entity);
    }

    public void selectSizeChange(){
        // For example, three entities loaded gives selectSize 3; if the map later holds 2, the
        // counts differ and the view is told to set an OK result. Equal counts do nothing.
        if (selectSize != dataManager.getSelectedList().values().size()){
            mRootView.setResultOk();
        }
    }
}
