package com.elberix.jtcommonui.webview;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.jtcommonui.R;
import com.elberix.jtcommonui.base.JTBaseActivity;

/**
 * 网页容器页：承载 "/webview/fragment" 给出的网页 fragment，按键与返回先交给它处理
 */
@Route(path = "/ui/webview/main")
public class WebViewActivity extends JTBaseActivity {
  private Fragment fragment;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.public_activity_weex_page;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The page's URL without its query goes under "TAG", as WeexPageActivity puts it, so that a
    // page's navigateBack with a path finds this page.
    WebParams params = ArmsUtils.obtainAppComponentFromContext(this).gson().fromJson(getIntent().getStringExtra("DATA"), WebParams.class);
    Uri uri = Uri.parse(params == null || params.path == null ? "" : params.path);
    getIntent().putExtra("TAG", uri.buildUpon().clearQuery().build().toString());
    // The fragment reads the same "DATA" extra, so the intent's extras are handed on as they are.
    fragment = (Fragment) ARouter.getInstance().build("/webview/fragment").with(getIntent().getExtras()).navigation();
    getSupportFragmentManager().beginTransaction()
      .add(R.id.fl_fragment_container, fragment)
      .commit();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (fragment instanceof FragmentKeyEvent && ((FragmentKeyEvent) fragment).onKeyDown(keyCode, event)) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onBackPressed() {
    if (fragment instanceof FragmentKeyEvent && ((FragmentKeyEvent) fragment).onBackPressed()) {
      return;
    }
    finish();
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }
}
