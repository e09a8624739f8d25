/*
 * Connects CardInfoActivity to its layout. The constructor looks up each annotated view by id,
 * stores it into the activity's field, and attaches debouncing click listeners that call the four
 * @OnClick handlers. unbind undoes the wiring: it clears the fields and the listeners and drops
 * the activity reference. Each lookup is a required one, so a layout missing an id, or holding a
 * view of the wrong type, fails at bind time instead of leaving a null field.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.module_mine.R;

public class CardInfoActivity_ViewBinding implements Unbinder {
  private CardInfoActivity target;

  /**
   * This field and the next three keep the clickable views so unbind can detach their listeners.
   */
  private View view2131493070;

  private View view2131493001;

  private View view2131493056;

  private View view2131493088;

  @UiThread
  public CardInfoActivity_ViewBinding(CardInfoActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardInfoActivity_ViewBinding(final CardInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCardStyleName = Utils.findRequiredViewAsType(source, R.id.tv_card_style_name, "field 'mTvCardStyleName'", TextView.class);
    target.mIvCardStyleImage = Utils.findRequiredViewAsType(source, R.id.iv_card_style_image, "field 'mIvCardStyleImage'", ImageView.class);
    target.mTvCardStylePhone = Utils.findRequiredViewAsType(source, R.id.tv_card_style_phone, "field 'mTvCardStylePhone'", TextView.class);
    target.mTvCardPhoneStatus = Utils.findRequiredViewAsType(source, R.id.tv_card_phone_status, "field 'mTvCardPhoneStatus'", TextView.class);
    target.mEtCardStylePosition = Utils.findRequiredViewAsType(source, R.id.et_card_style_position, "field 'mEtCardStylePosition'", EditText.class);
    target.mTvCardStyleWechat = Utils.findRequiredViewAsType(source, R.id.tv_card_style_wechat, "field 'mTvCardStyleWechat'", TextView.class);
    target.mEtCardStyleEmail = Utils.findRequiredViewAsType(source, R.id.et_card_style_email, "field 'mEtCardStyleEmail'", EditText.class);
    target.mEtCardStyleLandline = Utils.findRequiredViewAsType(source, R.id.et_card_style_landline, "field 'mEtCardStyleLandline'", EditText.class);
    target.mRgCountry = Utils.findRequiredViewAsType(source, R.id.rg_country, "field 'mRgCountry'", RadioGroup.class);
    target.mRbCountryInternal = Utils.findRequiredViewAsType(source, R.id.rb_country_internal, "field 'mRbCountryInternal'", RadioButton.class);
    target.mRbCountryExternal = Utils.findRequiredViewAsType(source, R.id.rb_country_external, "field 'mRbCountryExternal'", RadioButton.class);
    target.mTvCardStyleRegion = Utils.findRequiredViewAsType(source, R.id.tv_card_style_region, "field 'mTvCardStyleRegion'", TextView.class);
    target.mEtCardStyleAddress = Utils.findRequiredViewAsType(source, R.id.et_card_style_address, "field 'mEtCardStyleAddress'", EditText.class);
    // constraint_region is both a bound field and a click target, so it is looked up once and then
    // cast to ConstraintLayout for the field.
    view = Utils.findRequiredView(source, R.id.constraint_region, "field 'mConstraintRegion' and method 'onCardInfoRegion'");
    target.mConstraintRegion = Utils.castView(view, R.id.constraint_region, "field 'mConstraintRegion'", ConstraintLayout.class);
    view2131493070 = view;
    // Debouncing listeners ignore repeated clicks in quick succession, so a fast double tap does
    // not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardInfoRegion();
      }
    });
    target.mTvCardWechatCode = Utils.findRequiredViewAsType(source, R.id.tv_card_style_wechat_code, "field 'mTvCardWechatCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.constraint_card_info, "method 'onCardInfoClicked'");
    view2131493001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardInfoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_phone, "method 'onCardInfoPhone'");
    view2131493056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardInfoPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_wechat, "method 'onCardInfoWechat'");
    view2131493088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardInfoWechat();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardInfoActivity target = this.target;
    // Unbinding is allowed once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no views after unbinding.
    target.mTvCardStyleName = null;
    target.mIvCardStyleImage = null;
    target.mTvCardStylePhone = null;
    target.mTvCardPhoneStatus = null;
    target.mEtCardStylePosition = null;
    target.mTvCardStyleWechat = null;
    target.mEtCardStyleEmail = null;
    target.mEtCardStyleLandline = null;
    target.mRgCountry = null;
    target.mRbCountryInternal = null;
    target.mRbCountryExternal = null;
    target.mTvCardStyleRegion = null;
    target.mEtCardStyleAddress = null;
    target.mConstraintRegion = null;
    target.mTvCardWechatCode = null;

    // Listeners are removed because each one captures the activity through target.
    view2131493070.setOnClickListener(null);
    view2131493070 = null;
    view2131493001.setOnClickListener(null);
    view2131493001 = null;
    view2131493056.setOnClickListener(null);
    view2131493056 = null;
    view2131493088.setOnClickListener(null);
    view2131493088 = null;
  }
}
