/*
 * Shows how far a Tui task has been completed by hosting a Weex page fragment, and offers stop and
 * modify actions once that page reports the task's details. initData injects the routed
 * TuiTaskParams, turns them into JSON for the Weex fragment and adds the fragment under the tag
 * held in path, which the key and back handlers use to find it again. The detail arrives on the
 * event bus under the tag "taskDetailNum". onTaskDetailEvent stores it in taskDetailEntity and may
 * add a "More" toolbar entry. That entry opens an action dialog whose choices go through
 * confirmation dialogs to stopTask or modifyTask.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.connector.entity.TuiTaskDetailEntity;
import com.elberix.commonservice.connector.entity.TuiTaskParams;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.dialog.ActionDialog;
import com.elberix.jtcommonui.webview.FragmentKeyEvent;
import com.elberix.jtcommonui.weex.AbstractWeexFragment;
import com.elberix.jtcommonui.weex.WXPageParams;
import com.elberix.module_connector.R;
import com.elberix.module_connector.mvp.model.api.Api;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.Subscriber;

@Route(path = "/connector/TuiTaskDetailActivity", name = "推任务详情")
public class TuiTaskDetailActivity extends JTBaseActivity {

    /**
     * Filled by ARouter.inject in initData from the "DATA" extra and read later by stopTask and
     * modifyTask.
     */
    @Autowired(name = "DATA")
    TuiTaskParams params;
    /**
     * Route of the Weex fragment and also its fragment tag; set in initData before any key
     * handling can look it up.
     */
    private String path;
    /**
     * Null until the first "taskDetailNum" event, so showTaskMoreDialog returns early until the
     * page has reported.
     */
    private TuiTaskDetailEntity taskDetailEntity;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.connector_activity_tui_task_detail;
    }

    /**
     * Nothing is injected here; stopTask fetches the Api service from the app component itself.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before params is serialized below, otherwise params is still null at that
        // point.
        ARouter.getInstance().inject(this);

        setTitle("任务完成情况");
        WXPageParams pageParams = new WXPageParams();
        path = "/weex/WXTuiDetailFragment";
        pageParams.bundleUrl = RouterHub.WEEX_PAGE_TUI_TASK_DETAIL;
        // The app-wide Gson turns params into the JSON that the Weex page receives as its initial
        // data.
        pageParams.jsonInitData = ArmsUtils.obtainAppComponentFromContext(this).gson().toJson(params);


        // The router builds the fragment registered at path and passes pageParams as its "DATA"
        // argument; the cast assumes that route yields an AbstractWeexFragment.
        AbstractWeexFragment weexFragment = (AbstractWeexFragment) ARouter.getInstance()
                .build(path)
                .withObject("DATA",pageParams)
                .navigation();
        // Adding with tag path and to the back stack leaves one back-stack entry after start,
        // which onBackPressed counts to decide between finishing and popping.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_fragment_container, weexFragment, path)
                .addToBackStack(weexFragment.getClass().getSimpleName())
                .commit();

    }

    /**
     * Offers the key to the tagged Weex fragment when it implements FragmentKeyEvent; a true
     * result consumes the key, otherwise the default handling runs. With an empty back stack the
     * fragment is not asked.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        boolean intercept = false;
        int count=fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < count; i++)
        {
            Fragment fragment = fragmentManager.findFragmentByTag(path);

            if (fragment instanceof FragmentKeyEvent)
            {
                intercept=intercept | ((FragmentKeyEvent) fragment).onKeyDown(keyCode,event);
            }
            if (intercept)
            {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Lets the Weex fragment consume back first. If it declines, a back stack of one entry or none
     * finishes the activity, since popping the only entry would leave the container empty. With
     * more entries the default behaviour pops the top one.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        boolean intercept = false;
        int count=fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < count; i++)
        {
            Fragment fragment = fragmentManager.findFragmentByTag(path);
            if (fragment instanceof FragmentKeyEvent)
            {
                intercept=intercept | ((FragmentKeyEvent) fragment).onBackPressed();
            }
            if (intercept)
            {
                break;
            }
        }
        if (!intercept)
        {
            if (count <= 1)
            {
                finish();
            }
            else
            {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Passing the result to super lets the support library deliver it to a fragment that
        // started the request.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the "More" action sheet. Mission types above 2, such as 3 or 4, get a modify action,
     * and every task gets a stop action. Each tap also reports a named event through the event
     * reporter.
     */
    private void showTaskMoreDialog() {
        if (taskDetailEntity == null) {
            return;
        }
        int colorPrimary = ContextCompat.getColor(this, R.color.public_colorPrimary);
        ActionDialog dialog = new ActionDialog(this);
        dialog.setTitle("更多");
        if (taskDetailEntity.missionType > 2) {
            dialog.addAction("修改任务", colorPrimary, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    modifyTaskDialog();
                    ServiceManager.getInstance().getEventReporter().reportEvent("ChangeTask");
                }
            });
        }
        dialog.addAction("终止任务", colorPrimary, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        stopTaskDialog();

                        ServiceManager.getInstance().getEventReporter().reportEvent("EndTask");
                    }
                })
                .show();
    }

    /**
     * Only the positive button calls stopTask; the negative button just dismisses the dialog.
     */
    private void stopTaskDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.setMessage("终止后将不再统计任务完成情况，确定终止任务吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("终止", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        stopTask();
                    }
                })
                .show();

    }

    /**
     * Picks the label for the warning text: missionType 3 gives the weekly wording, 4 the monthly
     * wording, and any other value the generic one. It is reached only from the More dialog, where
     * missionType is above 2.
     */
    private void modifyTaskDialog() {
        String missionTypeStr = "任务";
        if (taskDetailEntity.missionType == 3) {
            missionTypeStr = "每周任务";
        } else if (taskDetailEntity.missionType == 4) {
            missionTypeStr = "每月任务";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.setMessage(StringUtils.format("这是一项%s，修改将从下次任务开始时生效", missionTypeStr))
                .setNegativeButton("取消", null)
                .setPositiveButton("继续修改", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        modifyTask();
                    }
                })
                .show();
    }

    /**
     * Sends the stop request for params.taskId through the Retrofit Api service on the schedulers
     * from RxHttpUtil. On a response it posts "notifyStopTuiTask" to the Weex side, and errors go
     * to the app's rxErrorHandler.
     */
    private void stopTask() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        appComponent.repositoryManager().obtainRetrofitService(Api.class)
                .stopTuiTask(params.taskId)
                .compose(RxHttpUtil.applyScheduler())
                .subscribe(new ErrorHandleSubscriber<JTResp<Void>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(JTResp<Void> jtResp) {
                        ServiceManager.getInstance().getWeexService().postMessageToWeex("notifyStopTuiTask");
                    }
                });
    }

    /**
     * Opens the publish Weex page seeded with the same params JSON as the detail page, so editing
     * starts from the current task.
     */
    private void modifyTask() {
        WXPageParams pageParams = new WXPageParams();
        pageParams.bundleUrl = RouterHub.WEEX_PAGE_TUI_TASK_PUBLISH;
        pageParams.jsonInitData = ArmsUtils.obtainAppComponentFromContext(this).gson().toJson(params);
        ServiceManager.getInstance().getWeexService().openWeexPage(this, pageParams);
    }

    /**
     * Parses the posted JSON with the app Gson. The stored entity is what the More dialog and
     * modifyTaskDialog read.
     */
    @Subscriber(tag = "taskDetailNum")
    public void onTaskDetailEvent(JsonObject jsonObject) {
        taskDetailEntity = ArmsUtils.obtainAppComponentFromContext(this).gson().fromJson(jsonObject, TuiTaskDetailEntity.class);
        if (taskDetailEntity == null) {
            return;
        }
        if (hasMoreButton(taskDetailEntity)) {
            setToolbarRightText("更多", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showTaskMoreDialog();
                }
            });
        }
    }

    /**
     * True only for type 1 when finishedStatus is neither 2 nor 6. For example, type 1 with status
     * 3 shows More, while type 1 with status 6, or any type 2, does not.
     */
    private boolean hasMoreButton(TuiTaskDetailEntity detailEntity) {
        return detailEntity.type == 1 && detailEntity.finishedStatus != 6 && detailEntity.finishedStatus != 2;
    }
}
