/*
 * Shows a task detail screen with three parts: a collapsing header that holds a rendered Weex
 * page, three tabs of child Weex pages for unread, unfinished and finished recipients, and a
 * bottom button that reminds or praises everyone in the current tab. initData builds the tabs from
 * params.jsonInitData. When the header renders, a layout listener grows its container and the
 * initial tab is chosen after a delay. A taskDetailNum event fills taskDetailEntity, whose counts
 * drive the tab titles and the button. Clicking the button sends a request keyed by the task id in
 * jsonInitData.
 */
package com.elberix.business.component.service.weex;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alphago.supertablayout.SuperTabLayout;
import com.binaryfork.spanny.Spanny;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.business.R;
import com.elberix.business.model.api.Api;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.connector.entity.TuiTaskDetailEntity;
import com.elberix.commonservice.connector.entity.TuiTaskParams;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.weex.WeexService;
import com.elberix.jtcommonui.weex.AbstractWeexFragment;
import com.elberix.jtcommonui.weex.WXPageConfig;
import com.elberix.jtcommonui.weex.WXPageParams;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.view.WXFrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

@Route(path = "/weex/WXTuiDetailFragment", name = "任务推详情页")
public class WXTuiDetailFragment extends WeexPageFragment implements View.OnClickListener {
    private TextView titleName;
    private TextView viewWithDepartment;
    private SuperTabLayout tabLayout;
    private ViewPager viewPage;
    private AppBarLayout appBarLayout;
    private TextView button;
    private FrameLayout bottomLayout;
    private AdapterViewPager couponVpAdapter;
    /**
     * Holds the latest counts from the taskDetailNum event and is null until the first event
     * arrives. While it is null, changeButton leaves the button untouched and the header click
     * sends finishedStatus 1.
     */
    private TuiTaskDetailEntity taskDetailEntity;

    /**
     * Injected from the "DATA" argument. Its jsonInitData is parsed as a JSON object by
     * selectedTab, the header click handler, praiseAll and remindAll.
     */
    @Autowired(name = "DATA")
    WXPageParams params;

    @Override
    public WXPageParams getParams() {
        return params;
    }

    private void assignViews(View rootView) {
        // mContainer is inherited. It is the frame that MyOnGlobalLayoutListener later resizes.
        mContainer = (FrameLayout) rootView.findViewById(R.id.container);
        titleName = (TextView) rootView.findViewById(R.id.title_name);
        viewWithDepartment = (TextView) rootView.findViewById(R.id.view_with_department);
        tabLayout = (SuperTabLayout) rootView.findViewById(R.id.super_tab_layout);
        viewPage = rootView.findViewById(R.id.view_page);
        appBarLayout = rootView.findViewById(R.id.app_bar_layout);
        button = (TextView) rootView.findViewById(R.id.button);
        bottomLayout = (FrameLayout) rootView.findViewById(R.id.bottom_layout);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_weex_tui_detail, container, false);
        assignViews(mRootView);
        return mRootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        WeexService weexService = ServiceManager.getInstance().getWeexService();

        List<Fragment> fragmentList = new ArrayList<>();

        // 未读
        WXPageParams p = new WXPageParams();
        // One WXPageParams instance serves all three pages, and only bundleUrl changes between the
        // newWeexFragment calls. So all three share the hidden navigation bar and this page's
        // jsonInitData.
        p.pageConfig = new WXPageConfig();
        p.pageConfig.navigationBarHidden = true;
        p.jsonInitData = params.jsonInitData;

        p.bundleUrl = RouterHub.WEEX_PAGE_TUI_TASK_DETAIL_NO_READ;
        AbstractWeexFragment fragment01 = weexService.newWeexFragment(p);

        // 未完成
        p.bundleUrl = RouterHub.WEEX_PAGE_TUI_TASK_DETAIL_NO_COMPLETE;
        AbstractWeexFragment fragment02 = weexService.newWeexFragment(p);

        // 已完成
        p.bundleUrl = RouterHub.WEEX_PAGE_TUI_TASK_DETAIL_COMPLETE;
        AbstractWeexFragment fragment03 = weexService.newWeexFragment(p);

        fragmentList.add(fragment01);
        fragmentList.add(fragment02);
        fragmentList.add(fragment03);

        // Page order must match the tab order below and the indices used by changeButton,
        // updateTabTitle and onClick: 0 unread, 1 unfinished, 2 finished.
        couponVpAdapter = new AdapterViewPager(getChildFragmentManager(), fragmentList);
        viewPage.setAdapter(couponVpAdapter);

        // 设置子View的最大缓冲个数
        viewPage.setOffscreenPageLimit(2);
        // With an offscreen limit of 2, all three pages stay alive whichever tab is selected.
        tabLayout.bindViewPager(viewPage);

        tabLayout.addTab(tabLayout.newTab().setText("未读"));
        tabLayout.addTab(tabLayout.newTab().setText("未完成"));
        tabLayout.addTab(tabLayout.newTab().setText("已完成"));

        // Shows a count of 0 on every tab until the first taskDetailNum event supplies real
        // counts.
        updateTabTitle(new int[]{0, 0, 0});

        titleName.setOnClickListener(new MyOnClickListener());
        viewWithDepartment.setOnClickListener(new MyOnClickListener());
        button.setOnClickListener(this);

        viewPage.addOnPageChangeListener(new SuperTabLayout.TabLayoutOnPageChangeListener(tabLayout) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                changeButton();
            }
        });
    }

    /**
     * After the header Weex page renders, this attaches a size listener to the first child of its
     * root and schedules selectedTab for 300 ms later. An exception is printed and swallowed, for
     * example when the root is not a WXFrameLayout or has no child. In that case the listener is
     * not attached and no tab is selected.
     */
    @Override
    public void onRenderSuccess(WXSDKInstance wxSDKInstance, int i, int i1) {
        super.onRenderSuccess(wxSDKInstance, i, i1);
        try {
            myOnGlobalLayoutListener = new MyOnGlobalLayoutListener(wxSDKInstance, (FrameLayout) mContainer);
            WXFrameLayout wxFrameLayout = (WXFrameLayout) wxSDKInstance.getRootView();
            View rootView = wxFrameLayout.getChildAt(0);
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(myOnGlobalLayoutListener);

            rootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    selectedTab();
                }
            }, 300);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private MyOnGlobalLayoutListener myOnGlobalLayoutListener;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the listener added in onRenderSuccess, finding the root the same way through
        // the inherited mInstance.
        WXFrameLayout wxFrameLayout = (WXFrameLayout) mInstance.getRootView();
        View rootView = wxFrameLayout.getChildAt(0);
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(myOnGlobalLayoutListener);

    }


    /**
     * Static, so it holds only the instance and container, not the fragment. It resizes the
     * container when either dimension exceeds the last size applied, then stores both new values.
     * Example: after 1080x800, a layout of 1080x700 is ignored, but 1200x500 resizes the container
     * to 1200x500, which lowers the height.
     */
    private static class MyOnGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        private final WXSDKInstance instance;
        private final FrameLayout mContainer;
        /**
         * Both start at 0, so the first layout with a non-zero width or height triggers a resize.
         */
        int mMeasuredWidth;
        int mMeasuredHeight;

        MyOnGlobalLayoutListener(WXSDKInstance instance, FrameLayout container) {
            this.instance = instance;
            this.mContainer = container;
        }

        @Override
        public void onGlobalLayout() {
            WXFrameLayout wxFrameLayout = (WXFrameLayout) instance.getRootView();
            View rootView = wxFrameLayout.getChildAt(0);
            int measuredWidth = rootView.getWidth();
            int measuredHeight = rootView.getHeight();
            if (measuredWidth > mMeasuredWidth || measuredHeight > mMeasuredHeight) {
                Timber.d("||||width=%s,height=%s", measuredWidth, measuredHeight);
                mMeasuredWidth = measuredWidth;
                mMeasuredHeight = measuredHeight;

                // The layout params are CollapsingToolbarLayout.LayoutParams, which matches a
                // container placed inside a CollapsingToolbarLayout.
                mContainer.setLayoutParams(new CollapsingToolbarLayout.LayoutParams(measuredWidth, measuredHeight));
            }

        }
    }


    /**
     * Reads an optional "index" from jsonInitData. A non-null index selects that tab and collapses
     * the app bar. A missing or null index shows tab 0 with the bar expanded. For example,
     * {"index":2} opens the finished tab with the bar collapsed. Either way, the button is then
     * refreshed.
     */
    private void selectedTab() {
        JSONObject jsonObject = JSON.parseObject(params.jsonInitData);
        if (jsonObject.containsKey("index")) {
            Integer tabIndex = jsonObject.getInteger("index");
            Timber.d("tabIndex = %s", tabIndex);
            if (tabIndex != null) {
                viewPage.setCurrentItem(tabIndex);
                appBarLayout.setExpanded(false);
            } else {
                viewPage.setCurrentItem(0);
                appBarLayout.setExpanded(true);
            }
        } else {
            viewPage.setCurrentItem(0);
            appBarLayout.setExpanded(true);
        }

        changeButton();
    }

    /**
     * Opens the department completion page with this page's jsonInitData plus finishedStatus.
     * finishedStatus falls back to 1 before any counts arrive.
     */
    private class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            Activity activity = mActivity();
            JSONObject jsonObject = JSON.parseObject(params.jsonInitData);
            jsonObject.put("finishedStatus", taskDetailEntity == null ? 1 : taskDetailEntity.finishedStatus);

            WXPageParams p = new WXPageParams();
            p.bundleUrl = RouterHub.WEEX_PAGE_TASK_DEPARTMENT_COMPLETE;
            p.jsonInitData = jsonObject.toJSONString();
            ServiceManager.getInstance().getWeexService().openWeexPage(activity, p);

        }
    }


    // 未读，未完成，已完成
    private void changeButton() {
        // The counts per tab are receivers minus read, receivers minus finished, and finished. For
        // example, 10 receivers, 7 read and 4 finished give 3, 6 and 4.
        int tabIndex = viewPage.getCurrentItem();
        // 转发数
        int totalReceiver = taskDetailEntity == null ? 0 : taskDetailEntity.totalReceiver;
        // 已读
        int totalRead = taskDetailEntity == null ? 0 : taskDetailEntity.totalRead;
        // 已完成
        int totalFinished = taskDetailEntity == null ? 0 : taskDetailEntity.totalFinished;

        // 未读，未完成，已完成
        int[] tabs = new int[]{totalReceiver - totalRead, totalReceiver - totalFinished, totalFinished};

        // Without counts, the button keeps its current visibility and text.
        if (taskDetailEntity == null) {
            return;
        }
        boolean show;
        int finishedStatus = taskDetailEntity.finishedStatus;
        // 未读，未完成：finishedStatus == 1 且人数大于0时显示按钮
        if (tabIndex < 2) {
            show = (finishedStatus == 1) && (tabs[tabIndex] > 0);
        } else {
            // The finished tab also allows finishedStatus 2 or 6. For example, status 2 with 4
            // finished shows the button on tab 2 but hides it on tab 0.
            show = (finishedStatus == 1 || finishedStatus == 2 || finishedStatus == 6) && (tabs[tabIndex] > 0);
        }

        bottomLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        // Tabs 0 and 1 get the remind-all label and tab 2 the praise label, the same split onClick
        // uses.
        button.setText(tabIndex < 2 ? "一键提醒所有人" : "给他们点赞");
    }


    /**
     * Expects at least three counts in unread, unfinished, finished order. Each count goes to the
     * tab at the same index, and tabs not yet added are skipped.
     */
    public void updateTabTitle(int[] tabs) {//count =[未读数，未完成数，已完成数]
        List<Spanny> list = Arrays.asList(
                getTabTitle("未读", tabs[0]),
                getTabTitle("未完成", tabs[1]),
                getTabTitle("已完成", tabs[2]));

        for (int i = 0, size = list.size(); i < size; i++) {
            SuperTabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setText(list.get(i));
            }
        }
    }

    private Spanny getTabTitle(String title, int count) {
        // Negative counts show as zero, so -2 is displayed as "（0）". Only this count suffix is
        // grey.
        String num = "（" + Math.max(count, 0) + "）";
        Spanny spanny = new Spanny(title);
        spanny.append(num, new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.public_text_dark_secondary_999999)));
        return spanny;
    }

    @Override
    public void onClick(View v) {

        // Tabs 0 and 1 send a reminder and report CallAllUnr or CallAllUnf. Tab 2 praises
        // everyone. The event is reported as soon as the request is started, not after it
        // succeeds.
        int tabIndex = viewPage.getCurrentItem();
        if (tabIndex < 2) {
            remindAll(tabIndex);
            String eventId = tabIndex == 0 ? "CallAllUnr" : "CallAllUnf";
            ServiceManager.getInstance().getEventReporter().reportEvent(eventId);
        } else {
            praiseAll();
            ServiceManager.getInstance().getEventReporter().reportEvent("TaskFinThumbsup");
        }

    }

    /**
     * 点赞所有人
     */
    private void praiseAll() {
        // The task id is parsed from jsonInitData as TuiTaskParams and sent as missionId. Only a
        // successful response shows a toast and posts praiseAllSuccess to the Weex pages. Errors
        // go to the app's RxErrorHandler.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        Map<String, String> map = new HashMap<>();
        // 推任务详情id
        TuiTaskParams tuiTaskParams = JSON.parseObject(params.jsonInitData, TuiTaskParams.class);
        map.put("missionId", tuiTaskParams.taskId);
        appComponent.repositoryManager()
                .obtainRetrofitService(Api.class)
                .praiseAll(map)
                .compose(RxHttpUtil.applyScheduler())
                .subscribe(new ErrorHandleSubscriber<JTResp<Void>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(JTResp<Void> resp) {
                        toast("点赞成功");
                        ServiceManager.getInstance().getWeexService().postMessageToWeex("praiseAllSuccess");
                    }
                });
    }

    /**
     * 消息提醒所有人
     */
    private void remindAll(int tabIndex) {
        // Builds the same request as praiseAll plus a type chosen by the tab. Success only shows a
        // toast.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        Map<String, String> map = new HashMap<>();
        // 推任务详情id
        TuiTaskParams tuiTaskParams = JSON.parseObject(params.jsonInitData, TuiTaskParams.class);
        map.put("missionId", tuiTaskParams.taskId);
        // Sends type "2" for the unread tab and "1" for the unfinished tab. For example,
        // remindAll(0) sends type 2.
        map.put("type", tabIndex == 0 ? "2" : "1");
        appComponent.repositoryManager()
                .obtainRetrofitService(Api.class)
                .remindAll(map)
                .compose(RxHttpUtil.applyScheduler())
                .subscribe(new ErrorHandleSubscriber<JTResp<Void>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(JTResp<Void> resp) {
                        toast("提醒成功");
                    }
                });
    }


    /**
     * 接收任务接受数
     */
    @Subscriber(tag = "taskDetailNum")
    public void onTaskDetailEvent(JsonObject jsonObject) {
        // Stores the counts, refreshes the tab titles and updates the bottom button for the
        // current tab.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        Gson gson = appComponent.gson();
        // Replaces any earlier counts. If parsing yields null, taskDetailEntity becomes null and
        // the titles and button keep their current state.
        taskDetailEntity = gson.fromJson(jsonObject, TuiTaskDetailEntity.class);
        if (taskDetailEntity == null) {
            return;
        }

        // 未读，未完成，已完成
        int[] tabs = new int[]{taskDetailEntity.totalReceiver - taskDetailEntity.totalRead
                , taskDetailEntity.totalReceiver - taskDetailEntity.totalFinished
                , taskDetailEntity.totalFinished};

        // Updates the titles first, then the button, which recomputes the same counts from
        // taskDetailEntity.
        updateTabTitle(tabs);
        changeButton();
    }


}
