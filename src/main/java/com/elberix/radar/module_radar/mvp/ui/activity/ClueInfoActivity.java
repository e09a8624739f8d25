/*
 * Shows the detail screen for one radar record, which is either a customer (type equals Flag.Yes)
 * or a clue. initData wires the toolbar, the app bar and the pager, then asks the presenter to
 * load. refreshCommonUI stores the shared info and type fields that isCustomer, the menus and
 * every click listener read. refreshClientUI and refreshClueUI add the tabs and fragments only on
 * their first call, guarded by initSubTabs; later calls only update the source line. Payloads
 * posted under "ClientClueRefresh" patch info and run the refreshes again, and most user actions
 * are reported to the event reporter as named events.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
import android.support.v7.widget.Toolbar;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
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
import com.elberix.commonsdk.imageEngine.glide.CircleShadowTransformation;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.ReflectUtil;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.commonservice.radar.entity.CustomerInfoTab;
import com.elberix.commonservice.radar.entity.UserId;
import com.elberix.constants.Flag;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.dialog.ActionDialog;
import com.elberix.jtcommonui.webview.WebParams;
import com.elberix.jtcommonui.widgets.StateButton;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.R2;
import com.elberix.radar.module_radar.di.component.DaggerClueInfoComponent;
import com.elberix.radar.module_radar.mvp.contract.ClueInfoContract;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.ClueInfoPresenter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClickPhoneListener;
import com.elberix.radar.module_radar.mvp.ui.dialog.RadarSendCardDialog;
import com.elberix.radar.module_radar.mvp.ui.dialog.RadarSendWxMsgDialog;
import com.elberix.radar.module_radar.mvp.ui.dialog.SetAsClientResultDialog;
import com.elberix.radar.module_radar.mvp.ui.fragment.ClientFormFragment;
import com.elberix.radar.module_radar.mvp.ui.fragment.ClientInteractionFragment;
import com.elberix.radar.module_radar.mvp.ui.fragment.ClientOrderFragment;
import com.elberix.radar.module_radar.utils.ClientClueInfoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

@Route(path = "/radar/ClueInfo", name = "线索详情")
public class ClueInfoActivity extends JTBaseActivity<ClueInfoPresenter> implements ClueInfoContract.View {

    /**
     * A second injected presenter, separate from mPresenter. It handles dial reporting and
     * promoting a clue to a customer.
     */
    @Inject
    ClientCluePresenter presenter;

    /**
     * Set by ARouter.inject in setupActivityComponent from the "DATA" extra. userId() dereferences
     * it.
     */
    @Autowired(name = "DATA")
    UserId data;

    @Inject
    ImageLoader imageLoader;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.ctl_toolbar)
    CollapsingToolbarLayout ctlToolbar;
    @BindView(R2.id.abl_toolbar)
    AppBarLayout ablToolbar;
    @BindView(R2.id.stl_tab)
    SuperTabLayout stlTab;
    @BindView(R2.id.vp_page)
    ViewPager vpPage;

    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.iv_gender)
    ImageView ivGender;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;

    @BindView(R2.id.tv_position)
    TextView tvPosition;
    @BindView(R2.id.tv_source)
    TextView tvSource;
    @BindView(R2.id.edit)
    View editView;
    @BindView(R2.id.message)
    TextView messageView;
    @BindView(R2.id.operation_container)
    View vOperationContainer;
    @BindView(R2.id.sb_operation)
    StateButton sbOperation;
    @BindView(R2.id.more)
    View moreView;
    @BindView(R2.id.iv_notify)
    ImageView ivNotify;
    @BindView(R2.id.group_unlock)
    Group groupUnlock;
    @BindView(R2.id.tv_locked)
    TextView tvLocked;
    @BindView(R2.id.tv_sendCard)
    TextView tvSendCard;

    private RadarSendCardDialog dialog;
    /**
     * Compiled in initData, so generateSourceStyle must not run before initData.
     */
    private Pattern sourcePattern;
    /**
     * Guards the one-time tab and pager setup in both type-specific refreshes, so a later refresh
     * can't add duplicate tabs or fragments.
     */
    private boolean initSubTabs;
    /**
     * Holds the pager's pages in tab order: four for customers, three for clues.
     */
    private List<Fragment> fragments;
    /**
     * Stays Flag.Unknown until refreshCommonUI copies info.type. Until then isCustomer() is false,
     * so events use the clue names.
     */
    int type = Flag.Unknown.value();
    private AdapterViewPager pagerAdapter;
    /**
     * Stays null until refreshCommonUI runs. onClick and setupMessageView check for null, but the
     * listeners read it directly.
     */
    private ClientClueInfo info;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClueInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        // Runs after the Dagger injection and fills data from the intent extra through the
        // matching Autowired injector.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_clue_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Splits a source such as "来自ABC" into group 1 "来自" and group 2 "ABC". [\S\s]* also
        // matches newlines, and a bare "来自" matches with an empty group 2.
        sourcePattern = Pattern.compile("^(来自)([\\S\\s]*)$");

        toolbar.inflateMenu(R.menu.radar_menu_client_detail);
        // Menu clicks are routed to the message and more actions. See MenuItemClickListener.
        toolbar.setOnMenuItemClickListener(new MenuItemClickListener());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        // Switches between the expanded and collapsed title and menu state as the app bar scrolls.
        ablToolbar.addOnOffsetChangedListener(new AppBarStateChangeListener());

        // Starts the presenter's load. The refresh callbacks of this view fill the header and
        // build the tabs.
        mPresenter.loadData();

        fragments = new ArrayList<>(4);
        // A limit of 4 keeps every page alive, so the web view on the AI tab isn't torn down when
        // the user swipes away.
        vpPage.setOffscreenPageLimit(4);
        vpPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                String event = null;
                // The page index is mapped to a per-type event name. For example, a clue on page 1
                // reports "ClueDetail002". Page 3 exists only in the four-tab customer layout, and
                // any other index leaves event null so nothing is reported.
                switch (position) {
                    case 0:
                        event = isCustomer() ? "CustomerDetail001" : "ClueDetail001";
                        break;
                    case 1:
                        event = isCustomer() ? "CustomerDetail002" : "ClueDetail002";
                        break;
                    case 2:
                        event = isCustomer() ? "CustomerDetail003" : "ClueDetail003";
                        break;
                    case 3:
                        event = "CustomerDetail004";
                        break;
                }
                if (event == null) {
                    return;
                }
                ServiceManager.getInstance().getEventReporter().reportEvent(event);
            }
        });
    }

    @Override
    public String userId() {
        // Throws if data was never injected, for example when no SerializationService exists.
        return data.userId;
    }

    @Override
    public int type() {
        return type;
    }

    @Override
    public void refreshClientUI(ClientClueInfo info) {
        // Customer layout. Tabs are added in the order Interaction, Order, Form, AI, and fragments
        // in the same order, so tab index equals page index. Each fragment receives the info
        // object passed to the first call.
        if (info == null) {
            return;
        }

        // Customers get the source text only, with no intention-degree prefix.
        Spanny spanny = new Spanny().append(generateSourceStyle(info.source));
        tvSource.setText(spanny);

        if (!initSubTabs) {
            stlTab.addTab(stlTab.newTab().setText(CustomerInfoTab.INTERACTION.getTxtRes()));
            stlTab.addTab(stlTab.newTab().setText(CustomerInfoTab.ORDER.getTxtRes()));
            stlTab.addTab(stlTab.newTab().setText(CustomerInfoTab.FORM.getTxtRes()));
            stlTab.addTab(stlTab.newTab().setText(CustomerInfoTab.AI.getTxtRes()));

            fragments.add(ClientInteractionFragment.newInstance(type, info));
            fragments.add(ClientOrderFragment.newInstance(type, info));
            fragments.add(ClientFormFragment.newInstance(type, info));
            // getAIAnalysisUrl reads the info field, not this parameter, so refreshCommonUI must
            // have stored info before this first call.
            String url = getAIAnalysisUrl();
            WebParams webParams = new WebParams(url, true, true);
            webParams.shouldShowToolbar = false;
            Fragment f = ServiceManager.getInstance().getWebViewService().newWebViewFragment(webParams);
            fragments.add(f);

            pagerAdapter = new AdapterViewPager(getSupportFragmentManager(), fragments);
            vpPage.setAdapter(pagerAdapter);
            stlTab.bindViewPager(vpPage);
            // Selects the first page without animation. No page-change callback fires here, so
            // opening the screen does not report a page-0 event.
            vpPage.setCurrentItem(0, false);

            initSubTabs = true;
        }
    }

    private String getAIAnalysisUrl() {
        // Example: with userId 42 the result is WEB_TUI_HOST followed by
        // "/ai_chart.html?userId=42".
        return StringUtils.format("%s/ai_chart.html?userId=%s", RouterHub.WEB_TUI_HOST, info.userId);
    }

    private CharSequence generateSourceStyle(String source) {
        // defaultString guards against a null source before matching.
        String src = StringUtils.defaultString(source);
        Spanny spanny = new Spanny();
        Matcher matcher = sourcePattern.matcher(src);
        // On a match, the "来自" prefix stays plain and the remainder is drawn in the primary color.
        // Any other text is appended unstyled.
        if (matcher.matches()) {
            spanny.append(matcher.group(1)).append(matcher.group(2), new ForegroundColorSpan(ContextCompat.getColor(this, R.color.public_colorPrimary)));
        } else {
            spanny.append(src);
        }
        return spanny;
    }

    @Override
    public void showSetAsClientSuccess(ClientClueInfo info) {
        // Announces the change on the "ClueChangeClient" tag and tells the Weex side which userId
        // changed. Only then does it show the result dialog.
        EventBus.getDefault().post(info, "ClueChangeClient");
        JsonObject data = new JsonObject();
        data.addProperty("userId", info.userId);
        ServiceManager.getInstance().getWeexService().postMessageToWeex("notifyClueChangedSuccessNotification", data);

        SetAsClientResultDialog dialog = new SetAsClientResultDialog(mContext, info);
        // Cancelling or confirming the result dialog closes this screen, because the record it
        // showed is no longer a clue.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                killMyself();
            }
        });
        dialog.setOnConfirmListener(new SetAsClientResultDialog.OnConfirmClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int btnId) {
                killMyself();
            }
        });
        dialog.show();
    }

    @Override
    public void onSmsSharingTxtGenerated(String txt) {
        // Opens the SMS composer with the generated text, addressed to the record's display phone.
        DeviceUtils.openSMS(mContext, txt, info.getShowPhone());
    }

    @Override
    public void refreshClueUI(ClientClueInfo info) {
        if (info == null) {
            return;
        }

        // Example: intentionDegree "80%" and source "来自ABC" give "意向度80% | 来自ABC". A missing
        // degree shows "0%".
        Spanny spanny = new Spanny()
                .append("意向度")
                .append(StringUtils.defaultString(info.intentionDegree, "0%"), new ForegroundColorSpan(ContextCompat.getColor(this, R.color.public_colorPrimary)))
                .append(" | ")
                .append(generateSourceStyle(info.source));
        tvSource.setText(spanny);

        if (!initSubTabs) {
            stlTab.addTab(stlTab.newTab().setText(CustomerInfoTab.INTERACTION.getTxtRes()));
            stlTab.addTab(stlTab.newTab().setText(CustomerInfoTab.FORM.getTxtRes()));
            stlTab.addTab(stlTab.newTab().setText(CustomerInfoTab.AI.getTxtRes()));

            fragments.add(ClientInteractionFragment.newInstance(type, info));
            fragments.add(ClientFormFragment.newInstance(type, info));

            String url = getAIAnalysisUrl();
            WebParams webParams = new WebParams(url, true, true);
            webParams.shouldShowToolbar = false;
            Fragment f = ServiceManager.getInstance().getWebViewService().newWebViewFragment(webParams);
            fragments.add(f);

            pagerAdapter = new AdapterViewPager(getSupportFragmentManager(), fragments);
            vpPage.setAdapter(pagerAdapter);
            stlTab.bindViewPager(vpPage);
            vpPage.setCurrentItem(0, false);

            initSubTabs = true;
        }

        // Runs on every clue refresh, so the message action follows the latest authorization, IM
        // and phone state.
        setupMessageView();
    }

    private void setupMessageView() {
        // Priority: an authorized record gets the WeChat action, otherwise one that can take IM
        // messages gets IM, otherwise one with a display phone gets SMS. If none applies,
        // messageView keeps its previous text and listener.
        NamedOnClickListener messageListener = null;
        if (info != null) {
            if (info.isAuthorized()) {
                messageListener = new SendWxMsgClickListener();
            } else if (info.canSendMsg()) {
                messageListener = new SendImMsgClickListener();
            } else if (StringUtils.isNotNullAndEmpty(info.getShowPhone())) {
                messageListener = new SendSmsMsgClickListener();
            }
        }
        if (messageListener == null) {
            return;
        }
        messageView.setText(messageListener.getName());
        messageView.setOnClickListener(messageListener);
    }

    @Override
    public void refreshCommonUI(ClientClueInfo info) {
        if (info == null) {
            return;
        }
        this.info = info;
        type = info.type;
        CharSequence showName = ClientClueInfoUtils.getShowName(info);
        ctlToolbar.setTitle(showName);
        tvName.setText(showName);
        // Flag.No selects the alternate gender icon state. Flag.Unknown hides the icon entirely.
        ivGender.setSelected(info.gender == Flag.No.value());
        ivGender.setVisibility(info.gender != Flag.Unknown.value() ? View.VISIBLE : View.GONE);

        CharSequence showPhone = ClientClueInfoUtils.getShowPhone(info);
        tvPhone.setText(showPhone);
        // The phone row is hidden when there is no display phone, but the dial listener is still
        // attached.
        tvPhone.setVisibility(StringUtils.isNullOrEmpty(showPhone) ? View.GONE : View.VISIBLE);
        tvPhone.setOnClickListener(new ClickDialListener(showPhone));

        // 圆心阴影头像
        CircleShadowTransformation.Config config = new CircleShadowTransformation.Config();
        // Avatar style: a 4dp white border plus a shadow of radius 5 offset by 8 in translucent
        // black.
        config.shadowRadius = 5;
        config.borderWidth = ArmsUtils.dip2px(this, 4);
        config.borderColor = ArmsUtils.getColor(this, R.color.public_white);
        config.shadowColor = Color.parseColor("#33000000");
        config.dy = 8;
        CircleShadowTransformation transformation = new CircleShadowTransformation(config);

        imageLoader.loadImage(this, ImageConfigImpl
                .builder()
                .imageView(ivAvatar)
                .skipMemoryCache(true)/* true（跳过内存缓存）*/
                .cacheStrategy(1)
                .url(info.avatar)
                .errorPic(R.drawable.public_ic_avatar_default)
                .transformation(transformation)
                .build());
        // Passing false updates only the mute icon. Posting "ClientClueRefresh" here would send
        // refreshInfo back into refreshCommonUI.
        refreshMuteUI(false, info);

        sbOperation.setOnClickListener(new BottomOperatorClickListener());

        // Joins company and position with "-". For example, "A" and "B" give "A-B", and a position
        // alone gives "B". The row is hidden when both are empty.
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

        // The checked state encodes the record type. BottomOperatorClickListener reads it to
        // choose between follow-up and set-as-client.
        sbOperation.setChecked(isCustomer());

        // A missing lock object, or an isOpen value other than Flag.Yes, means sales locking is
        // off. The operation bar is then shown and both lock views are hidden.
        if (info.lockCustomerInfoResVO == null || info.lockCustomerInfoResVO.isOpen != Flag.Yes.value()) {
            // 销售锁定未打开
            ViewUtils.gone(groupUnlock, tvLocked);
            ViewUtils.visible(vOperationContainer);
        } else {
            int lockStatus = info.lockCustomerInfoResVO.lockCustomerStatus;
            if (lockStatus == 0) {
                // 销售锁定已打开,未锁定
                ViewUtils.visible(groupUnlock);
                ViewUtils.gone(tvLocked);
                ViewUtils.visible(vOperationContainer);
            } else {
                Spanny lockSpanny = new Spanny();
                // Status 1 produces "已被" + cardName + "锁定". Any other nonzero status produces
                // "此客户已被 " + the colored cardName + " 锁定", and hides the operation bar for clues.
                if (lockStatus == 1) {
                    // 销售锁定已打开,已锁定
                    ViewUtils.visible(tvLocked);
                    ViewUtils.gone(groupUnlock);
                    lockSpanny.append("已被")
                            .append(StringUtils.defaultString(info.lockCustomerInfoResVO.cardName));

                    ViewUtils.visible(vOperationContainer);
                } else {
                    // 销售锁定已打开,其他锁定状态
                    ViewUtils.visible(tvLocked);
                    ViewUtils.gone(groupUnlock);
                    lockSpanny.append("此客户已被 ")
                            .append(StringUtils.defaultString(info.lockCustomerInfoResVO.cardName), new ForegroundColorSpan(ArmsUtils.getColor(this, R.color.public_colorPrimary)))
                            .append(" ");
                    if (isCustomer()) {
                        ViewUtils.visible(vOperationContainer);
                    } else {
                        ViewUtils.gone(vOperationContainer);
                    }
                }
                lockSpanny.append("锁定");
                tvLocked.setText(lockSpanny);
            }
        }

        // A new listener is installed on each refresh, so the lazily created dialog is rebuilt
        // after each refresh. Within one listener it is reused. setData receives the info passed
        // to this refresh.
        tvSendCard.setOnClickListener(new View.OnClickListener() {
            private RadarSendWxMsgDialog dialog;
            @Override
            public void onClick(View v) {
                if (dialog == null) {
                    dialog = new RadarSendWxMsgDialog(mContext);
                }
                dialog
                        .setData(info)
                        .setToast(R.string.public_msg_send_wechat_msg)
                        .show();
            }
        });
    }

    @Override
    public void setAsClient(ClientClueInfo info) {

    }

    @Override
    public void mutedClue(String userId) {

    }

    @Override
    public void showAlertOnMuteClue(String userId) {

    }

    @Override
    public void refreshMuteUI(ClientClueInfo info) {
        // Unlike refreshCommonUI, this path broadcasts the new mute state to other subscribers.
        refreshMuteUI(true, info);
    }

    public void refreshMuteUI(boolean broadcast, ClientClueInfo info) {
        // Only Flag.Yes counts as muted, and then the notify icon is shown. The broadcast carries
        // userId and isMute. This screen's own refreshInfo also receives it, but it re-enters with
        // broadcast false, so it does not loop.
        boolean isMute = info.isMute == Flag.Yes.value();
        ivNotify.setVisibility(isMute ? View.VISIBLE : View.GONE);
        if (broadcast) {
            JsonObject data = new JsonObject();
            data.addProperty("userId", info.userId);
            data.addProperty("isMute", info.isMute);
            EventBus.getDefault().post(data, "ClientClueRefresh");
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The leave event is reported after super.onBackPressed. The type is still readable
        // because the fields are untouched.
        super.onBackPressed();
        String event = isCustomer() ? "CustomerDetail005" : "ClueDetail004";
        ServiceManager.getInstance().getEventReporter().reportEvent(event);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R2.id.iv_more, R2.id.tv_phone, R2.id.tv_edit, R2.id.iv_avatar, R2.id.more})
    public void onClick(View v) {
        // Clicks are ignored until the first refreshCommonUI has stored info.
        if (info == null) {
            return;
        }
        if (v.getId() == R.id.iv_more) {
            String[] actions;
            // A muted item shows the "recover" action set. actions[0] opens details and actions[2]
            // toggles mute (actions[1], the editor, is tv_edit here), so each array needs three entries.
            if (info.isMute == Flag.Yes.value()) {
                actions = getResources().getStringArray(R.array.clue_detail_menu_action_recover);
            } else {
                actions = isCustomer() ?
                        getResources().getStringArray(R.array.client_detail_menu_action)
                        : getResources().getStringArray(R.array.clue_detail_menu_action);
            }
            ActionDialog dialog = new ActionDialog(mContext);
            // Send message needs both authorization and IM ability. Send SMS needs a display phone
            // plus either of the two.
            if (info.isAuthorized() && info.canSendMsg()) {
                dialog.addAction(R.string.public_send_message, R.color.public_colorPrimary, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendImMsg();
                    }
                });
            }
            if (StringUtils.isNotNullAndEmpty(info.getShowPhone()) && (info.isAuthorized() || info.canSendMsg())) {
                dialog.addAction(R.string.public_send_sms, R.color.public_colorPrimary, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendSmsMsg();
                        ServiceManager.getInstance().getEventReporter().reportEvent("ClueDetailSendShortMess");
                    }
                });
            }
            int actionColor = ArmsUtils.getColor(mContext, R.color.public_colorPrimary);
            dialog
                    .addAction(actions[0], actionColor, new ClickDetailListener())
                    .addAction(actions[2], actionColor, new ClickMuteListener());
            // Dismissing the action sheet reports "ClueDetail011" for both customers and clues.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    ServiceManager.getInstance().getEventReporter().reportEvent("ClueDetail011");
                }
            });
            dialog.show();
            ServiceManager.getInstance().getEventReporter().reportEvent(isCustomer() ? "CustomerDetail009" : "ClueDetail008");
        } else if (v.getId() == R.id.tv_edit) {
            // The editor receives the current type, so it can open in customer or clue mode.
            ServiceManager.getInstance().getRadarService().openClientClueInfoEditor(ClueInfoActivity.this, info, type);
            ServiceManager.getInstance().getEventReporter().reportEvent(isCustomer() ? "CustomerDetail007" : "ClueDetail006");
        } else if (v.getId() == R.id.iv_avatar) {
            Timber.d("click to edit");
            // The avatar opens the full detail screen. ClickDetailListener reuses this branch
            // through performClick.
            ServiceManager.getInstance().getRadarService().openClientClueDetail(mContext, info);
            ServiceManager.getInstance().getEventReporter().reportEvent(isCustomer() ? "CustomerDetail010" : "ClueDetail009");
        }
    }

    private boolean isCustomer() {
        // Only Flag.Yes means customer. Flag.Unknown, before loading, counts as a clue.
        return type == Flag.Yes.value();
    }

    @Subscriber(tag = "ClientClueRefresh", mode = ThreadMode.MAIN)
    public void refreshInfo(JsonObject data) {
        // Only payloads whose userId matches this screen's info are applied. The branch follows
        // info.type from the payload-updated data, not this screen's type field. refreshCommonUI
        // comes first so the info field is set before the type-specific refresh.
        if (info != null && data.has("userId") && data.get("userId").isJsonPrimitive()
                && String.valueOf(info.userId).equals(data.get("userId").getAsString())) {
            ReflectUtil.modifiedField(info, data);
            refreshCommonUI(info);
            // The branch reads info.type after the payload has been applied, so a record that
            // changed type gets the other layout's source line.
            if (info.type == Flag.Yes.value()) {
                refreshClientUI(info);
            } else {
                refreshClueUI(info);
            }
        }
    }

    @Override
    public JTBaseActivity getViewContext() {
        return mContext;
    }

    private class ClickDetailListener implements View.OnClickListener {
        /**
         * Clicking the avatar programmatically keeps the detail navigation and its event in one
         * place.
         */
        @Override
        public void onClick(View v) {
            ivAvatar.performClick();
        }
    }

    private class ClickMuteListener implements View.OnClickListener {
        private AlertDialog dialog;

        @Override
        public void onClick(View v) {
            // Unmuting happens immediately through the presenter. Muting first asks for
            // confirmation in a dialog built once per listener. There the "屏蔽" button confirms,
            // and the positive button only cancels.
            boolean isMute = info.isMute == Flag.Yes.value();
            if (isMute) {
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
                // Reported each time the mute prompt is requested, even when the dialog was
                // already on screen.
                ServiceManager.getInstance().getEventReporter().reportEvent(isCustomer() ? "CustomerDetail011" : "ClueDetail010");
            }
        }
    }

    private class ConfirmMuteListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Mutes the record held in info at the moment of confirmation.
            mPresenter.muteClientClue(info);
        }
    }

    private class AppBarStateChangeListener extends com.elberix.jtcommonui.widgets.AppBarStateChangeListener {

        @Override
        public void onStateChanged(AppBarLayout appBarLayout, int state) {
            // A state value of 1 counts as expanded. Expanded shows the collapsing title and all
            // menu items. Collapsed shows a fixed per-type title on the toolbar and hides the
            // menu.
            boolean expanded = state == 1;
            toolbar.setTitle(expanded ? null : (isCustomer() ? "客户详情" : "线索详情"));
            ctlToolbar.setTitleEnabled(expanded);
            Menu menu = toolbar.getMenu();
            for (int i = 0, size = menu.size(); i < size; i++) {
                MenuItem item = menu.getItem(i);
                if (item != null) {
                    item.setVisible(expanded);
                }
            }
        }
    }

    /**
     * 点击拨打电话
     */
    private class ClickDialListener extends ClickPhoneListener {

        public ClickDialListener(CharSequence phoneTxt) {
            super(phoneTxt);
        }

        @Override
        public void onClick(View widget) {
            // After the base click handling, this reports a per-type dial event and passes the
            // current info to the injected presenter.
            super.onClick(widget);
            ServiceManager.getInstance().getEventReporter().reportEvent(isCustomer() ? "CustomerDetail006" : "ClueDetail005");
            presenter.reportDialEvent(info);
        }
    }

    private class BottomOperatorClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            JTBaseActivity context = mContext;
            // A checked button means a customer, which opens the follow-up screen with userId,
            // display name and avatar. Otherwise the clue is promoted to a customer through the
            // injected presenter.
            if (sbOperation.isChecked()) {
                ServiceManager.getInstance().getRadarService().openClientClueFollowUp(context, info.userId,
                        String.valueOf(ClientClueInfoUtils.getShowName(info)),
                        info.avatar);
                ServiceManager.getInstance().getEventReporter().reportEvent("CustomerDetail013");
            } else {
                presenter.setAsClient(info);
                ServiceManager.getInstance().getEventReporter().reportEvent("ClueDetail012");
            }
        }
    }

    private class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            int id = item.getItemId();
            if (id == R.id.menu_message) {
                // Opens IM directly whenever the record can take IM messages, even if messageView
                // would offer WeChat. Otherwise it reuses whatever action setupMessageView
                // installed.
                if (info != null && info.canSendMsg()) {
                    ServiceManager.getInstance().getIMService().openSession(mContext, info.getId());
                } else if (messageView != null) {
                    messageView.performClick();
                }
                return true;
            } else if (id == R.id.menu_more) {
                if (moreView != null) {
                    // The more menu item delegates to the bound more view, so it runs that view's
                    // click handling.
                    moreView.performClick();
                }
                return true;
            } else if (id == android.R.id.home) {
                killMyself();
                return true;
            }
            return false;
        }
    }

    private void sendWxMsg() {
        ServiceManager.getInstance().getRadarService().showSendWxMsgAlert(mContext, info);
    }

    private void sendImMsg() {
        // info.getId() is used as the IM account id for the session.
        String accId = info.getId();
        ServiceManager.getInstance().getIMService().openSession(mContext, accId);
    }

    private void sendSmsMsg() {
        // Asks the presenter for the SMS text. onSmsSharingTxtGenerated is the view callback that
        // opens the composer with such text.
        mPresenter.generateSmsSharingTxt();
    }

    private class SendImMsgClickListener implements NamedOnClickListener {
        @Override
        public CharSequence getName() {
            // getName supplies the label that setupMessageView puts on messageView.
            return mContext.getString(R.string.public_send_message);
        }

        @Override
        public void onClick(View v) {
            sendImMsg();
        }
    }

    private class SendWxMsgClickListener implements NamedOnClickListener {
        @Override
        public CharSequence getName() {
            return mContext.getString(R.string.public_send_wx_msg);
        }

        @Override
        public void onClick(View v) {
            // Only the WeChat action reports its own per-type event. The IM and SMS buttons report
            // nothing here.
            sendWxMsg();
            ServiceManager.getInstance().getEventReporter().reportEvent(isCustomer() ? "CustomerDetail008" : "ClueDetail007");
        }
    }

    private class SendSmsMsgClickListener implements NamedOnClickListener {
        @Override
        public CharSequence getName() {
            return mContext.getString(R.string.public_send_sms);
        }

        @Override
        public void onClick(View v) {
            // Shares the presenter-driven SMS flow with the SMS action in the more menu.
            sendSmsMsg();
        }
    }
}
