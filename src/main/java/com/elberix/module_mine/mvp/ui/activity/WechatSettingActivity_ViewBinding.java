/*
 * Binds WechatSettingActivity's WeChat ID field, exchange switch and two code images to their
 * views under a root. Clicks on the two images are routed to onWechatCodeClicked and
 * onChangeWechatCodeClicked. unbind clears the fields, detaches both click listeners, and may run
 * only once.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.module_mine.R;

public class WechatSettingActivity_ViewBinding implements Unbinder {
  private WechatSettingActivity target;

  private View wechatCodeClickView;
  private View changeWechatCodeClickView;

  @UiThread
  public WechatSettingActivity_ViewBinding(WechatSettingActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatSettingActivity_ViewBinding(final WechatSettingActivity target, View source) {
    this.target = target;

    target.mEtCardWechat = Utils.findRequiredViewAsType(source, R.id.et_card_display_wechat, "field 'mEtCardWechat'", EditText.class);
    target.mSwCardExchange = Utils.findRequiredViewAsType(source, R.id.sw_card_exchange, "field 'mSwCardExchange'", Switch.class);
    // Each code image is looked up once and serves as both the field and the click source.
    View view = Utils.findRequiredView(source, R.id.wechat_code, "field 'wechatCode' and method 'onWechatCodeClicked'");
    target.wechatCode = Utils.castView(view, R.id.wechat_code, "field 'wechatCode'", ImageView.class);
    // Kept so that unbind can remove the listener from this same view.
    wechatCodeClickView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so a double tap does not start
    // two album picks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatCodeClicked();
      }
    });
    // The local view variable is reused for the second image.
    view = Utils.findRequiredView(source, R.id.change_wechat_code, "field 'changeWechatCode' and method 'onChangeWechatCodeClicked'");
    target.changeWechatCode = Utils.castView(view, R.id.change_wechat_code, "field 'changeWechatCode'", ImageView.class);
    changeWechatCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeWechatCodeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatSettingActivity target = this.target;
    // Target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCardWechat = null;
    target.mSwCardExchange = null;
    target.wechatCode = null;
    target.changeWechatCode = null;

    // Removing the listeners stops the views from holding the activity through them.
    wechatCodeClickView.setOnClickListener(null);
    wechatCodeClickView = null;
    changeWechatCodeClickView.setOnClickListener(null);
    changeWechatCodeClickView = null;
  }
}
