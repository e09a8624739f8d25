/*
 * Looks up each annotated view of SendMessageDialog in a source view, stores it in the dialog's
 * field, and wires the two buttons to the dialog's click handlers. unbind undoes all of this, and
 * may be called only once.
 */
package com.elberix.im.module_im.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.im.module_im.R;

public class SendMessageDialog_ViewBinding implements Unbinder {
  private SendMessageDialog target;

  private View cancelBtnView;

  private View confirmBtnView;

  @UiThread
  public SendMessageDialog_ViewBinding(SendMessageDialog target) {
    // This form searches the window's decor view. SendMessageDialog's init instead passes its
    // inflated layout, which uses the two-argument form.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendMessageDialog_ViewBinding(final SendMessageDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.messageEdit = Utils.findRequiredViewAsType(source, R.id.message_edit, "field 'messageEdit'", EditText.class);
    // Each button is found once, cast for its field and kept in cancelBtnView or confirmBtnView,
    // so unbind can clear its listener later.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap runs onCancelBtnClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onConfirmBtnClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmBtnClicked();
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendMessageDialog target = this.target;
    // Clearing target first makes a second unbind throw, which SendMessageDialog avoids by nulling
    // its unbinder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.avatar = null;
    target.nickName = null;
    target.messageEdit = null;
    target.cancelBtn = null;
    target.confirmBtn = null;
    target.contentLayout = null;

    // Removing the listeners stops the buttons from keeping the dialog reachable through the
    // anonymous listener classes.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
