/*
 * Hosts five tab pages in one container and switches between them by hiding and showing fragments,
 * never by replacing them, and it reuses pages the fragment manager restored by tag. On start it
 * preloads the message page hidden, shows the radar tab, requests the badge counts and a version
 * check, then acts on the launch intent; later intents go through the same handler. Badges reach
 * the bottom bar from the conversation page's callback, from badge events, and from the two count
 * requests, whose stored sum sets the mine tab. Task events put a card on the top-most activity's
 * window, and back must be pressed twice to leave.
 */
package com.elberix.radar.mvp.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.core.DefaultObserver;
import com.elberix.commonsdk.core.EventBusHub;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.main.MainService;
import com.elberix.commonservice.userinfo.service.UserService;
import com.elberix.jtcommonui.alerter.feeds.AlertFeeds;
import com.elberix.jtcommonui.alerter.feeds.model.TaskFeedsInfo;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.radar.BuildConfig;
import com.elberix.radar.R;
import com.elberix.radar.mvp.model.api.Api;
import com.elberix.radar.mvp.model.entity.VersionUpgradeResult;
import com.elberix.radar.mvp.ui.fragment.EmptyFragment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 主页：底部 tab 切换各模块的页面（雷达、客户、消息、工作台、我的），显示各 tab 的角标，
 * 处理推送、云信通知带来的跳转参数。
 * Launched singleTask, so a push or "/native/home" reaching it while it runs arrives in
 * onNewIntent.
 */
@Route(path = RouterHub.APP_MAIN, name = "主页")
public class MainActivity extends JTBaseActivity {
    /**
     * Carries a router string from a push; handleIntent gives it precedence over the notification
     * extra.
     */
    private static final String EXTRA_ROUTER_CONTENT = "com.elberix.app.radar.EXTRA_ROUTER_CONTENT";
    /**
     * Carries an IM notification payload, either a list of messages or a single message.
     */
    private static final String EXTRA_NOTIFY_CONTENT = "com.netease.nim.EXTRA.NOTIFY_CONTENT";
    /**
     * Tag prefix for tab fragments: tab i is tagged main_tab_i, for example main_tab_2 for
     * messages, which is how initData finds restored pages again.
     */
    private static final String TAG_TAB = "main_tab_";
    /**
     * Window in milliseconds within which a second back press leaves the activity.
     */
    private static final long EXIT_DELAY = 2000;

    /**
     * These indices follow the order of the addItem calls in initData and index mFragments, so
     * changing the order means changing both.
     */
    public static final int TAB_RADAR = 0;
    public static final int TAB_CLIENT = 1;
    public static final int TAB_MESSAGE = 2;
    public static final int TAB_WORK = 3;
    /**
     * MainServiceImpl posts the company-apply plus appraise count under this index.
     */
    public static final int TAB_MINE = 4;

    @BindView(R.id.bottom_bar)
    PageNavigationView bottomBar;
    @BindView(R.id.main_container)
    FrameLayout mainContainer;

    private NavigationController mNavigationController;
    /**
     * One slot per tab, filled lazily by obtainFragment; its length of 5 has to match both the
     * number of addItem calls and the TAB_ constants.
     */
    private final Fragment[] mFragments = new Fragment[5];
    /**
     * Time of the last back press that showed the exit tip. Its starting value of 0 makes the
     * first press always show the tip.
     */
    private long mClickTime = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    /**
     * No component is set up here; the activity reaches its services through ServiceManager.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        int checkedColor = ContextCompat.getColor(this, R.color.app_tab_checked);
        // The bar must be built before showTab runs, because showTab reads the selection and
        // obtainFragment reads item titles from mNavigationController.
        mNavigationController = bottomBar.material()
                .addItem(R.drawable.app_ic_tab_radar, R.drawable.app_ic_tab_radar_checked, getString(R.string.app_tab_radar), checkedColor)
                .addItem(R.drawable.app_ic_tab_client, R.drawable.app_ic_tab_client_checked, getString(R.string.app_tab_client), checkedColor)
                .addItem(R.drawable.app_ic_tab_message, R.drawable.app_ic_tab_message_checked, getString(R.string.app_tab_message), checkedColor)
                .addItem(R.drawable.app_ic_tab_work, R.drawable.app_ic_tab_work_checked, getString(R.string.app_tab_work), checkedColor)
                .addItem(R.drawable.app_ic_tab_mine, R.drawable.app_ic_tab_mine_checked, getString(R.string.app_tab_mine), checkedColor)
                .setDefaultColor(ContextCompat.getColor(this, R.color.app_tab_normal))
                .build();
        mNavigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Taps route to showTab, and showTab calls setSelect only when the bar's selection
                // differs from the index, so a tap does not select the same tab a second time.
                showTab(index);
            }

            @Override
            public void onRepeat(int index) {
                // 再次点击雷达 tab 刷新雷达列表
                if (index == TAB_RADAR) {
                    // An empty JsonObject is posted; subscribers are told what to do by the tag
                    // alone.
                    EventBus.getDefault().post(new JsonObject(), EventBusHub.RefreshRadarList);
                }
            }
        });

        // Fragments restored by the system are reused instead of added a second time.
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < mFragments.length; i++) {
            // A slot left null here is created on demand by obtainFragment the first time its tab
            // is shown or preloaded.
            mFragments[i] = fm.findFragmentByTag(TAG_TAB + i);
        }
        // 会话页面先加载（隐藏），消息 tab 的未读数才能及时显示
        addHidden(TAB_MESSAGE);
        // Radar is shown after the hidden message page has been added, so the message page exists
        // from the start but stays behind radar.
        showTab(TAB_RADAR);

        // These steps run after the tabs exist, because the count callbacks set badges on the bar
        // and handleIntent may switch to the message tab.
        fetchBadgeCounts();
        checkVersion();
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent so that getIntent returns this one from now on;
        // handleIntent then removes its extras.
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * Shows the tab's fragment, creating it on first use, and hides every other one.
     */
    private void showTab(int index) {
        // All hides and the show go into one transaction committed at once, so exactly one tab
        // page is visible afterwards. commitNowAllowingStateLoss also lets this run after the
        // state has been saved, at the cost of the change not being kept if the activity is
        // restored.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (i != index && mFragments[i] != null && mFragments[i].isAdded()) {
                ft.hide(mFragments[i]);
            }
        }
        Fragment fragment = obtainFragment(index);
        // A page that was restored or added before is only shown. A new page is added with its
        // tag, so a later restore can find it again.
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.main_container, fragment, TAG_TAB + index);
        }
        ft.commitNowAllowingStateLoss();
        // Keeps the bar in step when the switch comes from code, such as handleIntent opening the
        // message tab.
        if (mNavigationController.getSelected() != index) {
            mNavigationController.setSelect(index, false);
        }
    }

    /**
     * Adds the page without ever showing it; if it is already added, whether visible or not,
     * nothing changes.
     */
    private void addHidden(int index) {
        Fragment fragment = obtainFragment(index);
        if (!fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_container, fragment, TAG_TAB + index)
                    .hide(fragment)
                    .commitNowAllowingStateLoss();
        }
    }

    private Fragment obtainFragment(int index) {
        // A page is built only for an empty slot, so a slot filled from a restored tag keeps that
        // fragment.
        if (mFragments[index] == null) {
            ServiceManager services = ServiceManager.getInstance();
            Fragment fragment = null;
            switch (index) {
                case TAB_RADAR:
                    fragment = services.getRadarService().newRadarFragment();
                    break;
                case TAB_CLIENT:
                    fragment = services.getRadarService().newClientFragment();
                    break;
                case TAB_MESSAGE:
                    // The conversation page reports unread counts back through UnreadCallback,
                    // which writes them to the message tab's badge.
                    fragment = services.getIMService().newConversationFragment(new UnreadCallback());
                    break;
                case TAB_WORK:
                    fragment = services.getWeexService().newTuiFragment();
                    break;
                case TAB_MINE:
                    fragment = services.getMineService().newMinePage();
                    break;
                default:
                    break;
            }
            // 模块没有提供页面时显示占位页
            if (fragment == null) {
                // Uses the tab's title from the bar, so this line needs mNavigationController to
                // exist already.
                fragment = EmptyFragment.newInstance(mNavigationController.getItemTitle(index));
            }
            mFragments[index] = fragment;
        }
        return mFragments[index];
    }

    private void setTabBadge(int index, int count) {
        // Calls made before the bar exists, or with an index out of range, are ignored. Example:
        // with 5 items, index 4 sets the mine badge while index 5 or -1 does nothing.
        if (mNavigationController != null && index >= 0 && index < mNavigationController.getItemCount()) {
            mNavigationController.setMessageNumber(index, count);
        }
    }

    /**
     * Event {"index": n, "text": "count"}; a missing or non-numeric text clears the badge.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = EventBusHub.AppTabBadge)
    public void onTabBadgeChange(JsonObject params) {
        // Without an index there is no tab to update, so the event is dropped.
        if (params == null || !params.has("index")) return;
        int count = 0;
        if (params.has("text") && !params.get("text").isJsonNull()) {
            try {
                // Example: text "3" gives 3; "3+" or "abc" fail to parse and give 0, which clears
                // the badge.
                count = Integer.parseInt(params.get("text").getAsString());
            } catch (NumberFormatException e) {
                count = 0;
            }
        }
        setTabBadge(params.get("index").getAsInt(), count);
    }

    /**
     * 任务推送：在最上层页面顶部显示任务卡片（推送文字、任务主题、起止时间、任务目标），
     * 点击卡片或"去完成"打开任务的路由，"稍后处理"或划走关闭卡片。
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = EventBusHub.AppDingTask)
    public void onDingTask(final TaskFeedsInfo taskFeedsInfo) {
        if (taskFeedsInfo == null) return;
        // The card goes on the top-most activity, so it appears over whatever page is open; this
        // activity is the fallback when the manager reports none.
        Activity top = AppManager.getAppManager().getTopActivity();
        Activity host = top != null ? top : this;
        final AlertFeeds alert = new AlertFeeds(host);
        alert.setTaskFeedsInfo(taskFeedsInfo);
        alert.setText(taskFeedsInfo.context);
        alert.setHolder(null);
        // 卡片一直显示，直到用户处理
        alert.setEnableInfiniteDuration(true);
        alert.enableSwipeToDismiss();
        // One listener serves both the card body and the confirm button. It removes the card
        // first, then, when a router is present, turns it into JSON with the app's Gson and hands
        // that string to the router service, using this activity as the context.
        View.OnClickListener openTask = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.removeFromParent();
                if (taskFeedsInfo.router != null) {
                    String router = ArmsUtils.obtainAppComponentFromContext(MainActivity.this)
                            .gson().toJson(taskFeedsInfo.router);
                    ServiceManager.getInstance().getRouterService().handlerRouter(router, MainActivity.this);
                }
            }
        };
        alert.setOnClickListener(openTask);
        alert.setOnConfirmClickListener(openTask);
        // The later button only removes the card, so the task's router is never opened from it.
        alert.setOnDelayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.removeFromParent();
            }
        });
        ((ViewGroup) host.getWindow().getDecorView()).addView(alert);
    }

    /**
     * Push router content goes to the router service; otherwise a NIM notification opens its
     * session. Handled extras are removed so a re-created activity does not open them again.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) return;
        // Both extras are read before they are removed. Removing them from this intent, which is
        // also the activity's stored intent, keeps the action from running again when handleIntent
        // is called later with the same intent.
        String router = intent.getStringExtra(EXTRA_ROUTER_CONTENT);
        Object content = intent.getSerializableExtra(EXTRA_NOTIFY_CONTENT);
        intent.removeExtra(EXTRA_ROUTER_CONTENT);
        intent.removeExtra(EXTRA_NOTIFY_CONTENT);
        // A router string wins, and any notification content in the same intent is then ignored.
        if (!TextUtils.isEmpty(router)) {
            ServiceManager.getInstance().getRouterService().handlerRouter(router, this);
            return;
        }
        // The push service puts a list of messages, the splash screen a single message.
        if (content instanceof List && !((List) content).isEmpty()) {
            // Only the first message of a list is opened. An empty list stays a list, fails the
            // IMMessage check below, and so leads to no action.
            content = ((List) content).get(0);
        }
        if (content instanceof IMMessage) {
            // Switches to the message tab before the session opens, so the conversation list is
            // the visible tab once the session is left.
            showTab(TAB_MESSAGE);
            ServiceManager.getInstance().getIMService().openSession(this, ((IMMessage) content).getSessionId());
        }
    }

    /**
     * Looks up the Retrofit service on each call through the app's repository manager.
     */
    private Api api() {
        return ArmsUtils.obtainAppComponentFromContext(this)
                .repositoryManager()
                .obtainRetrofitService(Api.class);
    }

    /**
     * 拉取企业加入申请数和未读评价数，保存到 MainService，通知 web 页面，并更新"我的" tab 角标。
     */
    private void fetchBadgeCounts() {
        UserService userService = ServiceManager.getInstance().getUserService();
        JsonObject applyBody = new JsonObject();
        // Each count request sends the user's stored last time for its own kind: the company-apply
        // time here, the appraise time below.
        applyBody.addProperty("lastTime", userService.getCACLastTime());
        api().getApplyCount(applyBody)
                .compose(RxHttpUtil.applyScheduler())
                .subscribe(new DefaultObserver<JTResp<Integer>>() {
                    @Override
                    public void onNext(JTResp<Integer> resp) {
                        // A missing data field counts as 0, so the badge and the stored count
                        // never take null.
                        int count = resp.getData() == null ? 0 : resp.getData();
                        ServiceManager.getInstance().getMainService().setCompanyApplyCount(count);
                        JsonObject obj = new JsonObject();
                        obj.addProperty("count", count);
                        ServiceManager.getInstance().getWebViewService().postMessageToWeb(EventBusHub.POST_KEY.notifyCompanyApplyCount, obj);
                        // The company-apply count goes both to the web page and to in-app
                        // subscribers, while the appraise count below goes only to the web page.
                        EventBus.getDefault().post(obj, EventBusHub.POST_KEY.notifyCompanyApplyCount);
                        // Both requests call updateMineBadge, which reads both stored counts, so
                        // the badge shows a correct sum once the second one finishes. Example: 2
                        // applies and 3 appraises give a badge of 5.
                        updateMineBadge();
                    }
                });

        JsonObject appraiseBody = new JsonObject();
        appraiseBody.addProperty("lastTime", userService.getAppraiseLastTime());
        api().getAppraiseCount(appraiseBody)
                .compose(RxHttpUtil.applyScheduler())
                .subscribe(new DefaultObserver<JTResp<Integer>>() {
                    @Override
                    public void onNext(JTResp<Integer> resp) {
                        int count = resp.getData() == null ? 0 : resp.getData();
                        ServiceManager.getInstance().getMainService().setAppraiseCount(count);
                        JsonObject obj = new JsonObject();
                        obj.addProperty("count", count);
                        ServiceManager.getInstance().getWebViewService().postMessageToWeb(EventBusHub.POST_KEY.notifyAppraiseCount, obj);
                        updateMineBadge();
                    }
                });
    }

    private void updateMineBadge() {
        MainService mainService = ServiceManager.getInstance().getMainService();
        setTabBadge(TAB_MINE, mainService.getCompanyApplyCount() + mainService.getAppraiseCount());
    }

    /**
     * 版本检查：type 0 无更新，1 可选更新，2 强制更新（不可取消）。
     */
    private void checkVersion() {
        JsonObject body = new JsonObject();
        body.addProperty("platform", "android");
        // The version code and name of this build go to the server, and the full check URL is
        // passed with the call.
        body.addProperty("versionCode", BuildConfig.VERSION_CODE);
        body.addProperty("versionName", BuildConfig.VERSION_NAME);
        api().checkVersion(Api.APP_DOMAIN + "/app/version/check", body)
                .compose(RxHttpUtil.applyScheduler())
                .subscribe(new DefaultObserver<JTResp<VersionUpgradeResult>>() {
                    @Override
                    public void onNext(JTResp<VersionUpgradeResult> resp) {
                        VersionUpgradeResult result = resp.getData();
                        // A missing result or type 0 shows nothing, and isFinishing keeps a dialog
                        // from being opened on an activity that is closing.
                        if (result != null && result.type > 0 && !isFinishing()) {
                            showUpgradeDialog(result);
                        }
                    }
                });
    }

    private void showUpgradeDialog(final VersionUpgradeResult result) {
        // Example: type 1 gives a cancellable dialog with a later button; type 2 gives a dialog
        // that cannot be cancelled and has only the upgrade button.
        boolean forced = result.type == 2;
        final DialogInterface.OnClickListener upgrade = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With no URL the button does nothing. A failing start, such as no app being able
                // to open the link, is printed and ignored.
                if (TextUtils.isEmpty(result.url)) return;
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(result.url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(result.title)
                .setMessage(result.content)
                .setCancelable(!forced)
                .setPositiveButton(R.string.app_upgrade_now, upgrade);
        if (!forced) {
            builder.setNegativeButton(R.string.app_upgrade_later, null);
        }
        // The listener is replaced only after show(), because getButton returns the button only
        // once the dialog is shown. The new listener calls upgrade without dismissing the dialog.
        final AlertDialog dialog = builder.show();
        if (forced) {
            // 强制更新：点击按钮后对话框保持显示
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    upgrade.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back exits only when pressed again within 2000 ms.
        if (System.currentTimeMillis() - mClickTime > EXIT_DELAY) {
            mClickTime = System.currentTimeMillis();
            toast(getString(R.string.app_exit_tip));
            return;
        }
        super.onBackPressed();
    }

    /**
     * 会话页面回调的未读数显示在消息 tab 上
     */
    private class UnreadCallback implements Callback<Integer> {
        @Override
        public void onSuccess(Integer unreadCount) {
            // A null count clears the message badge.
            setTabBadge(TAB_MESSAGE, unreadCount == null ? 0 : unreadCount);
        }

        @Override
        public void onError(int errorCode, String message) {

        }
    }
}
