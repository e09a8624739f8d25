/*
 * Connects the av_audio view in the layout to the activity's avAudio field and clears that field
 * again on unbind.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.jtcommonui.widgets.JTAudioView;
import com.elberix.module_mine.R;

public class MyVoiceActivity_ViewBinding implements Unbinder {
  private MyVoiceActivity target;

  @UiThread
  public MyVoiceActivity_ViewBinding(MyVoiceActivity target) {
    // Without an explicit source view, the lookup runs over the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVoiceActivity_ViewBinding(MyVoiceActivity target, View source) {
    this.target = target;

    // Throws if the layout has no av_audio view or that view is not a JTAudioView.
    target.avAudio = Utils.findRequiredViewAsType(source, R.id.av_audio, "field 'avAudio'", JTAudioView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVoiceActivity target = this.target;
    // Because target is nulled on the first unbind, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avAudio = null;
  }
}
