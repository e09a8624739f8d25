/*
 * Wires MyVideoActivity's eight view fields to views found under a root view, and routes clicks on
 * four of them to its handler methods through debouncing listeners. Those four clicked views are
 * also kept in their own fields so unbind can remove their listeners. unbind nulls every field and
 * can run only once.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.module_mine.R;

public class MyVideoActivity_ViewBinding implements Unbinder {
  private MyVideoActivity target;

  /**
   * The four fields below hold the clicked views. They exist only so unbind can clear their
   * listeners after the activity's fields are nulled.
   */
  private View view2131493332;

  private View view2131493307;

  private View view2131492960;

  private View view2131493679;

  @UiThread
  public MyVideoActivity_ViewBinding(MyVideoActivity target) {
    // The single-argument form searches from the window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVideoActivity_ViewBinding(final MyVideoActivity target, View source) {
    this.target = target;

    View view;
    target.mTvUploadVideo = Utils.findRequiredViewAsType(source, R.id.tv_upload_video, "field 'mTvUploadVideo'", TextView.class);
    // findRequiredView throws if the id is absent. The description string names the field and
    // handler for that error, and castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.iv_play_video, "field 'mIvPlayVideo' and method 'launchUploadVideo'");
    target.mIvPlayVideo = Utils.castView(view, R.id.iv_play_video, "field 'mIvPlayVideo'", ImageView.class);
    view2131493332 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling the handler, so one
    // double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchUploadVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_video, "field 'mIvDeleteVideo' and method 'onDeleteVideoClicked'");
    target.mIvDeleteVideo = Utils.castView(view, R.id.iv_delete_video, "field 'mIvDeleteVideo'", ImageView.class);
    view2131493307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteVideoClicked();
      }
    });
    // Views without click handlers are looked up and cast in one call and are not retained
    // separately.
    target.mIvPreviewVideo = Utils.findRequiredViewAsType(source, R.id.iv_preview_video, "field 'mIvPreviewVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_upload_cover, "field 'mBtnUploadCover' and method 'onUploadCoverClicked'");
    target.mBtnUploadCover = Utils.castView(view, R.id.btn_upload_cover, "field 'mBtnUploadCover'", Button.class);
    view2131492960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadCoverClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_cover, "field 'mTvChangeCover' and method 'onChangeCoverClicked'");
    target.mTvChangeCover = Utils.castView(view, R.id.tv_change_cover, "field 'mTvChangeCover'", TextView.class);
    view2131493679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeCoverClicked();
      }
    });
    target.mTvUploadTip = Utils.findRequiredViewAsType(source, R.id.tv_upload_tip, "field 'mTvUploadTip'", TextView.class);
    target.mTvCoverTip = Utils.findRequiredViewAsType(source, R.id.tv_cover_tip, "field 'mTvCoverTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVideoActivity target = this.target;
    // A second unbind throws because target was nulled by the first, which makes double unbinding
    // fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUploadVideo = null;
    target.mIvPlayVideo = null;
    target.mIvDeleteVideo = null;
    target.mIvPreviewVideo = null;
    target.mBtnUploadCover = null;
    target.mTvChangeCover = null;
    target.mTvUploadTip = null;
    target.mTvCoverTip = null;

    // Removing the listeners drops the anonymous classes that reference the activity, so the views
    // no longer keep it reachable.
    view2131493332.setOnClickListener(null);
    view2131493332 = null;
    view2131493307.setOnClickListener(null);
    view2131493307 = null;
    view2131492960.setOnClickListener(null);
    view2131492960 = null;
    view2131493679.setOnClickListener(null);
    view2131493679 = null;
  }
}
