/*
 * Binds MineFragment's five view fields and ten click handlers to the inflated layout. It undoes
 * both on unbind.
 */
package com.elberix.module_mine.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.module_mine.R;

/**
 * Each view with a click handler is kept in its own field so unbind can detach the listener, even
 * for views the fragment does not keep.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View avatarView;
  private View brokerageView;
  private View makeCardView;
  private View writeDynamicView;
  private View previewCardView;
  private View mineDynamicView;
  private View mineFileView;
  private View mineTutorialView;
  private View mineServiceView;
  private View mineSettingView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The avatar view serves as both a field and a click target, so it is looked up once and cast
    // separately.
    view = Utils.findRequiredView(source, R.id.iv_mine_avatar, "field 'mIvMineAvatar' and method 'onAvatarClicked'");
    target.mIvMineAvatar = Utils.castView(view, R.id.iv_mine_avatar, "field 'mIvMineAvatar'", ImageView.class);
    avatarView = view;
    // The debouncing listener drops a tap that arrives while another click from this kind of
    // listener is still being handled. This stops rapid double taps from opening a page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClicked();
      }
    });
    // These three views take no clicks, so they are only bound to fields.
    target.mTvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'mTvMineName'", TextView.class);
    target.mTvMineComplete = Utils.findRequiredViewAsType(source, R.id.tv_mine_complete, "field 'mTvMineComplete'", TextView.class);
    target.mPbMineComplete = Utils.findRequiredViewAsType(source, R.id.pb_mine_complete, "field 'mPbMineComplete'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.constraint_brokerage, "field 'brokerageLayout' and method 'onBrokerageClicked'");
    target.brokerageLayout = Utils.castView(view, R.id.constraint_brokerage, "field 'brokerageLayout'", ConstraintLayout.class);
    brokerageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBrokerageClicked();
      }
    });
    // These views are bound for clicks only. A missing id still throws, naming the handler method
    // in the message.
    view = Utils.findRequiredView(source, R.id.tv_make_card, "method 'onCardEditClicked'");
    makeCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardEditClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_write_dynamic, "method 'onWriteDynamicClicked'");
    writeDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWriteDynamicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview_card, "method 'onPreviewCardClicked'");
    previewCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviewCardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_mine_dynamic, "method 'onMineDynamicClicked'");
    mineDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMineDynamicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_mine_file, "method 'onMineFileClicked'");
    mineFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMineFileClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_mine_tutorial, "method 'onMineTutorialClicked'");
    mineTutorialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMineTutorialClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_mine_service, "method 'onMineServiceClicked'");
    mineServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMineServiceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_mine_setting, "method 'onSettingClicked'");
    mineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Calling unbind a second time throws instead of failing on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMineAvatar = null;
    target.mTvMineName = null;
    target.mTvMineComplete = null;
    target.mPbMineComplete = null;
    target.brokerageLayout = null;

    // Listeners are detached before the references are dropped, so a view that outlives this
    // binding no longer calls back into the fragment.
    avatarView.setOnClickListener(null);
    avatarView = null;
    brokerageView.setOnClickListener(null);
    brokerageView = null;
    makeCardView.setOnClickListener(null);
    makeCardView = null;
    writeDynamicView.setOnClickListener(null);
    writeDynamicView = null;
    previewCardView.setOnClickListener(null);
    previewCardView = null;
    mineDynamicView.setOnClickListener(null);
    mineDynamicView = null;
    mineFileView.setOnClickListener(null);
    mineFileView = null;
    mineTutorialView.setOnClickListener(null);
    mineTutorialView = null;
    mineServiceView.setOnClickListener(null);
    mineServiceView = null;
    mineSettingView.setOnClickListener(null);
    mineSettingView = null;
  }
}
