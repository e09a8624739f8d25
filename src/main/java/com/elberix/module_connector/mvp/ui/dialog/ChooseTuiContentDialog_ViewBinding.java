/*
 * Connects ChooseTuiContentDialog to its layout. The constructor finds four TuiChooseView tiles
 * and one close ImageView, assigns each to the dialog's field and sets a click listener that calls
 * the matching handler. It also keeps each wired view in a private field. unbind nulls the
 * dialog's fields, detaches the listeners through those saved views and refuses to run twice. The
 * one-argument form searches the dialog window's decor view, so setContentView must come first.
 */
package com.elberix.module_connector.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.module_connector.R;
import com.elberix.module_connector.mvp.ui.view.TuiChooseView;

public class ChooseTuiContentDialog_ViewBinding implements Unbinder {
  private ChooseTuiContentDialog target;

  @UiThread
  public ChooseTuiContentDialog_ViewBinding(ChooseTuiContentDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTuiContentDialog_ViewBinding(ChooseTuiContentDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, so a renamed or
    // removed tile fails at bind time, not on first use.
    view = Utils.findRequiredView(source, R.id.article, "field 'article' and method 'onArticleClicked'");
    // castView expects a TuiChooseView, so replacing a tile with another view type in the layout
    // throws here.
    target.article = Utils.castView(view, R.id.article, "field 'article'", TuiChooseView.class);
    view2131492925 = view;
    // Debounced: taps that arrive before the listener re-enables itself are dropped, so one burst
    // runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArticleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.poster, "field 'poster' and method 'onPosterClicked'");
    target.poster = Utils.castView(view, R.id.poster, "field 'poster'", TuiChooseView.class);
    view2131493231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPosterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.product, "field 'product' and method 'onProductClicked'");
    target.product = Utils.castView(view, R.id.product, "field 'product'", TuiChooseView.class);
    view2131493233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProductClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.circle, "field 'circle' and method 'onCircleClicked'");
    target.circle = Utils.castView(view, R.id.circle, "field 'circle'", TuiChooseView.class);
    view2131492966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCircleClicked();
      }
    });
    // The close icon is wired to onViewClicked, which only dismisses.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    view2131492968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTuiContentDialog target = this.target;
    // Calling unbind again throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.article = null;
    target.poster = null;
    target.product = null;
    target.circle = null;
    target.close = null;

    // The saved view fields remain after the dialog's fields are cleared, so the listeners can
    // still be detached here.
    view2131492925.setOnClickListener(null);
    view2131492925 = null;
    view2131493231.setOnClickListener(null);
    view2131493231 = null;
    view2131493233.setOnClickListener(null);
    view2131493233 = null;
    view2131492966.setOnClickListener(null);
    view2131492966 = null;
    view2131492968.setOnClickListener(null);
    view2131492968 = null;
  }

  private View view2131492925;
  private View view2131493231;
  private View view2131493233;
  private View view2131492966;
  private View view2131492968;
}
