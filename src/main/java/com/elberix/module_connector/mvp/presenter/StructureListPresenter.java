/*
 * Drives an organisation-structure browser: a tab strip of visited departments and a list of
 * entries for the current one. On `ON_CREATE` it reads the user's card info, gets the root tab
 * from the model, adds it and loads its children. Drilling into a level or tapping a tab first
 * updates `tabAdapter`, then reloads the list through `refresh`. `updateOrganizationUserInfo`
 * patches or removes one list entry after an outside change, and the other handlers open web
 * pages, the search screen or an employee detail screen.
 */
package com.elberix.module_connector.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.connector.entity.EmployeeParams;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.http.exception.JTException;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.module_connector.mvp.contract.StructureListContract;
import com.elberix.module_connector.mvp.ui.activity.StructureListSearchActivity;
import com.elberix.module_connector.mvp.ui.adapter.StructureListAdapter;
import com.elberix.module_connector.mvp.ui.adapter.TabAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class StructureListPresenter extends BasePresenter<StructureListContract.Model, StructureListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * The current tab of this adapter is the department that `onRefresh` reloads and that
     * `updateOrganizationUserInfo` checks against.
     */
    @Inject
    TabAdapter tabAdapter;
    @Inject
    StructureListAdapter structureAdapter;

    /**
     * Read once at creation and used to build the root tab.
     */
    private CardInfo cardInfo;

    @Inject
    public StructureListPresenter(StructureListContract.Model model, StructureListContract.View rootView) {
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

    /**
     * Runs when the lifecycle this presenter observes reaches `ON_CREATE`, so both adapters must
     * already be injected by then.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        initData();
    }

    private void initData() {
        cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
        StructureEntity rootStructureEntity = mModel.getFirstTab(cardInfo);
        tabAdapter.addTab(rootStructureEntity);
        // `refresh` returns without a request if the model gave no root entity.
        refresh(rootStructureEntity);
    }

    private void refresh(StructureEntity structureEntity) {
        if (structureEntity == null) {
            return;
        }
        // Each call starts a new request, and the result replaces the list's data.
        mModel.queryStructure(structureEntity)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<List<StructureEntity>>>(mErrorHandler) {

                    @Override
                    public void onNext(JTResp<List<StructureEntity>> listJTResp) {
                        List<StructureEntity> data = listJTResp.getData();
                        // Replaces the list with the children of the department just requested.
                        structureAdapter.setNewData(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only `JTException` messages are shown to the user, but every failure
                        // switches to the error view. `super.onError` is not called, so the
                        // injected error handler is not told about these failures.
                        if (t instanceof JTException) {
                            JTException exception = (JTException) t;
                            String errorMsg = exception.getMessage();
                            mRootView.showMessage(errorMsg);
                        }
                        mRootView.setErrorView();
                    }
                });
    }

    public void onRefresh() {
        // Reloads whichever tab is current, without changing the tab strip.
        refresh(tabAdapter.getCurrentTab());
    }

    public void onNextLevelClicked(StructureEntity structureEntity, int position) {
        // Drilling down adds the entity as a new tab before its children are loaded.
        tabAdapter.addTab(structureEntity);
        refresh(structureEntity);
    }

    public void onTabClicked(int position, StructureEntity structureEntity) {
        // Selects an existing tab, then loads the entity passed in along with it.
        tabAdapter.selectTab(position);
        refresh(structureEntity);
    }

    public void onSearchBarClicked(Activity activity) {
        // Starts the search screen through `ArmsUtils`; the activity argument is not used to start
        // it.
        ArmsUtils.startActivity(StructureListSearchActivity.class);
    }

    public void onEditClicked(StructureEntity structureEntity, int position) {
        // The page URL is `WEB_MANUAL_ADD_FORMAT` formatted with the entity's id.
        ServiceManager.getInstance().getWebViewService().openWebViewPage(mRootView.getActivity()
                , StringUtils.format(RouterHub.WEB_MANUAL_ADD_FORMAT, structureEntity.id));
    }


    /**
     * 请求刷新员工信息
     */
    public void updateOrganizationUserInfo(JsonObject jsonObject) {
        //如果当前页面是包含对应部门信息的列表页 刷新适配器  否则就是移除
        Timber.d(jsonObject.toString());
        // Turns the pushed JSON into an entity so it can be compared with the current tab and the
        // list items.
        StructureEntity entity = mModel.gsonFormat(jsonObject);
        StructureEntity tab = tabAdapter.getCurrentTab();
        // If the changed entity still lists the current tab's department, it belongs in this list
        // and its row is updated; otherwise it is taken out. With current tab id D1,
        // `departmentIds` [D1, D2] updates the row, while [D2] or null removes it if present.
        if (entity.departmentIds != null && entity.departmentIds.contains(tab.id)) {
            structureAdapter.notifyItemChange(entity);
        } else {
            List<StructureEntity> data = structureAdapter.getData();
            //查询出对应下标 在数据改变的时候 最好查询出来进行position校验
            int index = data.indexOf(entity);
            // The bounds check means nothing is removed when the entity was not found.
            if (index > -1 && index < data.size()) {
                structureAdapter.remove(index);
            }

        }
    }

    public void onCompanyApplyClick() {
        ServiceManager.getInstance().getWebViewService().openWebViewPage(mRootView.getActivity(), RouterHub.WEB_COMPANYAPPLY);
        // The apply counter is cleared as soon as the page is opened.
        ServiceManager.getInstance().getMainService().clearCompanyApplyCount();
    }

    public void onInviteClick() {
        ServiceManager.getInstance().getWebViewService().openWebViewPage(mRootView.getActivity(), RouterHub.WEB_ADDMEMBER);
    }

    public void onColleagueClicked(StructureEntity structureEntity, int position) {
        // The detail screen receives only the entity id, as `cardId`, wrapped in `EmployeeParams`
        // under the key "DATA".
        EmployeeParams params = new EmployeeParams();
        params.cardId = structureEntity.id;
        ARouter.getInstance().build("/connector/EmployeeDetailActivity")
                .withObject("DATA", params).navigation(mRootView.getActivity());
    }
}
