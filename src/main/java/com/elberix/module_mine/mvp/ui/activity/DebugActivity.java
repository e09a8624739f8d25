/*
 * Provides a debug screen with three switches that store boolean flags in SPUtils. Its rows save a
 * remote host, open DebugRemoteActivity, start a scanner once camera permission is granted, or
 * open the system overlay-permission settings. initData reads each stored flag back into its
 * switch so the screen reflects saved state, and the remote flag also decides whether the server
 * row is visible. Every switch change is written immediately; no separate save step exists.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.elberix.commonsdk.utils.SPUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class DebugActivity extends JTBaseActivity implements CompoundButton.OnCheckedChangeListener {

  @BindView(R2.id.sw_analyzer)
  Switch mSwAnalyzer;

  @BindView(R2.id.sw_doraemon)
  Switch mSwDoraemon;

  @BindView(R2.id.sw_remote)
  Switch mSwRemote;

  @BindView(R2.id.et_server)
  EditText mEtServer;

  @BindView(R2.id.constraint_server)
  ConstraintLayout mServer;

  @BindView(R2.id.constraint_overlay)
  ConstraintLayout mOverlay;

  /**
   * Created in initData, which must run before onScannerClicked uses it.
   */
  private RxPermissions mRxPermissions;

  /**
   * Left empty: nothing on this screen is injected.
   */
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.mine_activity_debug;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    setTitle("调试");
    mRxPermissions = new RxPermissions(this);

    // The listener is attached before setChecked. If the restored value differs from the switch's
    // current state, onCheckedChanged fires and writes the same value back.
    mSwAnalyzer.setOnCheckedChangeListener(this);
    boolean analyzerChecked = SPUtils.getInstance().getBoolean("APP_WEEX_ANALYZER");
    mSwAnalyzer.setChecked(analyzerChecked);

    mSwDoraemon.setOnCheckedChangeListener(this);
    boolean doraemonChecked = SPUtils.getInstance().getBoolean("APP_DORAEMON_SW");
    mSwDoraemon.setChecked(doraemonChecked);

    mSwRemote.setOnCheckedChangeListener(this);
    boolean remoteChecked = SPUtils.getInstance().getBoolean("APP_IS_WEEX_REMOTE");
    mSwRemote.setChecked(remoteChecked);
    // Visibility is set explicitly as well, because the listener fires only when setChecked
    // actually changes the state.
    mServer.setVisibility(remoteChecked ? View.VISIBLE : View.GONE);

    // Hidden regardless of the stored flags.
    mOverlay.setVisibility(View.GONE);
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Dispatch compares view ids, so each switch needs a distinct id in the layout.
    if (buttonView.getId() == mSwAnalyzer.getId()) {
      SPUtils.getInstance().put("APP_WEEX_ANALYZER", isChecked);
    } else if (buttonView.getId() == mSwDoraemon.getId()) {
      SPUtils.getInstance().put("APP_DORAEMON_SW", isChecked);
    } else if (buttonView.getId() == mSwRemote.getId()) {
      SPUtils.getInstance().put("APP_IS_WEEX_REMOTE", isChecked);
      mServer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Bound to both the server row and tv_server; either one stores the edit text's current content
   * exactly as typed.
   */
  @OnClick({R2.id.constraint_server, R2.id.tv_server})
  public void onServerClicked() {
    String text = mEtServer.getText().toString();
    SPUtils.getInstance().put("APP_WEEX_REMOTE_HOST", text);
  }

  @OnClick(R2.id.constraint_remote)
  public void onRemoteDebug() {
    DebugRemoteActivity.start(this);
  }

  @OnClick(R2.id.constraint_scanner)
  public void onScannerClicked() {
    // The consumer receives true only when camera permission is granted; on false nothing happens.
    mRxPermissions.request(Manifest.permission.CAMERA)
        .subscribe(new Consumer<Boolean>() {
          @Override
          public void accept(Boolean aBoolean) throws Exception {
            if (aBoolean) {
              ServiceManager.getInstance().getScannerService().openScannerPage();
            }
          }
        });
  }

  /**
   * Marked for API 23 because the overlay settings action exists from that level. The package URI
   * makes settings open this app's own entry.
   */
  @OnClick(R2.id.constraint_overlay)
  @TargetApi(Build.VERSION_CODES.M)
  public void onOverlayClicked() {
    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
    startActivity(intent);
  }
}
