/*
 * Binds the activity's views from a root view: each field is looked up by id and cast, failing
 * with the quoted field name when the view is missing or of the wrong type. The birthday and
 * region views also get debouncing click listeners that forward to the activity's onClick, and are
 * kept so unbind can remove those listeners. unbind nulls every view field and the target, and may
 * run only once per binding.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.jtcommonui.widgets.LabelEditText;
import com.elberix.jtcommonui.widgets.PowerfulEditText;
import com.elberix.radar.module_radar.R;

public class CaptureBSCardActivity_ViewBinding implements Unbinder {
  private CaptureBSCardActivity target;

  /**
   * Kept only so unbind can detach the click listener set on this view.
   */
  private View birthdayView;

  /**
   * Kept only so unbind can detach the click listener set on this view.
   */
  private View regionView;

  @UiThread
  public CaptureBSCardActivity_ViewBinding(CaptureBSCardActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaptureBSCardActivity_ViewBinding(final CaptureBSCardActivity target, View source) {
    this.target = target;

    View view;
    target.vCardImg = Utils.findRequiredViewAsType(source, R.id.cardImg, "field 'vCardImg'", ImageView.class);
    target.vRemarkName = Utils.findRequiredViewAsType(source, R.id.remarkName, "field 'vRemarkName'", LabelEditText.class);
    target.etLetPhone = Utils.findRequiredViewAsType(source, R.id.et_let_phone, "field 'etLetPhone'", PowerfulEditText.class);
    target.vRecognizedStatus = Utils.findRequiredViewAsType(source, R.id.recognizedStatus, "field 'vRecognizedStatus'", TextView.class);
    target.vCompanyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'vCompanyName'", LabelEditText.class);
    target.vJobTitle = Utils.findRequiredViewAsType(source, R.id.jobTitle, "field 'vJobTitle'", LabelEditText.class);
    target.vGender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'vGender'", RadioGroup.class);
    // Looked up once as a plain View so the same instance can be cast into the field, stored for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.birthday, "field 'vBirthday' and method 'onClick'");
    target.vBirthday = Utils.castView(view, R.id.birthday, "field 'vBirthday'", LabelEditText.class);
    birthdayView = view;
    // Clicks go through a debouncing listener before reaching the activity's shared onClick, which
    // tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.region, "field 'vRegion' and method 'onClick'");
    target.vRegion = Utils.castView(view, R.id.region, "field 'vRegion'", LabelEditText.class);
    regionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'vAddress'", LabelEditText.class);
    target.vWechatId = Utils.findRequiredViewAsType(source, R.id.wechatId, "field 'vWechatId'", LabelEditText.class);
    target.vEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'vEmail'", LabelEditText.class);
    target.vRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'vRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaptureBSCardActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vCardImg = null;
    target.vRemarkName = null;
    target.etLetPhone = null;
    target.vRecognizedStatus = null;
    target.vCompanyName = null;
    target.vJobTitle = null;
    target.vGender = null;
    target.vBirthday = null;
    target.vRegion = null;
    target.vAddress = null;
    target.vWechatId = null;
    target.vEmail = null;
    target.vRemark = null;

    // Detaching the listeners stops the kept views from calling into the activity after unbind.
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    regionView.setOnClickListener(null);
    regionView = null;
  }
}
