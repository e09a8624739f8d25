/*
 * Hosts one Weex fragment chosen by route, and hands key and back events to its fragments.
 * initData injects the routed params, strips the query from the bundle URL to use as a tag, and
 * adds the fragment with the intent's extras. Key and back presses are offered to FragmentKeyEvent
 * fragments newest first before the default handling runs.
 */
package com.elberix.jtcommonui.weex;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;

import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.KeyboardUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.jtcommonui.R;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.webview.FragmentKeyEvent;

@Route(path = "/ui/weex/main")
public class WeexPageActivity extends JTBaseActivity {
  @Autowired(name = "DATA")
  WXPageParams params;

  private String urlWithoutQuery;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.public_activity_weex_page;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Must run before params is read below; otherwise params is still null.
    ARouter.getInstance().inject(this);
    // A null params or bundleUrl yields an empty URL, so the tag becomes "".
    Uri uri = Uri.parse(params == null || params.bundleUrl == null ? "" : params.bundleUrl);
    uri = uri.buildUpon().clearQuery().build();
    urlWithoutQuery = uri.toString();
    //传入fragment要在fragment中处理
    getIntent().putExtra("TAG", urlWithoutQuery);

    Fragment fragment = null;
    String fragmentPath = null;
    if (params == null) {
      fragmentPath = "";
    } else {
      fragmentPath = params.aRouterPath;
    }
    // Covers both a null params and a blank aRouterPath.
    if (StringUtils.isEmpty(fragmentPath)) {
      //使用默认的fragment
      fragmentPath = "/weex/fragment";
    }
    // Every intent extra, including the "TAG" just added, is passed to the fragment as its
    // arguments.
    fragment = (AbstractWeexFragment) ARouter.getInstance().build(fragmentPath).with(getIntent().getExtras()).navigation();

    // The fragment is found later by the query-free URL tag, and its back stack entry is named
    // after its class.
    getSupportFragmentManager().beginTransaction()
      .add(R.id.fl_fragment_container, fragment, urlWithoutQuery)
      .addToBackStack(fragment.getClass().getSimpleName())
      .commit();

  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    FragmentManager manager = getSupportFragmentManager();
    boolean handle = false;
    List<Fragment> fragments = manager.getFragments();
    // Walks from the last fragment in the list to the first, and stops at the first one that
    // consumes the event.
    for (int index = fragments.size() - 1; index >= 0; index--) {
      Fragment fragment = fragments.get(index);

      if (fragment instanceof FragmentKeyEvent) {
        handle |= ((FragmentKeyEvent) fragment).onKeyDown(keyCode, event);
      }
      if (handle) {
        return true;
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Closes any open soft keyboard whenever the screen loses focus.
    KeyboardUtils.hideSoftInputUsingToggle(this);
  }

  @Override
  public void onBackPressed() {
    FragmentManager manager = getSupportFragmentManager();
    int size = manager.getBackStackEntryCount();
    boolean handle = false;
    List<Fragment> fragments = manager.getFragments();
    for (int index = fragments.size() - 1; index >= 0; index--) {
      Fragment fragment = fragments.get(index);

      if (fragment instanceof FragmentKeyEvent) {
        handle |= ((FragmentKeyEvent) fragment).onBackPressed();
      }
      if (handle) {
        return;
      }
    }
    // With at most one back stack entry left, popping would leave an empty container, so the
    // activity closes instead.
    if (size <= 1) {
      finish();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }
}
