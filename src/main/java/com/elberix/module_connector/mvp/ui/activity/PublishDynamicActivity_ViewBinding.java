/*
 * Connects PublishDynamicActivity's annotated fields to views found by id under a root view, and
 * wires the delete and play image views to the activity's click handlers. The constructor must run
 * after the layout is set, because every lookup is required and fails when an id is absent. unbind
 * reverses all of this and may be called only once.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.module_connector.R;

public class PublishDynamicActivity_ViewBinding implements Unbinder {
  private PublishDynamicActivity target;

  private View ivDeletePictureView;

  private View ivVoicePlayView;

  @UiThread
  public PublishDynamicActivity_ViewBinding(PublishDynamicActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishDynamicActivity_ViewBinding(final PublishDynamicActivity target, View source) {
    this.target = target;

    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", TextInputEditText.class);
    target.tvColumn = Utils.findRequiredViewAsType(source, R.id.tv_column, "field 'tvColumn'", TextView.class);
    target.columnContainer = Utils.findRequiredView(source, R.id.column_container, "field 'columnContainer'");
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    View view;
    // The description names both the field and the click method, so the error for a missing view
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.iv_delete_picture, "field 'ivDeletePicture' and method 'onIvDeletePictureClicked'");
    target.ivDeletePicture = Utils.castView(view, R.id.iv_delete_picture, "field 'ivDeletePicture'", ImageView.class);
    // Kept so that unbind can remove the click listener later.
    ivDeletePictureView = view;
    // DebouncingOnClickListener ignores extra clicks that follow an accepted one too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvDeletePictureClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_play, "field 'ivVoicePlay' and method 'onIvVoicePlayClicked'");
    target.ivVoicePlay = Utils.castView(view, R.id.iv_voice_play, "field 'ivVoicePlay'", ImageView.class);
    ivVoicePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvVoicePlayClicked();
      }
    });
    target.videoItem = Utils.findRequiredViewAsType(source, R.id.video_item, "field 'videoItem'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishDynamicActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the fields are reset.
    this.target = null;

    target.imageList = null;
    target.input = null;
    target.tvColumn = null;
    target.columnContainer = null;
    target.ivPicture = null;
    target.ivDeletePicture = null;
    target.ivVoicePlay = null;
    target.videoItem = null;

    // Removing the listeners stops them from calling into the activity after unbinding.
    ivDeletePictureView.setOnClickListener(null);
    ivDeletePictureView = null;
    ivVoicePlayView.setOnClickListener(null);
    ivVoicePlayView = null;
  }
}
