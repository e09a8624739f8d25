/*
 * Finds the activity's views by resource id and wires the restore click, the template long press
 * and the preview click to the activity's handlers. It keeps each view that has a listener so that
 * unbind can detach the listener again. unbind clears every bound field and listener, and may run
 * only once.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.module_mine.R;

public class CardShareSettingActivity_ViewBinding implements Unbinder {
  private CardShareSettingActivity target;

  private View view7f0c0323;

  private View view7f0c02e8;

  private View view7f0c0054;

  @UiThread
  public CardShareSettingActivity_ViewBinding(CardShareSettingActivity target) {
    // With no view given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardShareSettingActivity_ViewBinding(final CardShareSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView-style lookups throw if the id is absent from the layout, so every view
    // listed here must exist in it.
    target.mEtCardShareGuide = Utils.findRequiredViewAsType(source, R.id.et_card_share_guide, "field 'mEtCardShareGuide'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_card_share_guide_restore, "field 'mTvCardShareGuideRestore' and method 'onRestoreClick'");
    target.mTvCardShareGuideRestore = Utils.castView(view, R.id.tv_card_share_guide_restore, "field 'mTvCardShareGuideRestore'", TextView.class);
    // Kept so that unbind can remove this view's listener.
    view7f0c0323 = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one call of the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRestoreClick();
      }
    });
    target.mTvCardShareGuideLength = Utils.findRequiredViewAsType(source, R.id.tv_card_share_guide_length, "field 'mTvCardShareGuideLength'", TextView.class);
    target.mRvCardShareTemplate = Utils.findRequiredViewAsType(source, R.id.rv_card_share_template, "field 'mRvCardShareTemplate'", RecyclerView.class);
    target.mTvCardShareTemplateContent = Utils.findRequiredViewAsType(source, R.id.tv_card_share_template_content, "field 'mTvCardShareTemplateContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.template_layout, "field 'templateLayout' and method 'onContentLongClick'");
    target.templateLayout = Utils.castView(view, R.id.template_layout, "field 'templateLayout'", ConstraintLayout.class);
    view7f0c02e8 = view;
    // A plain long-click listener. It returns the handler's result, so the handler's true consumes
    // the event.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onContentLongClick();
      }
    });
    // The preview button has no field on the activity, only a click handler.
    view = Utils.findRequiredView(source, R.id.btn_card_share_preview, "method 'onWelcomeEditPreviewClicked'");
    view7f0c0054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWelcomeEditPreviewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardShareSettingActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCardShareGuide = null;
    target.mTvCardShareGuideRestore = null;
    target.mTvCardShareGuideLength = null;
    target.mRvCardShareTemplate = null;
    target.mTvCardShareTemplateContent = null;
    target.templateLayout = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the activity.
    view7f0c0323.setOnClickListener(null);
    view7f0c0323 = null;
    view7f0c02e8.setOnLongClickListener(null);
    view7f0c02e8 = null;
    view7f0c0054.setOnClickListener(null);
    view7f0c0054 = null;
  }
}
