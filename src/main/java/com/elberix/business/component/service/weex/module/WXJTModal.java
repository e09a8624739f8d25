/*
 * Exposes native dialogs to Weex scripts under the name "jtModal": a toast, a loading indicator,
 * an alert with up to two buttons, an action sheet, three hour pickers, and two alerts shown by
 * the radar service. The loading, alert and action-sheet methods need the UI context to be a
 * JTBaseActivity and report "failed" otherwise, while the pickers only need a non-null context and
 * parameter object. User choices go back through WXBaseModule.handleResult as "success", with a
 * button index, an item position or the picked values.
 */
package com.elberix.business.component.service.weex.module;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.business.R;
import com.elberix.business.component.service.weex.dialog.DateTaskDialog;
import com.elberix.business.component.service.weex.dialog.MonthTaskDialog;
import com.elberix.business.component.service.weex.dialog.WeekTaskDialog;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.dialog.ActionDialog;
import com.elberix.jtcommonui.weex.WXBaseModule;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class WXJTModal extends WXBaseModule {

    public static final String MODULE_NAME = "jtModal";

    @JSMethod
    public void showToast(JSONObject jsonObject, JSCallback callback) {
        if (jsonObject == null || jsonObject.isEmpty()) {
            handleInvalidParam(callback);
            return;
        }
        String title = jsonObject.getString("title");
        // An empty or missing title shows nothing and reports an invalid parameter.
        if (StringUtils.isNotNullAndEmpty(title)) {
            ArmsUtils.makeText(mWXSDKInstance.getContext(), title);
            handleNoDataResultOk(callback);
        } else {
            handleInvalidParam(callback);
        }
    }

    @JSMethod
    public void showLoading(JSONObject jsonObject, JSCallback callback) {
        Context context = mWXSDKInstance.getUIContext();
        if (context instanceof JTBaseActivity) {
            // The title stays "" only when the parameter object is null or empty; otherwise it is
            // the result of getString, which is null when the key is missing.
            String title = "";
            if (jsonObject != null && !jsonObject.isEmpty()) {
                title = jsonObject.getString("title");
            }

            ((JTBaseActivity) context).showLoading(title);
            handleNoDataResultOk(callback);
        } else {
            handleResult(callback, "failed", "context is not BaseActivity");
        }
    }

    @JSMethod
    public void hideLoading(JSONObject jsonObject, JSCallback callback) {
        Context context = mWXSDKInstance.getUIContext();
        if (context instanceof JTBaseActivity) {
            ((JTBaseActivity) context).hideLoading();
            handleNoDataResultOk(callback);
        } else {
            handleResult(callback, "failed", "context is not BaseActivity");
        }
    }

    @JSMethod
    public void showAlert(JSONObject param, JSCallback callback) {
        if (param == null || param.isEmpty()) {
            handleInvalidParam(callback);
            return;
        }
        String title = param.getString("title");
        String message = param.getString("message");
        JSONArray items = param.getJSONArray("actionTitles");
        Context context = mWXSDKInstance.getUIContext();
        if (context instanceof JTBaseActivity) {
            AlertDialog.Builder builder =
                    new AlertDialog.Builder(context, R.style.public_AlertDialog_same_textColor);
            builder.setTitle(title)
                    .setMessage(message);

            // Only the first two titles are used: index 0 becomes the negative button and index 1
            // the positive button, so ["Cancel", "OK"] reports 0 for Cancel, and any further
            // titles are ignored.
            if (items != null && !items.isEmpty()) {
                for (int index = 0; index < items.size(); index++) {
                    switch (index) {
                        case 0:
                            builder.setNegativeButton(items.getString(index), new DialogClickListener(callback, index));
                            break;
                        case 1:
                            builder.setPositiveButton(items.getString(index), new DialogClickListener(callback, index));
                            break;
                    }
                }
            }

            // With no titles the alert has no buttons, and the callback is never invoked.
            builder.show();
        } else {
            handleResult(callback, "failed", "context is not BaseActivity");
        }
    }

    @JSMethod
    public void showActionSheet(JSONObject param, JSCallback callback) {
        if (param == null || param.isEmpty()) {
            handleInvalidParam(callback);
            return;
        }

        String title = param.getString("title");
        JSONArray items = param.getJSONArray("itemList");
        List<ActionDialog.IAction> actions = new ArrayList<>();
        int color = ArmsUtils.getColor(mWXSDKInstance.getUIContext(), R.color.public_colorPrimary);
        // A missing itemList leaves the list empty, and every item gets the primary colour.
        for (int index = 0; items != null && index < items.size(); index++) {
            actions.add(new ActionDialog.Action(items.getString(index), color));
        }

        Context context = mWXSDKInstance.getUIContext();
        if (context instanceof JTBaseActivity) {
            ActionDialog dialog = new ActionDialog(context);
            dialog.setTitle(title);
            // With no items the sheet shows only its title and never calls back.
            if (!actions.isEmpty()) {
                dialog.setItems(actions, new ActionDialog.OnItemClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                        // The script receives the zero-based position of the tapped item.
                        WXBaseModule.handleResult(callback,"success",position);
                    }
                });
            }

            dialog.show();
        }else {
            handleResult(callback, "failed", "context is not BaseActivity");
        }
    }

    /**
     * Reports the stored array index instead of Android's which, which holds negative button
     * constants such as BUTTON_NEGATIVE and BUTTON_POSITIVE.
     */
    private static class DialogClickListener implements DialogInterface.OnClickListener {
        private final JSCallback callback;
        private final int index;

        public DialogClickListener(JSCallback callback, int index) {
            this.callback = callback;
            this.index = index;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            handleResult(callback, "success", index);
        }
    }

    /**
     * 显示待办计划小时周级别选择框
     */
    @JSMethod
    public void showWeekHourPicker(JSONObject jsonObject, JSCallback callback){
        // Only a missing context or parameter object is rejected.
        Context context = mWXSDKInstance.getUIContext();
        if (context == null || jsonObject == null) {
            handleInvalidParam(callback);
            return;
        }
        //参数
        String title = jsonObject.getString("title");
        // getIntValue gives 0 for a missing week or hour, so the picker starts from 0.
        int week = jsonObject.getIntValue("week");
        int hour = jsonObject.getIntValue("hour");
        WeekTaskDialog weekTaskDialog = new WeekTaskDialog(context);
        weekTaskDialog.setCustomTitle(title);
        weekTaskDialog.setData(week,hour);
        weekTaskDialog.setConfirmClickListener(new WeekTaskDialog.ConfirmClickListener() {
            // The listener's week parameter shadows the one read above, so the reply carries the
            // confirmed values as {week, hour}.
            @Override
            public void onConfirm(int week, int time) {
                //数据处理
                JSONObject object = new JSONObject();
                object.put("week",week);
                object.put("hour",time);
                WXBaseModule.handleResult(callback,"success",object);
            }
        });
        weekTaskDialog.show();
    }

    /**
     * 显示待办计划小时月级别选择框
     */
    @JSMethod
    public void showMonthHourPicker(JSONObject jsonObject, JSCallback callback){
        Context context = mWXSDKInstance.getUIContext();
        if (context == null || jsonObject == null) {
            handleInvalidParam(callback);
            return;
        }
        //参数
        String title = jsonObject.getString("title");
        // As in the week picker, a missing month or hour starts the picker from 0.
        int month = jsonObject.getIntValue("month");
        int hour = jsonObject.getIntValue("hour");
        MonthTaskDialog monthTaskDialog = new MonthTaskDialog(context);
        monthTaskDialog.setCustomTitle(title);
        monthTaskDialog.setData(month,hour);
        monthTaskDialog.setConfirmClickListener(new MonthTaskDialog.ConfirmClickListener() {
            @Override
            public void onConfirm(int month, int time) {
                //数据处理
                JSONObject object = new JSONObject();
                object.put("month",month);
                object.put("hour",time);
                // Replies with {month, hour} holding the values the user confirmed.
                WXBaseModule.handleResult(callback,"success",object);
            }
        });
        monthTaskDialog.show();
    }

    /**
     * 显示待办计划小时日级别选择框
     */
    @JSMethod
    public void showDateHourPicker(JSONObject jsonObject,JSCallback callback){
        Context context = mWXSDKInstance.getUIContext();
        if (context == null || jsonObject == null) {
            handleInvalidParam(callback);
            return;
        }
        //参数
        String title = jsonObject.getString("title");
        String currentDate = jsonObject.getString("currentDate");
        DateTime defaultDateTime;
        // Without currentDate the picker starts at the current hour; otherwise the text must match
        // "yyyy-MM-dd HH:mm:ss" or Joda's parse throws.
        if (StringUtils.isEmpty(currentDate)){
            defaultDateTime = DateTime.now();
            defaultDateTime = defaultDateTime.withTime(defaultDateTime.getHourOfDay(),0,0,0);
        }else {
            defaultDateTime = DateTime.parse(currentDate, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
            // Minutes, seconds and milliseconds are cleared, so 14:37:05 becomes 14:00:00.
            defaultDateTime = defaultDateTime.withTime(defaultDateTime.getHourOfDay(),0,0,0);
        }
        String defaultDate = defaultDateTime.toString("M月d日");//5月10日
        String defaultTime = defaultDateTime.toString("HH:mm");//12:00
        DateTaskDialog dateTaskDialog = new DateTaskDialog(context);
        dateTaskDialog.setCustomTitle(title);
        dateTaskDialog.setData(defaultDate,defaultTime);
        dateTaskDialog.setConfirmClickListener(new DateTaskDialog.ConfirmClickListener() {
            @Override
            public void onConfirm(String dateTime) {
                //数据处理
                WXBaseModule.handleResult(callback,"success",dateTime);
            }
        });
        dateTaskDialog.show();
    }


    /**
     * 显示锁定客户弹窗
     */
    @JSMethod
    public void showLockCustomerDetailAlert(){
        // The Weex context is cast to JTBaseActivity without a check, and no result is sent back.
        ServiceManager.getInstance().getRadarService()
                .showLockCustomerDetailAlert((JTBaseActivity) mWXSDKInstance.getContext());
    }

    /**
     * 显示转化成客户成功弹窗
     */
    @JSMethod
    public void showChangeToCustomerPopAlert(ClientClueInfo info){
        Context context = mWXSDKInstance.getUIContext();
        // Does nothing when the context is not a JTBaseActivity; this method has no callback to
        // report through.
        if (context instanceof JTBaseActivity) {
            ServiceManager.getInstance().getRadarService().
                    showChangeToCustomerSuccessAlert((JTBaseActivity) context,info);
        }
    }



}
