/*
 * Shows a single customer or clue record. refreshCommonUI stores the record and type and draws the
 * shared header: name, gender, avatar, job line, lock banner, mute icon and the action row.
 * refreshClientUI or refreshClueUI then build, once only and guarded by initSubTabs, the tab
 * strip, the page fragments and the position-to-tab map. That map, the operations cache and info
 * are shared by the two page listeners, which choose the bottom operation button and report a view
 * event per page. Mute changes are posted on the ClientClueRefresh EventBus tag, which this screen
 * also subscribes to so it can redraw, and a ClueChangeClient post closes it.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alphago.supertablayout.SuperTabLayout;
import com.binaryfork.spanny.Spanny;
import com.google.gson.JsonObject;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.NamedOnClickListener;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.imageEngine.glide.CircleBorderTransformation;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.ReflectUtil;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.commonservice.radar.entity.CustomerInfoTab;
import com.elberix.commonservice.radar.entity.UserId;
import com.elberix.constants.Flag;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.dialog.ActionDialog;
import com.elberix.jtcommonui.webview.WebParams;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.R2;
import com.elberix.radar.module_radar.di.component.DaggerClientClueInfoComponent;
import com.elberix.radar.module_radar.mvp.contract.ClientClueInfoContract;
import com.elberix.radar.module_radar.mvp.presenter.ClientClueInfoPresenter;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientInfoActionAdapter;
import com.elberix.radar.module_radar.mvp.ui.adapter.IAction;
import com.elberix.radar.module_radar.mvp.ui.dialog.RadarSendCardDialog;
import com.elberix.radar.module_radar.mvp.ui.dialog.RadarSendWxMsgDialog;
import com.elberix.radar.module_radar.mvp.ui.fragment.ClientFormFragment;
import com.elberix.radar.module_radar.mvp.ui.fragment.ClientInteractionFragment;
import com.elberix.radar.module_radar.mvp.ui.fragment.ClientOrderFragment;
import com.elberix.radar.module_radar.mvp.ui.fragment.CustomerFollowUpFragment;
import com.elberix.radar.module_radar.utils.ClientClueInfoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 客户详情界面
 */
@Route(path = "/radar/ClientInfo", name = "客户资料")
public class ClientClueInfoActivity extends JTBaseActivity<ClientClueInfoPresenter> implements ClientClueInfoContract.View {

    /**
     * Filled in initData by ARouter.inject, which parses the DATA intent extra as JSON; userId()
     * and the tabName lookup in refreshClientUI read it.
     */
    @Autowired(name = "DATA")
    UserId userId;

    /**
     * A presenter separate from mPresenter, used here only by the header dial action to call
     * reportDialEvent.
     */
    @Inject
    ClientCluePresenter presenter;
    @Inject
    ImageLoader imageLoader;

    /**
     * Wraps actionAdapter and supplies the layout manager that initData turns horizontal for
     * vActions.
     */
    @Inject
    JTDelegateAdapter delegateAdapter;
    @Inject
    ClientInfoActionAdapter actionAdapter;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.ctl_toolbar)
    CollapsingToolbarLayout ctlToolbar;
    @BindView(R2.id.abl_toolbar)
    AppBarLayout ablToolbar;

    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R2.id.iv_gender_flag)
    ImageView ivGender;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_source)
    TextView tvSource;
    @BindView(R2.id.iv_notify)
    ImageView ivNotify;
    @BindView(R2.id.stl_tab)
    SuperTabLayout stlTab;
    @BindView(R2.id.vp_page)
    ViewPager vpPage;
    @BindView(R2.id.tv_position)
    TextView tvPosition;
    @BindView(R2.id.group_locked)
    Group groupLocked;
    @BindView(R2.id.tv_locked)
    TextView tvLocked;
    @BindView(R2.id.v_actions)
    RecyclerView vActions;
    @BindView(R2.id.v_edit)
    View editView;
    @BindView(R2.id.tv_operation)
    TextView tvOperation;

    /**
     * Maps page index to tab. The client layout uses keys 0 to 5 and the clue layout keys 0 to 2.
     * Keys are contiguous, so get(i) for every i below size() returns a tab.
     */
    private SparseArray<CustomerInfoTab> tabs;
    private AdapterViewPager pagerAdapter;
    /**
     * Pages in the same order as the tab strip; created in initData and filled once by
     * refreshClientUI or refreshClueUI.
     */
    private List<Fragment> fragments;
    /**
     * Caches the bottom-button listener per tab, filled lazily by PageOperationChangeListener and
     * cleared in onDestroy.
     */
    private Map<CustomerInfoTab, NamedOnClickListener> operations;

    /**
     * Starts as the customer flag, so isCustomer is true until refreshCommonUI copies info.type;
     * the page fragments and event codes read it.
     */
    int type = Flag.Yes.value();
    /**
     * Send-card dialog created on the first message click when chat is not allowed, then reused on
     * later clicks.
     */
    private RadarSendCardDialog dialog;

    private Pattern sourcePattern;
    private Set<Integer> unableSendWx;
    /**
     * Set after the first client or clue build, so later refreshes only update the header text and
     * never add tabs or fragments again.
     */
    private boolean initSubTabs;

    /**
     * Latest record stored by refreshCommonUI; null until then, and onClick and the more menu
     * return early while it is null.
     */
    private ClientClueInfo info;
    /**
     * Created and registered by the first refreshCommonUI; while null, the bottom operation button
     * has not been set up.
     */
    private PageOperationChangeListener pageOperationChangeListener;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClientClueInfoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_client_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before anything reads userId, because the field stays unset until ARouter
        // parses the DATA extra.
        ARouter.getInstance().inject(this);

        unableSendWx = new HashSet<Integer>() {
            {
                add(21);
                add(22);
                add(24);
            }
        };

        // Default client layout with keys 0 to 5; refreshClueUI replaces it with a three-page
        // layout before any pages are built.
        tabs = new SparseArray<>();
        tabs.put(0, CustomerInfoTab.INTERACTION);
        tabs.put(1, CustomerInfoTab.FOLLOW_UP);
        tabs.put(2, CustomerInfoTab.TAG);
        tabs.put(3, CustomerInfoTab.AI);
        tabs.put(4, CustomerInfoTab.ORDER);
        tabs.put(5, CustomerInfoTab.FORM);

        operations = new HashMap<>();

        // Group 1 captures a leading 来自 prefix and group 2 everything after it; [\S\s]* matches
        // any character including line breaks, which '.' would not.
        sourcePattern = Pattern.compile("^(来自)([\\S\\s]*)$");

        toolbar.inflateMenu(R.menu.radar_menu_client_detail);
        toolbar.setOnMenuItemClickListener(new MenuItemClickListener());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                killMyself();
            }
        });
        ablToolbar.addOnOffsetChangedListener(new AppBarStateChangeListener());
        mPresenter.loadData();

        // The offscreen limit uses tabs.size(), six at this point, which also covers the three
        // clue pages, so every page stays attached in either layout.
        fragments = new ArrayList<>(tabs.size());
        //保留所有tab页面，切换时不重建
        vpPage.setOffscreenPageLimit(tabs.size());
        vpPage.addOnPageChangeListener(new PageChangeEventReportListener());


        // The VirtualLayoutManager comes from the injected delegate adapter and is made horizontal
        // so the header actions form one scrolling row.
        VirtualLayoutManager layoutManager = delegateAdapter.getLayoutManager();
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        vActions.setLayoutManager(layoutManager);

        delegateAdapter.addAdapter(actionAdapter);
        vActions.setAdapter(delegateAdapter);

        // Clicks are dispatched by icon resource in HeaderActionItemClickListener, not by
        // position.
        actionAdapter.setOnItemClickListener(new HeaderActionItemClickListener());
    }

    @Nullable
    private NamedOnClickListener generateTabOperation(CustomerInfoTab tab) {
        NamedOnClickListener listener = null;
        switch (tab) {
            default:
                if (StringUtils.isNotNullAndEmpty(info.getShowPhone())) {
                    listener = new CallPhoneClickListener();
                } else if (info.isAuthorized()) {
                    listener = new SendWxClickListener();
                } else if (info.canSendMsg()) {
                    listener = new SendImClickListener();
                }
                break;
            case FOLLOW_UP:
                listener = new FollowUpClickListener();
                break;
            case TAG:
                listener = new AddCustomerTagClickListener();
                break;
        }

        return listener;
    }

    /**
     * 客户id
     */
    @Override
    public String userId() {
        return userId.userId;
    }

    /**
     * 固定为客户类型
     */
    @Override
    public int type() {
        return Flag.Yes.value();
    }

    @Override
    public void refreshClientUI(ClientClueInfo info) {
        if (info == null) return;

        Spanny spanny = new Spanny()
                .append(generateSourceStyle(info.source));
        tvSource.setText(spanny);

        if (!initSubTabs) {
            int size = tabs.size();
            for (int i = 0; i < size; i++) {
                CustomerInfoTab tab = tabs.get(i);
                stlTab.addTab(stlTab.newTab().setText(tab.getTxtRes()));
            }

            // Loops over the tab count, and tabs.get(i) returns null for a missing key, hence the
            // null checks; a null fragment adds no page.
            int tabCount = stlTab.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                CustomerInfoTab tab = tabs.get(i);
                if (tab != null) {
                    Fragment fragment = newTab(tab);
                    if (fragment != null) {
                        fragments.add(fragment);
                    }
                }
            }
            pagerAdapter = new AdapterViewPager(getSupportFragmentManager(), fragments);
            vpPage.setAdapter(pagerAdapter);
            stlTab.bindViewPager(vpPage);


            // tabName holds an enum constant name. An unknown name makes valueOf throw, which is
            // caught so position stays 0. For tabName "ORDER", position becomes
            // CustomerInfoTab.ORDER.ordinal(), and that index is opened without a scroll
            // animation.
            int position = 0;
            if (!StringUtils.isNullOrEmpty(userId.tabName)) {
                CustomerInfoTab tab = null;
                try {
                    tab = CustomerInfoTab.valueOf(userId.tabName);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                if (tab != null) {
                    position = tab.ordinal();
                }
            }
            //切换tab页
            vpPage.setCurrentItem(position, false);

            initSubTabs = true;
        }
    }

    private String getAIAnalysisUrl() {
        // For example, userId 42 yields WEB_TUI_HOST followed by /ai_chart.html?userId=42; info
        // must already be set.
        return StringUtils.format("%s/ai_chart.html?userId=%s", RouterHub.WEB_TUI_HOST, info.userId);
    }

    /**
     * Maps a tab to its page. The AI page is a web view fragment with its toolbar hidden, and the
     * TAG page comes from ARouter navigation with info passed under DATA. Returns null for a null
     * tab or any tab not listed.
     */
    private Fragment newTab(CustomerInfoTab tab) {
        if (tab == null) return null;

        Fragment fragment = null;
        switch (tab) {
            case INTERACTION:
                fragment = ClientInteractionFragment.newInstance(type, info);
                break;
            case AI:
                String url = getAIAnalysisUrl();

                WebParams params = new WebParams(url, true, true);
                params.shouldShowToolbar = false;

                fragment = ServiceManager.getInstance().getWebViewService().newWebViewFragment(params);
                break;
            case ORDER:
                fragment = ClientOrderFragment.newInstance(type, info);
                break;
            case FORM:
                fragment = ClientFormFragment.newInstance(type, info);
                break;
            case FOLLOW_UP:
                fragment = CustomerFollowUpFragment.newInstance(info);
                break;
            case TAG:
                // navigation() returns an Object, so the route must resolve to a Fragment for this
                // cast to succeed.
                fragment = (Fragment) ARouter.getInstance().build("/radar/crm/CUSTOMER_TAG")
                        .withSerializable("DATA", info)
                        .navigation();
                break;
        }
        return fragment;
    }

    /**
     * Returns the source text with the part after 来自 in the primary colour; for example "来自名片"
     * becomes plain "来自" followed by coloured "名片". Text without that prefix is appended unstyled.
     */
    private CharSequence generateSourceStyle(String source) {
        String sourceTxt = StringUtils.defaultString(source);
        Spanny spanny = new Spanny();
        Matcher matcher = sourcePattern.matcher(sourceTxt);

        if (matcher.matches()) {
            spanny.append(matcher.group(1))
                    .append(matcher.group(2), new ForegroundColorSpan(ContextCompat.getColor(this, R.color.public_colorPrimary)));
        } else {
            spanny.append(sourceTxt);
        }
        return spanny;
    }

    @Override
    public void showSetAsClientSuccess(ClientClueInfo info) {
        EventBus.getDefault().post(info, "ClueChangeClient");
        ServiceManager.getInstance().getRadarService().showMarkAsCustomerResult(mContext, info);
    }

    @Override
    public void refreshClueUI(ClientClueInfo info) {
        if (info == null) return;

        //意向度xx% | 来源
        Spanny spanny = new Spanny()
                .append("意向度")
                .append(StringUtils.defaultString(info.intentionDegree, "0%"), new ForegroundColorSpan(ContextCompat.getColor(this, R.color.public_colorPrimary)))
                .append(" | ")
                .append(generateSourceStyle(info.source));
        tvSource.setText(spanny);

        if (!initSubTabs) {
            // The tab strip, tab map and fragment list must stay in the same order, because both
            // page listeners resolve a page by its position.
            tabs.clear();
            tabs.put(0, CustomerInfoTab.INTERACTION);
            tabs.put(1, CustomerInfoTab.FORM);
            tabs.put(2, CustomerInfoTab.AI);
            stlTab.addTab(stlTab.newTab().setText(CustomerInfoTab.INTERACTION.getTxtRes()));
            stlTab.addTab(stlTab.newTab().setText(CustomerInfoTab.FORM.getTxtRes()));
            stlTab.addTab(stlTab.newTab().setText(CustomerInfoTab.AI.getTxtRes()));

            fragments.add(ClientInteractionFragment.newInstance(type, info));
            fragments.add(ClientFormFragment.newInstance(type, info));

            String url = getAIAnalysisUrl();

            WebParams params = new WebParams(url, true, true);
            params.shouldShowToolbar = false;

            fragments.add(ServiceManager.getInstance().getWebViewService().newWebViewFragment(params));

            pagerAdapter = new AdapterViewPager(getSupportFragmentManager(), fragments);
            vpPage.setAdapter(pagerAdapter);
            stlTab.bindViewPager(vpPage);
            //切换tab页
            vpPage.setCurrentItem(0, false);

            initSubTabs = true;
        }
    }

    @Override
    public void refreshCommonUI(ClientClueInfo info) {
        if (info == null) return;
        this.info = info;
        this.type = info.type;

        CharSequence showName = ClientClueInfoUtils.getShowName(info);
        ctlToolbar.setTitle(showName);
        tvName.setText(showName);
        ivGender.setSelected(info.gender == Flag.No.value());
        ivGender.setVisibility(info.gender == Flag.Unknown.value() ? View.GONE : View.VISIBLE);

        refreshAvatar(info);
        refreshMuteUI(false, info);
        refreshJobTitleUi(info);
        refreshLockStatusUI(info);
        refreshHeaderActionsUI(info);

        // ViewPager does not call onPageSelected for the page already showing when a listener is
        // added, so page 0 is handled by hand. Because this runs only once, later records reuse
        // the listeners already cached in operations.
        if (pageOperationChangeListener == null) {
            pageOperationChangeListener = new PageOperationChangeListener();
            //立即手动设置第一页的子页面操作
            pageOperationChangeListener.onPageSelected(0);

            vpPage.addOnPageChangeListener(pageOperationChangeListener);
        }
    }

    /**
     * Rebuilds the action row in the fixed order call, WeChat, message, SMS; a shown phone yields
     * both the call and the SMS entries. Each entry's icon resource is what
     * HeaderActionItemClickListener switches on, so icons must stay distinct and match there. The
     * message entry shows the last chat time, or 暂无消息 when there is none.
     */
    private void refreshHeaderActionsUI(ClientClueInfo info) {
        List<IAction> actions = new ArrayList<>();

        String showPhone = info.getShowPhone();
        if (StringUtils.isNotNullAndEmpty(showPhone)) {
            actions.add(new Action("拨打电话", showPhone, R.drawable.public_ic_phone));
        }
        if (info.isAuthorized()) {
            actions.add(new Action("发微信", info.wechatNickname, R.drawable.public_ic_wechat_small));
        }
        if (info.canSendMsg()) {
            String value = StringUtils.isNullOrEmpty(info.lastChatTime) ? "暂无消息"  : StringUtils.format("最后联系 %s", info.lastChatTime);
            actions.add(new Action(getString(R.string.public_send_message), value, R.drawable.public_ic_message_blue));
        }
        if (StringUtils.isNotNullAndEmpty(showPhone)) {
            actions.add(new Action("发短信", showPhone, R.drawable.public_ic_sms));
        }

        actionAdapter.setNewData(actions);
    }

    /**
     * Joins company and position with a dash only when both are present. Company A with position B
     * gives "A-B", position alone gives "B", and with neither the view is hidden.
     */
    private void refreshJobTitleUi(ClientClueInfo info) {
        Spanny spanny = new Spanny();
        if (StringUtils.isNotNullAndEmpty(info.company)) {
            spanny.append(info.company);
        }
        if (StringUtils.isNotNullAndEmpty(info.position)) {
            if (StringUtils.isNotNullAndEmpty(spanny)) {
                spanny.append("-");
            }
            spanny.append(info.position);
        }

        tvPosition.setText(spanny);
        if (StringUtils.isNullOrEmpty(spanny)) {
            ViewUtils.gone(tvPosition);
        } else {
            ViewUtils.visible(tvPosition);
        }
    }

    /**
     * Loads info.avatar as a circle with a 3dp white border, bypassing the memory cache, and shows
     * the default avatar if loading fails.
     */
    private void refreshAvatar(ClientClueInfo info) {
        CircleBorderTransformation pro = new CircleBorderTransformation(ArmsUtils.dip2px(this, 3.0f), ArmsUtils.getColor(this, R.color.public_white));

        imageLoader.loadImage(this, ImageConfigImpl
                .builder()
                .imageView(ivAvatar)
                .skipMemoryCache(true)
                .cacheStrategy(1)
                .url(info.avatar)
                .transformation(pro)
                .errorPic(R.drawable.public_ic_avatar_default)
                .isCircle(true)
                .build());
    }

    /**
     * Shows the lock banner only when lock info exists and isOpen is Flag.Yes. Status 0 hides the
     * banner. Status 1 reads 已被, then the card name, then 锁定. Any other status uses the longer
     * sentence, with the card name in the primary colour.
     */
    private void refreshLockStatusUI(ClientClueInfo info) {
        final String suffix = "锁定";
        if (info.lockCustomerInfoResVO != null && info.lockCustomerInfoResVO.isOpen == Flag.Yes.value()) {
            int status = info.lockCustomerInfoResVO.lockCustomerStatus;
            if (status == 0) {
                ViewUtils.gone(groupLocked);
            } else {
                Spanny spanny = new Spanny();
                if (status == 1) {
                    ViewUtils.visible(groupLocked);
                    spanny.append("已被")
                            .append(StringUtils.defaultString(info.lockCustomerInfoResVO.cardName));
                } else {
                    ViewUtils.visible(groupLocked);
                    spanny.append("此客户已被 ")
                            .append(StringUtils.defaultString(info.lockCustomerInfoResVO.cardName),
                                    new ForegroundColorSpan(ArmsUtils.getColor(this, R.color.public_colorPrimary)))
                            .append(" ");
                }
                spanny.append(suffix);
                tvLocked.setText(spanny);
            }
        } else {
            ViewUtils.gone(groupLocked);
        }
    }

    @Override
    public void refreshMuteUI(ClientClueInfo info) {
        refreshMuteUI(true, info);
    }

    /**
     * Toggles the mute icon and, when asked, posts userId and isMute as a JsonObject on
     * ClientClueRefresh. refreshInfo on this screen receives that post and calls refreshCommonUI,
     * which passes false here, so the round trip ends after one post.
     */
    public void refreshMuteUI(boolean needRefreshCluePool, ClientClueInfo info) {
        boolean isMuted = info.isMute == Flag.Yes.value();
        //屏蔽
        ivNotify.setVisibility(isMuted ? View.VISIBLE : View.GONE);

        if (needRefreshCluePool) {
            //通知刷新
            JsonObject object = new JsonObject();
            object.addProperty("userId", info.userId);
            object.addProperty("isMute", info.isMute);

            EventBus.getDefault().post(object, "ClientClueRefresh");
        }
    }

    @Override
    public void mutedClue(String value) {

    }

    @Override
    public void showAlertOnMuteClue(String alter) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Reports the back event after the default handling, choosing the customer or clue event code
     * by isCustomer.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ServiceManager.getInstance().getEventReporter().reportEvent(
                isCustomer() ? "CustomerDetail005" : "ClueDetail004"
        );
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Clears the listener cache and the tab map; only initData creates them again.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (operations != null) {
            operations.clear();
        }

        if (tabs != null) {
            tabs.clear();
        }
    }

    @Override
    public JTBaseActivity getViewContext() {
        return mContext;
    }

    /**
     * Callback for the SMS header action: opens the SMS app with the generated text, addressed to
     * the shown phone.
     */
    @Override
    public void onSmsSharingTxtGenerated(String txt) {
        DeviceUtils.openSMS(mContext, txt, info.getShowPhone());
    }

    /**
     * Bound through ButterKnife. Both views open the same detail screen and differ only in the
     * event reported; ClickDetailListener reaches the avatar branch through performClick.
     */
    @OnClick({R2.id.tv_edit, R2.id.iv_avatar})
    public void onClick(View v) {
        if (info == null) return;
        int id = v.getId();

        if (id == R.id.tv_edit) {
            ServiceManager.getInstance().getRadarService().openClientClueDetail(this, info);
            ServiceManager.getInstance().getEventReporter().reportEvent(
                    isCustomer() ? "CustomerDetail007" : "ClueDetail006"
            );
        } else if (id == R.id.iv_avatar) {
            Timber.d("click to edit");
            ServiceManager.getInstance().getRadarService().openClientClueDetail(this, info);
            ServiceManager.getInstance().getEventReporter().reportEvent(
                    isCustomer() ? "CustomerDetail010" : "ClueDetail009"
            );
        }
    }

    private boolean isCustomer() {
        return type == Flag.Yes.value();
    }

    /**
     * Applies a ClientClueRefresh post only when its userId, read as a string, equals
     * String.valueOf(info.userId), so posts for other records are ignored. It hands info and the
     * event to ReflectUtil.modifiedField, redraws the header, then redraws the client or clue
     * section according to info.type. Those sections only update their header text, because
     * initSubTabs is already set.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "ClientClueRefresh")
    public void refreshInfo(JsonObject object) {
        if (info != null && object.has("userId") && object.get("userId").isJsonPrimitive()
                && String.valueOf(info.userId).equals(object.get("userId").getAsString())) {
            ReflectUtil.modifiedField(info, object);
            refreshCommonUI(info);

            if (info.type == Flag.Yes.value()) {
                refreshClientUI(info);
            } else {
                refreshClueUI(info);
            }
        }
    }

    /**
     * Receives every ClueChangeClient post, whichever screen sends it, and closes this screen.
     */
    @Override
    @Subscriber(mode = ThreadMode.MAIN, tag = "ClueChangeClient")
    public void setAsClient(ClientClueInfo info) {
        //线索标为客户成功

        killMyself();
    }


    /**
     * Sets the bottom operation button for the selected page. It looks the tab up in tabs, takes
     * the listener from operations or builds one with generateTabOperation, and hides the button
     * when there is none. A null result is stored as well, so operations.get returns null again
     * and the tab is worked out afresh on each visit.
     */
    private class PageOperationChangeListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            if (tvOperation == null) return;
            if (info == null) {
                ViewUtils.gone(tvOperation);
            }
            CustomerInfoTab tab = tabs.get(position);
            if (tab == null) return;

            ViewUtils.visible(tvOperation);
            //为特定页面设置操作
            NamedOnClickListener listener = operations.get(tab);
            if (listener == null) {
                listener = generateTabOperation(tab);
                operations.put(tab, listener);
            }

            if (listener == null) {
                ViewUtils.gone(tvOperation);
            } else {
                ViewUtils.visible(tvOperation);
                tvOperation.setText(listener.getName());
                tvOperation.setOnClickListener(listener);
            }
        }
    }

    private class AppBarStateChangeListener extends com.elberix.jtcommonui.widgets.AppBarStateChangeListener {
        /**
         * The Toolbar's own title is cleared on every state change, leaving the
         * CollapsingToolbarLayout as the only title shown.
         */
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, int state) {
            boolean collapsingStatus = state == 1;

            //只在状态为1时显示折叠栏标题
            toolbar.setTitle(null);
            ctlToolbar.setTitleEnabled(collapsingStatus);
        }
    }

    /**
     * The more item opens an ActionDialog built from one of four string arrays, chosen by mute
     * state and by customer or clue type. Entries 0, 1 and 2 are used as detail, editor and mute
     * toggle, so each array needs at least three entries. Both handled items return true; any
     * other item returns false.
     */
    private class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            int id = menuItem.getItemId();
            if (id == R.id.menu_more) {
                if (info == null) return true;
                int menuArrayRes;
                if (info.isMute == Flag.Yes.value()) {
                    menuArrayRes = isCustomer() ? R.array.client_detail_menu_action_recover : R.array.clue_detail_menu_action_recover;
                } else {
                    menuArrayRes = isCustomer() ? R.array.client_detail_menu_action : R.array.clue_detail_menu_action;
                }

                String[] actions = getResources().getStringArray(menuArrayRes);

                int actionColor = ArmsUtils.getColor(mContext, R.color.public_colorPrimary);
                ActionDialog dialog = new ActionDialog(mContext)
                        .addAction(actions[0], actionColor, new ClickDetailListener())
                        .addAction(actions[1], actionColor, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ServiceManager.getInstance().getRadarService().openClientClueInfoEditor(mContext, info.userId, info.type);
                            }
                        })
                        .addAction(actions[2], actionColor, new ClickMuteListener());
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        ServiceManager.getInstance().getEventReporter().reportEvent("CustomerDetail012");
                    }
                });
                dialog.show();

                ServiceManager.getInstance().getEventReporter().reportEvent(
                        isCustomer() ? "CustomerDetail009" : "ClueDetail008"
                );
                return true;
            } else if (id == android.R.id.home) {
                killMyself();
                return true;
            }
            return false;
        }
    }

    /**
     * Reuses the avatar click path, including its detail event, rather than opening the detail
     * screen itself.
     */
    private class ClickDetailListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            ivAvatar.performClick();
        }
    }

    /**
     * Unmuting runs at once through the presenter. Muting first asks for confirmation in a dialog
     * that is built on first use and then reused, and the isShowing check keeps it from being
     * shown twice. The positive button only dismisses; the negative 屏蔽 button confirms through
     * ConfirmMuteListener. Only the mute path reports an event.
     */
    private class ClickMuteListener implements View.OnClickListener {
        private AlertDialog dialog;

        @Override
        public void onClick(View v) {
            boolean isMuted = info.isMute == Flag.Yes.value();
            if (isMuted) {
                mPresenter.immuteClientInfo(info);
            } else {
                if (dialog == null) {
                    dialog = new AlertDialog.Builder(mContext)
                            .setMessage(R.string.radar_dialog_message_mute)
                            .setPositiveButton(R.string.public_cancel, null)
                            .setNegativeButton("屏蔽", new ConfirmMuteListener())
                            .create();
                }
                if (!dialog.isShowing()) {
                    dialog.show();
                }

                ServiceManager.getInstance().getEventReporter().reportEvent(
                        isCustomer() ? "CustomerDetail011" : "ClueDetail010"
                );
            }
        }
    }

    private class ConfirmMuteListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            mPresenter.muteClientClue(info);
        }
    }

    /**
     * Bottom button that dials the shown phone; generateTabOperation's default branch chooses it
     * first.
     */
    private class CallPhoneClickListener implements NamedOnClickListener {

        @Override
        public CharSequence getName() {
            return "打电话";
        }

        @Override
        public void onClick(View v) {
            DeviceUtils.openDial(mContext, info.getShowPhone());
            ServiceManager.getInstance().getEventReporter().reportEvent("CustomerDetail016");
        }
    }

    /**
     * The label is built once per instance: 添加跟进, then a hint in 10dp text, since the true flag
     * makes the size dip.
     */
    private class FollowUpClickListener implements NamedOnClickListener {
        private CharSequence spanny;

        public FollowUpClickListener() {
            spanny = new Spanny()
                    .append("添加跟进")
                    .append("（86.5%的销售通过语音进行添加）", new AbsoluteSizeSpan(10, true));
        }

        @Override
        public CharSequence getName() {
            return spanny;
        }

        @Override
        public void onClick(View v) {
            ServiceManager.getInstance().getRadarService().openClientClueFollowUp(mContext, info.userId,
                    String.valueOf(ClientClueInfoUtils.getShowName(info)), info.avatar);
            ServiceManager.getInstance().getEventReporter().reportEvent("CustomerDetail013");
        }
    }

    /**
     * Opens the WeChat dialog for the current record, with the copied-nickname toast.
     */
    private class SendWxClickListener implements NamedOnClickListener {

        @Override
        public CharSequence getName() {
            return "发微信";
        }

        @Override
        public void onClick(View v) {
            //打开客户微信
            new RadarSendWxMsgDialog(mContext)
                    .setData(info)
                    .setToast(R.string.public_already_copy_wechat_nickname)
                    .show();

            ServiceManager.getInstance().getEventReporter().reportEvent("CustomerDetail014");
        }
    }

    private class SendImClickListener implements NamedOnClickListener {

        @Override
        public CharSequence getName() {
            return "发私信";
        }

        @Override
        public void onClick(View v) {
            ServiceManager.getInstance().getIMService().openSession(mContext, info.userId);

            ServiceManager.getInstance().getEventReporter().reportEvent("");
        }
    }

    /**
     * The label is built once per instance with its hint in 10dp text; a click opens
     * RadarService's tag manager for info.
     */
    private class AddCustomerTagClickListener implements NamedOnClickListener {
        private CharSequence spanny;

        public AddCustomerTagClickListener() {
            spanny = new Spanny()
                    .append("添加标签")
                    .append("（增加1个标签，成交率提升15%）", new AbsoluteSizeSpan(10, true));
        }

        @Override
        public CharSequence getName() {
            return spanny;
        }

        @Override
        public void onClick(View v) {
            ServiceManager.getInstance().getRadarService().openCustomerTagManager(mContext, info);
            ServiceManager.getInstance().getEventReporter().reportEvent("CustomerDetail015");
        }
    }

    /**
     * Row item for actionAdapter. The two-argument constructor leaves drawableRes at 0, which
     * matches no branch in HeaderActionItemClickListener, so such an item does nothing when
     * clicked.
     */
    private static class Action implements IAction {
        private String actionTxt;
        private String actionDesc;
        private int drawableRes;

        public Action(String actionTxt, String actionDesc) {
            this.actionTxt = actionTxt;
            this.actionDesc = actionDesc;
        }

        public Action(String actionTxt, String actionDesc, int drawableRes) {
            this.actionTxt = actionTxt;
            this.actionDesc = actionDesc;
            this.drawableRes = drawableRes;
        }

        @Override
        public int getIcon() {
            return drawableRes;
        }

        @Override
        public String getDesc() {
            return actionDesc;
        }

        @Override
        public String getAction() {
            return actionTxt;
        }
    }

    /**
     * Positions shift with the actions a record has, so the icon resource identifies the action.
     * Dial and SMS use the entry's description, which refreshHeaderActionsUI sets to the shown
     * phone, and dialing also reports through the injected ClientCluePresenter. Messaging opens IM
     * when canChat is Flag.Yes and otherwise shows the shared send-card dialog. SMS asks
     * mPresenter for the text, and onSmsSharingTxtGenerated handles the result.
     */
    private class HeaderActionItemClickListener implements JTRecyclerAdapter.ItemClickListener<IAction> {
        @Override
        public void onClick(JTRecyclerAdapter<IAction> adapter, int position, IAction action) {
            int icon = action.getIcon();
            if (icon == R.drawable.public_ic_phone) {
                DeviceUtils.openDial(mContext, action.getDesc());
                ServiceManager.getInstance().getEventReporter().reportEvent(isCustomer() ? "CustomerDetail006" : "ClueDetail005");
                presenter.reportDialEvent(info);

            } else if (icon == R.drawable.public_ic_wechat_small) {
                //打开客户微信
                new RadarSendWxMsgDialog(mContext)
                        .setToast(R.string.public_msg_send_wechat_msg)
                        .setData(info)
                        .show();
                ServiceManager.getInstance().getEventReporter().reportEvent("CustomerDetailSendWX");
            } else if (icon == R.drawable.public_ic_message_blue) {
                //发私信
                if (info.canChat != Flag.Yes.value()) {
                    // The activity's dialog field keeps one RadarSendCardDialog across clicks, and
                    // each click passes the current info to it again through setData.
                    if (dialog == null) {
                        dialog = new RadarSendCardDialog(mContext);
                    }
                    dialog.setData(info)
                            .setToast(R.string.public_msg_send_wechat_msg)
                            .show();
                } else {
                    //可以私信
                    ServiceManager.getInstance().getIMService().openSession(mContext, info.userId);
                }

                ServiceManager.getInstance().getEventReporter().reportEvent(isCustomer() ? "CustomerDetail008" : "ClueDetail007");
            } else if (icon == R.drawable.public_ic_sms) {
                //发短信
                mPresenter.generateSmsSharingTxt();

                ServiceManager.getInstance().getEventReporter().reportEvent("CustomerDetailSendShortMess");
            }
        }
    }


    /**
     * Reports a view event for pages 0, 3, 4 and 5; pages 1 and 2 report nothing. Positions follow
     * the client layout: page 4, ORDER there, sends CustomerDetail003 for a customer, and page 3
     * sends CustomerDetail004 for either type. In the three-page clue layout only page 0 reports.
     */
    private class PageChangeEventReportListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            String event = null;
            switch (position) {
                case 0:
                    event = isCustomer() ? "CustomerDetail001" : "ClueDetail001";
                    break;
                case 3:
                    event = "CustomerDetail004";
                    break;
                case 4:
                    event = isCustomer() ? "CustomerDetail003" : "ClueDetail003";
                    break;
                case 5:
                    event = isCustomer() ? "CustomerDetail002" : "ClueDetail002";
                    break;
            }

            if (event != null) {
                ServiceManager.getInstance().getEventReporter().reportEvent(event);
            }
        }
    }
}
