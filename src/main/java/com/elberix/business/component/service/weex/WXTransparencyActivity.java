/*
 * Hosts one Weex fragment in a transparent, full-screen activity routed at
 * /weex/WXTransparencyActivity. initData injects the page parameters, turns off the page loading
 * indicator, and adds the fragment from the /weex/fragment route under a tag made from the bundle
 * URL without its query. Key and back events go first to that tagged fragment when it implements
 * FragmentKeyEvent. The activity handles an event itself only if the fragment does not consume it.
 * Window and finish animations are turned off.
 */
package com.elberix.business.component.service.weex;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.elberix.jtcommonui.R;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.webview.FragmentKeyEvent;
import com.elberix.jtcommonui.weex.AbstractWeexFragment;
import com.elberix.jtcommonui.weex.WXPageParams;

@Route(path = "/weex/WXTransparencyActivity")
public class WXTransparencyActivity extends JTBaseActivity {

    @Autowired(name = "DATA")
    WXPageParams params;

    /**
     * Tag of the hosted fragment, for example "page.js?id=7" becomes "page.js". It stays null when
     * params is null.
     */
    private String urlWithoutQuery;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Lets content draw behind the status bar, fills the screen and disables window
        // animations, all before super.onCreate runs.
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setWindowAnimations(0);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentBar()
                .transparentStatusBar()
                .fullScreen(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.public_activity_weex_trans_page;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Has to run before params is read. It fills params from the "DATA" extra and may leave it
        // null.
        ARouter.getInstance().inject(this);
        if (params != null) {
            Uri parse = Uri.parse(params.bundleUrl);
            Uri.Builder builder = parse.buildUpon();
            Uri cleanUri = builder.clearQuery().build();
            urlWithoutQuery = cleanUri.toString();
            // Puts the tag into the intent so the fragment gets it too, because the intent extras
            // are forwarded to it below.
            getIntent().putExtra("TAG", urlWithoutQuery);
        }

        if (params != null) {
            params.hidePageLoading = true;
        }

        // Forwards every intent extra plus the modified params object to the fragment built by the
        // /weex/fragment route.
        AbstractWeexFragment fragment = (AbstractWeexFragment) ARouter.getInstance()
                .build("/weex/fragment")
                .with(getIntent().getExtras())
                .withObject("DATA", params)
                .navigation();

        // The tag urlWithoutQuery is how both key handlers find this fragment again.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_fragment_container, fragment, urlWithoutQuery)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isConsumed = false;
        FragmentManager fragmentManager = getSupportFragmentManager();
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        // Each iteration looks up the same tagged fragment. The first time it consumes the key,
        // the method returns true. Otherwise, or when the back stack is empty, the event goes to
        // super.
        for (int i = 0; i < backStackEntryCount; i++) {
            Fragment fragment = fragmentManager.findFragmentByTag(urlWithoutQuery);
            if (fragment instanceof FragmentKeyEvent) {
                isConsumed |= ((FragmentKeyEvent) fragment).onKeyDown(keyCode, event);
            }
            // 有一个消费了也算
            if (isConsumed) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        boolean isConsumed = false;
        FragmentManager fragmentManager = getSupportFragmentManager();
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < backStackEntryCount; i++) {
            Fragment fragment = fragmentManager.findFragmentByTag(urlWithoutQuery);
            if (fragment instanceof FragmentKeyEvent) {
                isConsumed |= ((FragmentKeyEvent) fragment).onBackPressed();
            }
            // 有一个消费了也算
            if (isConsumed) {
                break;
            }
        }
        // An unconsumed back with zero or one back stack entries finishes the activity rather than
        // only popping the sole fragment.
        if (!isConsumed) {
            if (backStackEntryCount <= 1) {
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the closing transition has no animation.
        overridePendingTransition(0, 0);
    }
}
