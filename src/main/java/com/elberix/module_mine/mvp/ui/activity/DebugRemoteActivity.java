/*
 * Edits the remote debugging settings for two targets, weex and web. Each target has an on/off
 * flag plus a host and port, which are kept in SPUtils as one "host:port" string. initData splits
 * each stored string to prefill the two fields, and the switches write their flag as soon as they
 * change. Host and port are written only by the toolbar's save action, which then closes the
 * screen.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.elberix.commonsdk.utils.SPUtils;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;

public class DebugRemoteActivity extends JTBaseActivity {

  @BindView(R2.id.weex_switch)
  Switch weexSwitch;

  @BindView(R2.id.et_weex_server)
  EditText etWeexServer;

  @BindView(R2.id.et_weex_port)
  EditText etWeexPort;

  @BindView(R2.id.web_switch)
  Switch webSwitch;

  @BindView(R2.id.et_web_server)
  EditText etWebServer;

  @BindView(R2.id.et_web_port)
  EditText etWebPort;

  /**
   * Static launcher; the intent carries no extras, so the screen reads all of its state from
   * SPUtils.
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, DebugRemoteActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.mine_activity_debug_remote;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    setTitle("远程调试");
    // Leaving without tapping save keeps the stored host strings unchanged, although switch
    // changes are already persisted.
    setToolbarRightText("保存", new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        save();
      }
    });

    // weex远程调试配置
    boolean on = SPUtils.getInstance().getBoolean("APP_IS_WEEX_REMOTE");
    weexSwitch.setChecked(on);
    String weexServer = SPUtils.getInstance().getString("APP_WEEX_REMOTE_HOST");
    // Example: "a:8088" splits into ["a", "8088"] and fills both fields. A string without a colon
    // gives one part, so both fields stay as inflated. Parts beyond the second are ignored.
    String[] weexHosts = weexServer.split(":");
    if (weexHosts.length > 1) {
      etWeexServer.setText(weexHosts[0]);
      etWeexPort.setText(weexHosts[1]);
    }

    // Attached after setChecked, so restoring the stored value does not write it back.
    weexSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SPUtils.getInstance().put("APP_IS_WEEX_REMOTE", isChecked);
      }
    });

    // web远程调试配置
    boolean webOpen = SPUtils.getInstance().getBoolean("APP_IS_WEB_REMOTE");
    webSwitch.setChecked(webOpen);
    String webServer = SPUtils.getInstance().getString("APP_WEB_REMOTE_HOST");
    // Parsed the same way as the weex host string.
    String[] webHosts = webServer.split(":");
    if (webHosts.length > 1) {
      etWebServer.setText(webHosts[0]);
      etWebPort.setText(webHosts[1]);
    }

    webSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SPUtils.getInstance().put("APP_IS_WEB_REMOTE", isChecked);
      }
    });
  }

  private void save() {
    // The colon is always inserted, even when a field is empty. For example, host "a" with no port
    // saves "a:", which on the next open splits into one part and leaves both fields unfilled.
    String weexHost = etWeexServer.getText().toString()
        + ":" + etWeexPort.getText().toString();
    SPUtils.getInstance().put("APP_WEEX_REMOTE_HOST", weexHost);

    String webHost = etWebServer.getText().toString()
        + ":" + etWebPort.getText().toString();
    SPUtils.getInstance().put("APP_WEB_REMOTE_HOST", webHost);

    // Closes only after both host strings have been written.
    finish();
  }
}
