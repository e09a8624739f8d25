/*
 * Decides whether the current user's card may use a restricted feature or open a routed page by
 * comparing the card's priorityType with a threshold. When access is denied it shows a notice page
 * that can lead on to an upgrade web page or to a sample mini program. The LimitedFunc checks and
 * the Postcard checks both default to level 3, and the Postcard path also inspects the route's
 * DATA extra for weex pages. Denial pages are the activity at the permission activity route; it is
 * completed through ARouter's LogisticsCenter and started with AvoidOnResult, so its result
 * returns to a callback here.
 */
package com.elberix.business.component.service.rolepermission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.integration.AppManager;
import com.elberix.business.R;
import com.elberix.commonsdk.avoidonresult.AvoidOnResult;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.rolepermission.LimitedFunc;
import com.elberix.commonservice.rolepermission.RolePermissionService;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.wechat.bean.ShareModel;

@Route(path = "/business/role/permission", name = "权限判断")
public class RadarRolePermission implements RolePermissionService {
    /**
     * Threshold used by the overloads that take no level. Because hasPermission uses a strict
     * greater-than, a card needs priorityType 4 or more to pass it.
     */
    private final static int DEFAULT_PRIORITY_CHECK_LEVEL = 3;
    /**
     * Key in a weex page's jsonInitData; a true value marks the page as closed to cards below the
     * threshold.
     */
    private static final String NO_PRIORITY = "noPriority";

    /**
     * 检查指定页面是否有权限
     *
     * @param func 指定页面的枚举
     * @return 是否有权限
     */
    @Override
    public boolean checkPermission(Context context, LimitedFunc func) {
        return checkPermission(context, func, DEFAULT_PRIORITY_CHECK_LEVEL);
    }

    /**
     * 当用户不等级不足时，需要弹出提示dialog
     *
     * @param context       上下文
     * @param func          指定页面的枚举
     * @param priorityLevel 想要校验的最低便簪等级
     * @return 是否有权限
     */
    @Override
    public boolean checkPermission(Context context, LimitedFunc func, int priorityLevel) {
        // With no card info this overload returns false and shows no dialog, while the Postcard
        // overload allows access in that case.
        final CardInfo cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
        if (cardInfo == null) {
            return false;
        }
        boolean hasPermission = hasPermission(cardInfo, priorityLevel);
        // Falls back to the app's current activity when the context is not an Activity.
        final Activity activity = context instanceof Activity ? (Activity) context : AppManager.getAppManager().getCurrentActivity();
        if (!hasPermission) {
            switch (func) {
                // Card editing and card sending show the sample-card notice instead of the
                // priority dialog.
                case EditBusinessCard:
                case SendBusinessCard:
                    openSpecifyNotice(activity);
                    break;
                default:
                    // For example, priorityType 2 at level 3 fails and gets the upgrade dialog.
                    // PriorityType 0 fails too but gets no dialog, because
                    // showLimitedDialogByPriority returns for types outside 1 to 3.
                    showLimitedDialogByPriority(activity, cardInfo.priorityType);
                    break;
            }
        }
        return hasPermission;
    }

    private void showLimitedDialogByPriority(final Activity activity, int priorityType) {
        final Postcard postcard = ARouter.getInstance().build("/business/role/permissionActivity");
        switch (priorityType) {

            // Types 1 and 2 get an upgrade prompt with cancel and a button to view enterprise
            // privileges. Type 3 gets a one-button notice telling the user to ask the enterprise
            // admin. Any other type leaves without showing anything.
            case 1:
            case 2:
                postcard.withString("MESSAGE", "该功能只有认证企业用户可用，升级为认证企业，享有更多权益")
                        .withString("NEGATIVE_BTN", activity.getString(R.string.public_cancel))
                        .withString("POSITIVE_BTN", "查看企业特权");
                break;
            case 3:
                postcard.withString("MESSAGE", "该功能只有已开通名片的企业用户可用，请联系你的企业管理员进行开通")
                        .withString("NEGATIVE_BTN", activity.getString(R.string.public_okn));
                break;
            default:
                return;
        }
        try {
            // Resolves the route's destination class and extras so an explicit Intent can be
            // built. A failure is only printed, and the Intent is still built.
            LogisticsCenter.completion(postcard);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the page returns and its DATA extra equals RESULT_OK, a web page is opened with the
        // user's token in its query.
        new AvoidOnResult(activity).startForResult(new Intent(activity, postcard.getDestination()).putExtras(postcard.getExtras()), new AvoidOnResult.Callback() {
            @Override
            public void onActivityResult(int requestCode, Intent data) {
                if (requestCode == Activity.RESULT_OK) {
                    int value = data.getIntExtra("DATA", -1);
                    if (value == Activity.RESULT_OK) {
                        ServiceManager.getInstance().getWebViewService().openWebViewPage(activity,
                                StringUtils.format("https://app.company.example/invite-h5/join?token=%s", ServiceManager.getInstance().getUserService().getToken()));
                    }
                }
            }
        });
    }

    private boolean hasPermission(CardInfo cardInfo, int priorityCheckLevel) {
        // Strictly greater: priorityType 3 checked at level 3 gives false, and 4 gives true.
        return cardInfo != null && cardInfo.priorityType > priorityCheckLevel;
    }


    /**
     * 检查指定页面是否有权限
     *
     * @param postcard 指定页面转发的路由对象
     * @return 是否有权限
     */
    @Override
    public boolean checkPermission(Context context, Postcard postcard) {
        return checkPermission(context, postcard, DEFAULT_PRIORITY_CHECK_LEVEL);
    }

    /**
     * 检查指定页面是否有权限
     *
     * @param context       上下文
     * @param postcard      指定页面转发的路由对象
     * @param priorityLevel 想要校验的最低便簪等级
     * @return 是否有权限
     */
    @Override
    public boolean checkPermission(Context context, Postcard postcard, int priorityLevel) {
        // Starts allowed, so a null postcard or a null card leaves access granted.
        boolean permission = true;
        String path = null;
        CardInfo cardInfo = null;
        if (postcard != null) {
            path = postcard.getPath();
            cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
            // Below the threshold, a path registered as a limited function is denied outright. Any
            // other path is decided by the weex data in its extras.
            if (cardInfo != null && !hasPermission(cardInfo, priorityLevel)) {
                if (LimitedFunc.isLimitedFunc(path)) {
                    permission = false;
                } else {
                    permission = checkWeexPage(postcard.getExtras());
                }
            }
        }

        if (!permission) {
            // Reached only when cardInfo was non-null, so intercept can read its priorityType.
            intercept(context, path, cardInfo);
        }
        return permission;
    }

    private boolean checkWeexPage(Bundle extras) {
        // Reads the DATA extra, the JSON string that RouterServiceImpl.handlerNativeRouter
        // attaches to routed pages.
        String json = extras.getString("DATA");
        boolean permission = true;
        // A missing or empty DATA, a missing bundleUrl or an empty jsonInitData each leave the
        // page allowed.
        if (!StringUtils.isNullOrEmpty(json)) {
            JSONObject jsonObject = JSON.parseObject(json);
            if (jsonObject == null) {
                return permission;
            }
            String url = jsonObject.getString("bundleUrl");
            if (StringUtils.isNullOrEmpty(url)) {
                return permission;
            }
            JSONObject jsonInitData = JSON.parseObject(jsonObject.getString("jsonInitData"));
            if (jsonInitData == null || jsonInitData.isEmpty()) {
                return permission;
            }
            // An explicit noPriority flag wins over the URL: {"noPriority":true} denies, and false
            // allows even a limited bundleUrl. Without the flag, only a limited bundleUrl is
            // denied.
            if (jsonInitData.containsKey(NO_PRIORITY)) {
                permission = !jsonInitData.getBooleanValue(NO_PRIORITY);
            } else if (LimitedFunc.isLimitedFunc(url)) {
                permission = false;
            }
        }
        return permission;
    }

    private void intercept(Context context, final String path, final CardInfo cardInfo) {
        final Activity activity = context instanceof Activity ? (Activity) context : AppManager.getAppManager().getCurrentActivity();
        if (activity != null) {
            // The dialog and the notice start activities, so they are posted to the UI thread.
            // Nothing is shown when no activity is available.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // For the card edit page, only the sample-card notice is started; other pages
                    // get the priority dialog.
                    if (StringUtils.equal("/mine/CardEditActivity", path)) {
                        openSpecifyNotice(activity);
                    } else {
                        showLimitedDialogByPriority(activity, cardInfo.priorityType);
                    }
                }
            });
        }
    }

    /**
     * Shows the free-user notice with one button. Choosing it is reported as DATA equal to
     * RESULT_OK and launches the sample card mini program.
     */
    private void openSpecifyNotice(final Activity activity) {
        final Postcard postcard = ARouter.getInstance().build("/business/role/permissionActivity");
        postcard.withString("MESSAGE", "免费用户暂不可用名片，你可查看示例小程序的名片效果。")
                .withString("POSITIVE_BTN", "查看名片效果");
        try {
            LogisticsCenter.completion(postcard);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new AvoidOnResult(activity).startForResult(new Intent(activity, postcard.getDestination()).putExtras(postcard.getExtras()), new AvoidOnResult.Callback() {
            @Override
            public void onActivityResult(int requestCode, Intent data) {
                if (requestCode == Activity.RESULT_OK) {
                    int value = data.getIntExtra("DATA", 0);
                    if (value == Activity.RESULT_OK) {
                        openSpecifyMini();
                    }
                }
            }
        });
    }

    /**
     * 打开示例名片的微信小程序
     */
    @Override
    public void openSpecifyMini() {
        // Launches a fixed sample card mini program through the wechat service from the current
        // activity, not from one passed in by the caller.
        ShareModel model = new ShareModel();
        model.launchType = 2;
        model.miniId = "MINI_PROGRAM_ID";
        model.miniPath = "/pages/tabbar/card/card?sourceType=8&cardId=517709181914980352";
        ServiceManager.getInstance().getWechatService().launchWX(AppManager.getAppManager().getCurrentActivity(), model, 0);
    }

    /**
     * Nothing to set up; every check reads card info from ServiceManager at call time.
     */
    @Override
    public void init(Context context) {

    }
}
