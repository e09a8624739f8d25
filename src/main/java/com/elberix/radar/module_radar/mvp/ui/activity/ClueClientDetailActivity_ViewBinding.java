/*
 * Binds the detail activity's view fields to views found by id under a root view. The one-argument
 * constructor uses the window's decor view, so the layout must already be set when binding
 * happens. Every lookup is required: a missing id or a view of the wrong class throws
 * IllegalStateException at bind time, and the quoted field name appears in the message. unbind
 * drops its target reference first and then nulls every bound field; a second call finds no target
 * and throws.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.jtcommonui.widgets.LabelEditText;
import com.elberix.radar.module_radar.R;

public class ClueClientDetailActivity_ViewBinding implements Unbinder {
  private ClueClientDetailActivity target;

  @UiThread
  public ClueClientDetailActivity_ViewBinding(ClueClientDetailActivity target) {
    // The decor view holds the content set by setContentView, so binding before the layout is set
    // would fail on the first required id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClueClientDetailActivity_ViewBinding(ClueClientDetailActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming ivUserAvatar when the id is absent or the view is not an
    // ImageView; each line below follows the same rule for its own field.
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.letRemarkPhone = Utils.findRequiredViewAsType(source, R.id.let_remarkPhone, "field 'letRemarkPhone'", LabelEditText.class);
    target.tvAuthorizedMobile = Utils.findRequiredViewAsType(source, R.id.tv_authorizedMobile, "field 'tvAuthorizedMobile'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.letRegion = Utils.findRequiredViewAsType(source, R.id.let_region, "field 'letRegion'", LabelEditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.ivCardPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivCardPhoto'", ImageView.class);
    // Looked up as a plain View with no type check, so any view class can serve as the card
    // container.
    target.cardImgContainer = Utils.findRequiredView(source, R.id.card_img_container, "field 'cardImgContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClueClientDetailActivity target = this.target;
    // this.target is cleared just below, so a repeated unbind reaches this check and throws
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserAvatar = null;
    target.ivGender = null;
    target.tvName = null;
    target.tvNickname = null;
    target.tvSource = null;
    target.letRemarkPhone = null;
    target.tvAuthorizedMobile = null;
    target.tvCompany = null;
    target.tvPosition = null;
    target.letRegion = null;
    target.tvAddress = null;
    target.tvBirthday = null;
    target.tvWechat = null;
    target.tvEmail = null;
    target.tvNote = null;
    target.ivCardPhoto = null;
    target.cardImgContainer = null;
  }
}
