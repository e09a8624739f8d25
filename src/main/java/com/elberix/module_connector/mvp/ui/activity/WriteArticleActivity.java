/*
 * Hosts the article-writing fragment supplied by the web view service and passes key and back
 * events to it first. initData injects articleParams from the "DATA" extra, then reuses a fragment
 * already in frame_root or creates one from those params. mFragment is the shared handle that both
 * key handlers use.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.connector.entity.WriteArticleParams;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.webview.FragmentKeyEvent;
import com.elberix.module_connector.R;

@Route(path = "/connector/WriteArticleActivity", name = "写文章")
public class WriteArticleActivity extends JTBaseActivity{
    @Autowired(name = "DATA")
    WriteArticleParams articleParams;

    private   Fragment mFragment;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.connector_activity_write_article;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // After the activity is recreated, the fragment manager restores the earlier fragment, so
        // looking it up first avoids adding a second copy on top.
        mFragment = getSupportFragmentManager().findFragmentById(R.id.frame_root);
        if (mFragment == null) {
            mFragment = ServiceManager.getInstance().getWebViewService().writeArticleFragment(articleParams);
            getSupportFragmentManager().beginTransaction().add(R.id.frame_root, mFragment).commit();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean intercept = false;
        // The fragment sees the key first; the default handler runs only when it returns false or
        // does not implement FragmentKeyEvent.
        if (mFragment instanceof FragmentKeyEvent) {
            intercept = ((FragmentKeyEvent) mFragment).onKeyDown(keyCode, event);
        }
        return intercept || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        boolean intercept = false;

        // Back is consumed when the fragment handles it; otherwise the default back behaviour
        // runs.
        if (mFragment instanceof FragmentKeyEvent) {
            intercept = ((FragmentKeyEvent) mFragment).onBackPressed();
        }
        if (intercept) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Passing the result to super lets the support library deliver it to the fragment that
        // started the request.
        super.onActivityResult(requestCode, resultCode, data);
    }


}
