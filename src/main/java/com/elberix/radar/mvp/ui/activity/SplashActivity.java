/*
 * Startup screen that decides where the app goes first. onCreate closes duplicate launches and
 * onResume triggers the permission request. Once all permissions are granted, the server status is
 * fetched: a stopped service opens the stop page, and anything else, including a failed request,
 * continues to launch. launch shows the guide once, then sends users without a token to login and
 * others to the main screen, carrying along any push, router, IM or scheme data from the intent.
 */
package com.elberix.radar.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.core.DefaultObserver;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonsdk.utils.SPUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.main.ServiceState;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.radar.mvp.model.api.Api;
import com.elberix.radar.mvp.ui.dialog.PermissionDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Set;

import me.jessyan.autosize.internal.CancelAdapt;

import timber.log.Timber;

public class SplashActivity extends JTBaseActivity implements CancelAdapt {
    /**
     * Extra key checked first in launch; its string goes to the push service, which builds the
     * main-screen intent.
     */
    private static final String EXTRA_PAYLOAD = "payload";
    private RxPermissions mRxPermissions;
    private Disposable mDisposable;
    private PermissionDialog mPermissionDialog;
    /**
     * Starts true and is cleared in onResume, so checkPermission never requests while the activity
     * is not in the foreground.
     */
    private boolean isPaused = true;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);

        Timber.d("getIntent===>%s", getIntent());
        // When the app already has a task, this instance is a second launch on top of it; a radar
        // scheme link is still forwarded to the main screen before closing.
        if (!isTaskRoot()) {
            // 不是任务栈根时，处理 scheme 后直接关闭
            Intent intent = getIntent();
            if (intent != null && isFromScheme(intent)) {
                showSchemeIntent(intent);
            }

            finish();
            return;
        } else if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // On recreation the old intent is replaced with an empty one, so launch finds no extras or
        // data and opens the plain main screen instead of replaying a notification or link.
        if (savedInstanceState != null) {
            setIntent(new Intent());
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeping the newest intent lets launch read its extras rather than those from creation.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        // True on first resume and after a deferred or denied request, so coming back to this
        // screen retries the check.
        if (showPermissionChecker) {
            checkPermission();
        }
    }

    private boolean showPermissionChecker = true;

    private void parseIntent() {
        Intent intent = getIntent();
        Timber.d("parseIntent:%s", intent.toString());
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            Set<String> keySet = bundle.keySet();
            if (keySet != null) {
                for (String key : keySet) {
                    Timber.d("extras:key=%s,value=%s", key, bundle.get(key));
                }
            } else {
                Timber.d("extras.keySet() is null");
            }
        } else {
            Timber.d("extras is null");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRxPermissions = new RxPermissions(this);
        mPermissionDialog = new PermissionDialog(this);
    }

    private void checkPermission() {
        // Deferred while the denial dialog is up or the activity is paused; keeping the flag set
        // makes the next onResume try again.
        if (mPermissionDialog.isShowing() || isPaused) {
            showPermissionChecker = true;
            return;
        }
        showPermissionChecker = false;
        // RxPermissions' request emits a single Boolean that is true only when every listed
        // permission is granted.
        mDisposable = mRxPermissions
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtil.<Boolean>io_main())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            checkServerStatus();
                        } else {
                            // On any denial the flag is set again so the request repeats on the
                            // next resume.
                            showPermissionChecker = true;
                            if (mPermissionDialog != null) {
                                mPermissionDialog.show();
                            }
                        }
                    }
                });
    }

    private void checkServerStatus() {
        // 停服监控服务地址
        String url = "https://status.vendor.example/check/state";
        ArmsUtils.obtainAppComponentFromContext(this)
                .repositoryManager()
                .obtainRetrofitService(Api.class)
                .getServerStatus(url)
                .compose(RxHttpUtil.applyScheduler())
                .subscribe(new DefaultObserver<JTResp<ServiceState>>() {
                    @Override
                    public void onNext(JTResp<ServiceState> resp) {
                        ServiceState data = resp.getData();
                        // Only a non-null state whose serviceState equals 0 opens the stop page; a
                        // null data field or any other value continues normally.
                        if (data != null && data.serviceState == 0) {
                            // 停服页面
                            ServiceManager.getInstance().getMainService().openServerStop(SplashActivity.this, data);
                        } else {
                            launch();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        launch();
                    }
                });
    }

    protected void launch() {
        // 是否显示欢迎页
        boolean guide = SPUtils.getInstance("first_key").getBoolean("app_guide", true);
        // The flag defaults to true and is written false right after, so the guide appears only on
        // the first launch; GuideActivity then does the login routing itself.
        if (guide) {
            ArmsUtils.startActivity(GuideActivity.class);
            SPUtils.getInstance("first_key").put("app_guide", false);
            return;
        }


        // 跳转登录页面
        String token = ServiceManager.getInstance().getUserService().getToken();
        if (TextUtils.isEmpty(token)) {
            ServiceManager.getInstance().getUserService().openLoginPage(this);
        } else {
            Intent intent = getIntent();
            if (intent != null) {
                String data = null;
                // Extras are checked in a fixed order and the first match decides: push payload,
                // router content, IM notification, radar scheme, then the plain main screen.
                if (intent.hasExtra(EXTRA_PAYLOAD)) {
                    data = intent.getStringExtra(EXTRA_PAYLOAD);

                    Intent mainIntent = ServiceManager.getInstance()
                            .getPushService()
                            .offlineNotificationIntent(data, intent);

                    showMainActivity(mainIntent);
                } else if (intent.hasExtra("com.elberix.app.radar.EXTRA_ROUTER_CONTENT")) {
                    showMainActivity(intent);
                } else if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                    // 只处理单条消息
                    ArrayList serializableExtra = (ArrayList) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
                    // Only a list with exactly one entry is forwarded, wrapped in a fresh intent;
                    // a list of two notifications, for example, opens the main screen with no
                    // data.
                    if (serializableExtra == null || serializableExtra.isEmpty() || serializableExtra.size() > 1) {
                        showMainActivity(null);
                    } else {
                        Intent imIntent = new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", (Serializable) serializableExtra.get(0));
                        showMainActivity(imIntent);
                    }
                } else if (isFromScheme(intent) ) {
                    showSchemeIntent(intent);
                } else {
                    showMainActivity(null);
                }
            } else {
                showMainActivity(null);
            }
        }
    }

    /**
     * True only when the intent has a data URI whose scheme equals radar; no URI gives false.
     */
    private boolean isFromScheme(Intent intent) {
        Uri uri = intent.getData();
        if (uri != null) {
            return StringUtils.equal(uri.getScheme(), "radar");
        }
        return false;
    }
    /**
     * Expects an intent that already passed isFromScheme, since the URI is read without a null
     * check.
     */
    private void showSchemeIntent(Intent intent) {
        Uri uri = intent.getData();
        String host = uri.getHost();
        String path = uri.getPath();

        JsonObject data = new JsonObject();
        String url = "radar://" + host + path;
        data.addProperty("url", url);
        JsonObject params = new JsonObject();

        if (uri.isHierarchical()) {
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            for (String key : queryParameterNames) {
                params.addProperty(key, uri.getQueryParameter(key));
            }
        }
        data.add("params", params);

        showMainActivity(intent);
    }

    private void showMainActivity(Intent data) {
        ServiceManager.getInstance().getMainService().openMain(this, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the permission subscription stops its callback from running on a destroyed
        // activity.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing outState after the base class fills it drops the saved view and fragment state,
        // so a recreated splash starts fresh.
        outState.clear();
    }
}
