/*
 * Binds the MakeCardSecondActivity layout onto the activity's fields with ButterKnife, wires a
 * debounced click on the region container, and undoes all of this in unbind. The one-argument
 * constructor searches the window's decor view, so the content view must already be set before it
 * runs. Each lookup throws if its id is missing or the view has the wrong type, and the message
 * names the field. The region container is also kept in this binding so unbind can still reach it
 * after the activity's field has been cleared.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.module_mine.R;

public class MakeCardSecondActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value here marks the bindings as already cleared, so a second
   * unbind call throws instead of running again.
   */
  private MakeCardSecondActivity target;

  /**
   * Holds the same view as mConstraintRegion; unbind uses it to detach the listener after it has
   * already nulled the activity's field.
   */
  private View constraintRegionView;

  @UiThread
  public MakeCardSecondActivity_ViewBinding(MakeCardSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeCardSecondActivity_ViewBinding(final MakeCardSecondActivity target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field '" + "mTvName" + "'", TextView.class);
    target.mEtPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field '" + "mEtPosition" + "'", EditText.class);
    target.mEtWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field '" + "mEtWechat" + "'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field '" + "mEtEmail" + "'", EditText.class);
    target.mRgCountry = Utils.findRequiredViewAsType(source, R.id.rg_country, "field '" + "mRgCountry" + "'", RadioGroup.class);
    target.mRbCountryInternal = Utils.findRequiredViewAsType(source, R.id.rb_country_internal, "field '" + "mRbCountryInternal" + "'", RadioButton.class);
    target.mRbCountryExternal = Utils.findRequiredViewAsType(source, R.id.rb_country_external, "field '" + "mRbCountryExternal" + "'", RadioButton.class);
    target.mTvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field '" + "mTvRegion" + "'", TextView.class);
    // Found as a plain View and then cast, because one view both fills a field and receives the
    // click listener. The error text names both so a missing id shows which binding failed.
    View view = Utils.findRequiredView(source, R.id.constraint_region, "field '" + "mConstraintRegion" + "' and method '" + "onCardInfoRegion" + "'");
    target.mConstraintRegion = Utils.castView(view, R.id.constraint_region, "field '" + "mConstraintRegion" + "'", ConstraintLayout.class);
    constraintRegionView = view;
    // The debouncing listener keeps a burst of taps from calling onCardInfoRegion once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCardInfoRegion();
      }
    });
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field '" + "mEtAddress" + "'", EditText.class);
    target.mEtCardDisplayPhone = Utils.findRequiredViewAsType(source, R.id.et_card_display_phone, "field '" + "mEtCardDisplayPhone" + "'", EditText.class);
    target.mSwCardDisplay = Utils.findRequiredViewAsType(source, R.id.sw_card_display, "field '" + "mSwCardDisplay" + "'", Switch.class);
    target.mTvWechatBindPhone = Utils.findRequiredViewAsType(source, R.id.tv_wechat_bind_phone, "field '" + "mTvWechatBindPhone" + "'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeCardSecondActivity target = this.target;
    // The field is copied to a local before it is cleared, so the nulling below still reaches the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mEtPosition = null;
    target.mEtWechat = null;
    target.mEtEmail = null;
    target.mRgCountry = null;
    target.mRbCountryInternal = null;
    target.mRbCountryExternal = null;
    target.mTvRegion = null;
    target.mConstraintRegion = null;
    target.mEtAddress = null;
    target.mEtCardDisplayPhone = null;
    target.mSwCardDisplay = null;
    target.mTvWechatBindPhone = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity,
    // which would otherwise stay reachable from the view.
    constraintRegionView.setOnClickListener(null);
    constraintRegionView = null;
  }
}
