/*
 * Shows one employee's card. After routing fills params, initData posts its cardId to the detail
 * API, and the response drives both the header binding and the tab pages. The header fades the
 * name and position out and the toolbar title in as the app bar collapses. The pager always holds
 * a push-record page and a dynamics Weex page, preceded by a statistics web page only for
 * qualifying viewers. appComponent and employeeResp are shared state set during loading, and the
 * click handlers later read the bound views or employeeResp.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alphago.supertablayout.SuperTabLayout;
import com.google.gson.JsonObject;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.connector.entity.EmployeeParams;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.picture.bean.MediaEntity;
import com.elberix.commonservice.userinfo.service.UserService;
import com.elberix.commonservice.webview.service.WebViewService;
import com.elberix.commonservice.weex.WeexService;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.dialog.ActionDialog;
import com.elberix.jtcommonui.utils.ColorUtils;
import com.elberix.jtcommonui.webview.WebParams;
import com.elberix.jtcommonui.weex.AbstractWeexFragment;
import com.elberix.jtcommonui.weex.WXPageConfig;
import com.elberix.jtcommonui.weex.WXPageParams;
import com.elberix.module_connector.R;
import com.elberix.module_connector.R2;
import com.elberix.module_connector.mvp.model.api.Api;
import com.elberix.module_connector.mvp.model.entity.resp.EmployeeResp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * - 员工详情页
 */
@Route(path = "/connector/EmployeeDetailActivity", name = "员工详情页")
public class EmployeeDetailActivity extends JTBaseActivity implements IView {

    /**
     * Set by ARouter.inject from the "DATA" intent extra. When injection leaves it null, initData
     * loads nothing.
     */
    @Autowired(name = "DATA")
    EmployeeParams params;



    @BindView(R2.id.headImage)
    ImageView headImage;
    @BindView(R2.id.name)
    TextView tvName;
    @BindView(R2.id.position)
    TextView tvPosition;
    @BindView(R2.id.tel_icon)
    ImageView telIcon;
    @BindView(R2.id.tel_number)
    TextView telNumber;
    @BindView(R2.id.divider)
    View divider;
    @BindView(R2.id.card_saturation)
    TextView cardSaturation;
    @BindView(R2.id.saturation_value)
    TextView saturationValue;
    @BindView(R2.id.card_code)
    TextView cardCode;
    @BindView(R2.id.super_tab_layout)
    SuperTabLayout superTabLayout;
    @BindView(R2.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R2.id.view_page)
    ViewPager viewPage;
    @BindView(R2.id.main_collapsing)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R2.id.toolbar)
    Toolbar toolbarLayout;
    @BindView(R2.id.tv_title)
    TextView title;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.nested_scroll_view)
    NestedScrollView nestedScrollView;

    /**
     * Taken from the application context in initData. dataBindView uses its image loader, so
     * binding must come after that call.
     */
    private AppComponent appComponent;

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Tints the status bar a semi-transparent black so header content shows through beneath it.
     */
    @Override
    protected void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this)
                .statusBarColor("#33000000");
        immersionBar.init();
    }

    /**
     * Returns the layout id for the base activity to inflate. It is separate from the private
     * initView(EmployeeResp) overload, which binds the response.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.connector_activity_employee_detail;

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection must run before the null check below, because it is what sets params.
        ARouter.getInstance().inject(this);
        // Pads the toolbar by the status bar height so it is not drawn under the immersive status
        // bar.
        ImmersionBar.setTitleBar(this, findViewById(R.id.toolbar));

        // Without params there is no cardId to query, so the page stays empty and no loading
        // indicator is shown.
        if (params == null) {
            return;
        }

        // The request body is a single field, toCheckCardId, which carries the card being viewed.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("toCheckCardId", params.cardId);
        appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
        // Loading is shown before subscribing and hidden in both onNext and onError, so either
        // outcome clears it.
        showLoading();
        appComponent.repositoryManager()
                .obtainRetrofitService(Api.class)
                .queryEmployeeDetail(jsonObject)
                .compose(RxHttpUtil.applyScheduler())
                .compose(RxUtil.io_main())
                .compose(RxUtil.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<JTResp<EmployeeResp>>(rxErrorHandler) {
                    @Override
                    public void onNext(JTResp<EmployeeResp> resp) {
                        hideLoading();
                        // Calls the private initView(EmployeeResp) overload, not the layout-id
                        // one. That overload stores the data and builds the header and pages.
                        initView(resp.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to the RxErrorHandler given in the
                        // constructor, and only then is the indicator hidden.
                        super.onError(t);
                        hideLoading();
                    }
                });
    }

    /**
     * The latest loaded response. It stays null until onNext runs, and the QR-code and head-image
     * handlers check for that.
     */
    private EmployeeResp employeeResp;

    /**
     * Stores the response first so the click handlers can reach it, then binds the header views
     * and builds the tab pages.
     */
    private void initView(EmployeeResp resp) {
        employeeResp = resp;
        dataBindView(resp);
        initViewPager(resp);
    }

    private void dataBindView(EmployeeResp resp) {
        if (!TextUtils.isEmpty(resp.cardHeadImage)) {
            // cardHeadImage may hold several comma-separated paths, and only the first is shown:
            // "a.jpg,b.jpg" loads a.jpg.
            String[] s = resp.cardHeadImage.split(",");
            String path = s[0];
            ImageConfigImpl config = ImageConfigImpl.builder()
                    .isCircle(false)
                    .isCenterCrop(true)
                    .imageView(headImage)
                    .url(path)
                    .build();
            appComponent.imageLoader().loadImage(EmployeeDetailActivity.this, config);
            // With a photo behind it, the status bar is initialised again at alpha 0.1 instead of
            // the tint set in initImmersionBar.
            ImmersionBar.with(this)
                    .statusBarAlpha(0.1f)
                    .init();
        }
        tvName.setText(StringUtils.defaultString(resp.cardName));
        tvPosition.setText(StringUtils.defaultString(resp.cardPosition));
        telNumber.setText(StringUtils.defaultString(resp.wxShowPhone));
        // Appends a percent sign to the raw value, so a saturation of "85" shows as "85%". The
        // doubled %% is the format escape.
        saturationValue.setText(String.format("%s%%", StringUtils.defaultString(resp.saturation)));
        title.setText(StringUtils.defaultString(resp.cardName));
        // The title starts hidden, and the offset listener below reveals it as the header
        // collapses.
        title.setAlpha(0f);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The scroll distance over which the fade runs: a fixed 253dp header height
                // converted to pixels, minus the toolbar's measured height.
                int totalScrollRange = ArmsUtils.dip2px(mContext, 253) - toolbarLayout.getMeasuredHeight();
                // The fraction collapsed, clamped to 0..1; the offset i is negative while
                // collapsing, hence abs. Example: with a range of 600px and i = -300, v = 0.5, so
                // name and position sit at alpha 0.5 and the title at 0.5. At i = -900, v clamps
                // to 1.
                float v = Math.max(Math.min(((float) Math.abs(i) / (float) totalScrollRange), 1.0f), 0);
                Timber.d("i=%s", i);
                Timber.d("totalScrollRange=%s", totalScrollRange);
                Timber.d("v=%s", v);
                tvName.setAlpha(1 - v);
                tvPosition.setAlpha(1 - v);
                title.setAlpha(v);
                int color = ContextCompat.getColor(mContext, R.color.public_colorPrimary);
                // The toolbar background is the primary colour, with its alpha set from v by
                // ColorUtils.changeAlpha.
                toolbarLayout.setBackgroundColor(ColorUtils.changeAlpha(color, v));

            }
        });
    }

    /**
     * Fragments and tabs are added in the same order so each tab lines up with its page: the
     * optional statistics page first, then push records, then dynamics.
     */
    private void initViewPager(EmployeeResp resp) {
        WeexService weexService = ServiceManager.getInstance().getWeexService();
        WebViewService webViewService = ServiceManager.getInstance().getWebViewService();
        UserService userService = ServiceManager.getInstance().getUserService();
        List<Fragment> list = new ArrayList<>();
        // The statistics tab appears only when the response marks the viewer as in the same
        // department and the user service reports boss state 3. Otherwise the pager has two pages.
        boolean showStatistics = resp.isInSameDepartment == 1 && userService.getBossState() == 3;
        if (showStatistics) {
            // The page path is formatted from the card id of the routed params, not from the
            // response.
            String format = StringUtils.format(RouterHub.WEB_PROFILE_DATA_FORMAT, this.params.cardId);
            WebParams webParams = new WebParams();
            // The web page is embedded as a tab under this activity's own header, so its toolbar
            // is hidden.
            webParams.shouldShowToolbar = false;
            webParams.path = format;
            Fragment webViewFragment = webViewService.newWebViewFragment(webParams);
            list.add(webViewFragment);
            superTabLayout.addTab(superTabLayout.newTab().setText("数据概况"));
        }


        // One WXPageParams object and one map are reused for both Weex pages. Each jsonInitData
        // string is serialized from the map as it stands at that moment.
        WXPageParams pageParams;
        pageParams = new WXPageParams();
        pageParams.pageConfig = new WXPageConfig();
        pageParams.pageConfig.navigationBarHidden = true;
        Map<String, Object> map = new HashMap<>();
        map.put("cardId", this.params.cardId);
        map.put("type", 4);//走推送记录
        map.put("showStatistics", showStatistics);//是否显示累计推送
        pageParams.bundleUrl = RouterHub.WEEX_PAGE_PUSH_RECORD;
        // The first page's data holds cardId, type 4 and the showStatistics flag.
        pageParams.jsonInitData = JSON.toJSONString(map);
        AbstractWeexFragment pushFragment = weexService.newWeexFragment(pageParams);
        // Drops the push-record keys and adds pageType 2, so the second page's data holds only
        // cardId and pageType.
        map.remove("type");
        map.remove("showStatistics");
        map.put("pageType", 2);//走动态
        pageParams.jsonInitData = JSON.toJSONString(map);
        pageParams.bundleUrl = RouterHub.WEEX_PAGE_VISITOR_DYNAMIC;
        AbstractWeexFragment dynamicFragment = weexService.newWeexFragment(pageParams);

        superTabLayout.addTab(superTabLayout.newTab().setText("分享记录"));
        superTabLayout.addTab(superTabLayout.newTab().setText("动态"));

        list.add(pushFragment);
        list.add(dynamicFragment);
        AdapterViewPager adapterViewPager = new AdapterViewPager(getSupportFragmentManager(), list);
        viewPage.setAdapter(adapterViewPager);
        // With at most three pages, a limit of 2 keeps every page alive while the user switches
        // tabs.
        viewPage.setOffscreenPageLimit(2);
        superTabLayout.bindViewPager(viewPage);
    }

    /**
     * Reached from both the contact name view and the number view. The name and number are read
     * from the displayed text at click time, so the dialog acts on whatever the header currently
     * shows.
     */
    @OnClick({R2.id.tel_name, R2.id.tel_number})
    public void onTelNameClicked() {
        ActionDialog actionDialog = new ActionDialog(this);
        int colorPrimary = ContextCompat.getColor(this, R.color.public_colorPrimary);
        final String name = tvName.getText().toString();
        final String phone = telNumber.getText().toString();
        // Captured because inside the listeners this refers to the anonymous class, while
        // addContact needs the activity as its Context.
        final EmployeeDetailActivity context = this;
        actionDialog.addAction("拨打电话", colorPrimary, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(phone);
            }
        }).addAction("复制号码", colorPrimary, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //创建ClipData对象
                ClipData clipData = ClipData.newPlainText("Label", phone);
                //添加ClipData对象到剪切板中
                cm.setPrimaryClip(clipData);
                toast("号码已复制到剪切板");
            }
        }).addAction("存入手机通讯录", colorPrimary, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addContact(context, name, phone);
            }
        }).show();
    }

    /**
     * Dials straight from the icon, skipping the action dialog.
     */
    @OnClick(R2.id.tel_icon)
    public void onTelIconClicked() {
        callPhone(telNumber.getText().toString());
    }

    @OnClick(R2.id.card_code)
    public void onCardCodeClicked() {
        //打开二维码的Weex页面
        WXPageParams params = new WXPageParams();
        params.bundleUrl = RouterHub.WEEX_PAGE_VISITOR_QRCODE;
        JSONObject jsonObject = new JSONObject();
        // Before the response arrives, employeeResp is null and the QR page gets an empty
        // aqcodeUrl instead of failing.
        jsonObject.put("aqcodeUrl", employeeResp == null ? "" : employeeResp.aqcodeUrl);
        params.jsonInitData = JSON.toJSONString(jsonObject);
        ServiceManager.getInstance().getWeexService().openWeexPage(this, params);
    }

    @OnClick(R2.id.iv_back)
    public void onIvBackClicked() {
        onBackPressed();
    }

    @OnClick(R2.id.headImage)
    public void onHeadImageClicked() {
        // Does nothing until a response with a head image has loaded. It previews the same first
        // comma-separated path the header shows, as a one-item list opened at index 0.
        if (employeeResp != null && !TextUtils.isEmpty(employeeResp.cardHeadImage)) {
            String[] s = employeeResp.cardHeadImage.split(",");
            String path = s[0];
            ArrayList<MediaEntity> medias = new ArrayList<>();
            MediaEntity mediaEntity = new MediaEntity();
            mediaEntity.path = path;
            medias.add(mediaEntity);
            ServiceManager.getInstance().getPictureService().openPreviewImage(0, medias);
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still has to place the
     * call. An empty number gives "tel:".
     */
    public void callPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Opens the system contact editor prefilled with the given name and number, and the user
     * completes the save there. It is static so any Context can start it.
     */
    public static void addContact(Context context, String name, String mobile) {
        Uri uri = ContactsContract.Contacts.CONTENT_URI;
        Intent intent = new Intent(Intent.ACTION_INSERT, uri);
        intent.putExtra("name", name);
        intent.putExtra("phone", mobile);
        context.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        toast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void showToast(String content) {
        toast(content);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
}
