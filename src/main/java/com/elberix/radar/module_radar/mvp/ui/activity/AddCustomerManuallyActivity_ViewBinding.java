/*
 * Connects the activity's view fields to views found under the window's decor view. Clicks on the
 * birthday, region and collapse views are sent to the activity's single onClick, which tells them
 * apart by view id. unbind reverses this: it clears every field, removes the three click listeners
 * and drops the activity reference.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.jtcommonui.widgets.LabelEditText;
import com.elberix.jtcommonui.widgets.PowerfulEditText;
import com.elberix.radar.module_radar.R;

public class AddCustomerManuallyActivity_ViewBinding implements Unbinder {
  private AddCustomerManuallyActivity target;

  /**
   * The three click views are kept here so that unbind can remove their listeners after the
   * activity's own fields have been set to null.
   */
  private View birthdayClick;

  private View regionClick;

  private View collapseClick;

  @UiThread
  public AddCustomerManuallyActivity_ViewBinding(AddCustomerManuallyActivity target) {
    // Searches the window's decor view, so the layout must already be set. Each findRequired call
    // throws if its id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCustomerManuallyActivity_ViewBinding(final AddCustomerManuallyActivity target,
      View source) {
    this.target = target;

    View view;
    target.vRemarkName = Utils.findRequiredViewAsType(source, R.id.remarkName, "field 'vRemarkName'", LabelEditText.class);
    target.vEtLetPhone = Utils.findRequiredViewAsType(source, R.id.et_let_phone, "field 'vEtLetPhone'", PowerfulEditText.class);
    target.vRecognizedStatus = Utils.findRequiredViewAsType(source, R.id.recognizedStatus, "field 'vRecognizedStatus'", TextView.class);
    target.vCompanyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'vCompanyName'", LabelEditText.class);
    target.vJobTitle = Utils.findRequiredViewAsType(source, R.id.jobTitle, "field 'vJobTitle'", LabelEditText.class);
    target.vGender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'vGender'", RadioGroup.class);
    // The view is used both as a field and as a click source, so it is looked up once, cast to
    // LabelEditText for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.birthday, "field 'vBirthday' and method 'onClick'");
    target.vBirthday = Utils.castView(view, R.id.birthday, "field 'vBirthday'", LabelEditText.class);
    birthdayClick = view;
    // DebouncingOnClickListener ignores taps that come right after a handled click, so a fast
    // double tap cannot open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.region, "field 'vRegion' and method 'onClick'");
    target.vRegion = Utils.castView(view, R.id.region, "field 'vRegion'", LabelEditText.class);
    regionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'vAddress'", LabelEditText.class);
    target.vWechatId = Utils.findRequiredViewAsType(source, R.id.wechatId, "field 'vWechatId'", LabelEditText.class);
    target.vEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'vEmail'", LabelEditText.class);
    target.vRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'vRemark'", PowerfulEditText.class);
    // The container is only shown or hidden, so it is looked up as a plain View with no cast.
    target.vMoreInfoContainer = Utils.findRequiredView(source, R.id.moreInfoContainer, "field 'vMoreInfoContainer'");
    view = Utils.findRequiredView(source, R.id.collapse, "field 'vCollapse' and method 'onClick'");
    target.vCollapse = view;
    collapseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCustomerManuallyActivity target = this.target;
    // A second call to unbind fails here instead of calling setOnClickListener on the click views,
    // which have already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRemarkName = null;
    target.vEtLetPhone = null;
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
    target.vMoreInfoContainer = null;
    target.vCollapse = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which still
    // refer to the activity.
    birthdayClick.setOnClickListener(null);
    birthdayClick = null;
    regionClick.setOnClickListener(null);
    regionClick = null;
    collapseClick.setOnClickListener(null);
    collapseClick = null;
  }
}
