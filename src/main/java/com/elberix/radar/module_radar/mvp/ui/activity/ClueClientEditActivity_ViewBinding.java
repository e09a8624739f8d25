/*
 * Binds ClueClientEditActivity's view fields and its one click handler. Apart from setting fields,
 * the constructor keeps the constraint_more view in constraintMoreView so that unbind can detach
 * the listener it attached. Clicks on that view go through ButterKnife's
 * DebouncingOnClickListener, which ignores clicks arriving while a previous debounced click is
 * still being handled, and then call onViewConstraintMore on the target. Every lookup is required
 * and throws IllegalStateException on a missing id or wrong view class. unbind nulls every field,
 * then removes the listener and drops the saved view; calling it twice throws.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.jtcommonui.widgets.LabelEditText;
import com.elberix.radar.module_radar.R;

public class ClueClientEditActivity_ViewBinding implements Unbinder {
  private ClueClientEditActivity target;

  /**
   * A separate reference to the clickable view. The target's field is nulled during unbind, but
   * this one still reaches the view to detach its listener.
   */
  private View constraintMoreView;

  @UiThread
  public ClueClientEditActivity_ViewBinding(ClueClientEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listener below can still call it after this constructor
   * returns.
   */
  @UiThread
  public ClueClientEditActivity_ViewBinding(final ClueClientEditActivity target,
      View source) {
    this.target = target;

    View view;
    // The message names both the field and the method because this one view serves as a bound
    // field and as the click source.
    target.mConstraintMore = Utils.findRequiredView(source, R.id.constraint_more, "field 'mConstraintMore' and method 'onViewConstraintMore'");
    view = target.mConstraintMore;
    constraintMoreView = view;
    // The listener holds a reference to the target activity, which is why unbind must remove it
    // from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewConstraintMore();
      }
    });
    // mConstraintDetailMore, like tvHint below, is bound as a plain View, so only its presence is
    // checked, not its class.
    target.mConstraintDetailMore = Utils.findRequiredView(source, R.id.constraint_detail_more, "field 'mConstraintDetailMore'");
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.etRemarkName = Utils.findRequiredViewAsType(source, R.id.et_remarkName, "field 'etRemarkName'", EditText.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rgGender'", RadioGroup.class);
    target.etRemarkPhone = Utils.findRequiredViewAsType(source, R.id.et_remarkPhone, "field 'etRemarkPhone'", EditText.class);
    target.letRegion = Utils.findRequiredViewAsType(source, R.id.let_region, "field 'letRegion'", LabelEditText.class);
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    target.etPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'etPosition'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    target.letBirthday = Utils.findRequiredViewAsType(source, R.id.let_birthday, "field 'letBirthday'", LabelEditText.class);
    target.letAuthorizedPhone = Utils.findRequiredViewAsType(source, R.id.let_authorizedPhone, "field 'letAuthorizedPhone'", LabelEditText.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.llTakePhotoContainer = Utils.findRequiredViewAsType(source, R.id.ll_takePhotoContainer, "field 'llTakePhotoContainer'", LinearLayout.class);
    target.tvChangeCardImg = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChangeCardImg'", TextView.class);
    target.tvHint = Utils.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClueClientEditActivity target = this.target;
    // Because this.target is cleared right after this check, a second unbind reaches it and throws
    // rather than running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConstraintMore = null;
    target.mConstraintDetailMore = null;
    target.ivUserAvatar = null;
    target.tvName = null;
    target.tvSubtitle = null;
    target.etRemarkName = null;
    target.rgGender = null;
    target.etRemarkPhone = null;
    target.letRegion = null;
    target.etWechat = null;
    target.etEmail = null;
    target.etCompany = null;
    target.etPosition = null;
    target.etAddress = null;
    target.etNote = null;
    target.letBirthday = null;
    target.letAuthorizedPhone = null;
    target.ivPhoto = null;
    target.llTakePhotoContainer = null;
    target.tvChangeCardImg = null;
    target.tvHint = null;

    // Uses the saved reference because target.mConstraintMore was set to null above. Without this
    // step the view would keep a listener that calls into the unbound activity.
    constraintMoreView.setOnClickListener(null);
    constraintMoreView = null;
  }
}
