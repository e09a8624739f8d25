/*
 * Connects ChooseTuiBottomDialog to its layout. The constructor looks up five required views,
 * stores each one in the dialog's matching field and sets a click listener that calls the dialog's
 * handler; unbind undoes all of it. The one-argument constructor searches the dialog window's
 * decor view, so the content view must already be set. The private view fields keep the wired
 * views so unbind can still detach their listeners after it has nulled the dialog's own fields.
 */
package com.elberix.module_connector.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.module_connector.R;

public class ChooseTuiBottomDialog_ViewBinding implements Unbinder {
  private ChooseTuiBottomDialog target;

  @UiThread
  public ChooseTuiBottomDialog_ViewBinding(ChooseTuiBottomDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTuiBottomDialog_ViewBinding(ChooseTuiBottomDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent, and castView throws
    // if the view is not a TextView. A layout change therefore fails here, not later as a null
    // field.
    view = Utils.findRequiredView(source, R.id.tv_article, "field 'tvArticle' and method 'onTvArticleClicked'");
    target.tvArticle = Utils.castView(view, R.id.tv_article, "field 'tvArticle'", TextView.class);
    view2131493387 = view;
    // The debouncing listener drops taps that arrive before it re-enables itself, so a burst of
    // taps runs the handler, and its dismiss, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvArticleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_poster, "field 'tvPoster' and method 'onTvPosterClicked'");
    target.tvPoster = Utils.castView(view, R.id.tv_poster, "field 'tvPoster'", TextView.class);
    view2131493415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvPosterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onTvProductClicked'");
    target.tvProduct = Utils.castView(view, R.id.tv_product, "field 'tvProduct'", TextView.class);
    view2131493417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvProductClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_circle, "field 'tvCircle' and method 'onTvCircleClicked'");
    target.tvCircle = Utils.castView(view, R.id.tv_circle, "field 'tvCircle'", TextView.class);
    view2131493391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCircleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onTvCancelClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131493389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTuiBottomDialog target = this.target;
    // A second unbind is an error, not a no-op, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArticle = null;
    target.tvPoster = null;
    target.tvProduct = null;
    target.tvCircle = null;
    target.tvCancel = null;

    // Listeners are removed through the saved views because the dialog's fields were just set to
    // null above.
    view2131493387.setOnClickListener(null);
    view2131493387 = null;
    view2131493415.setOnClickListener(null);
    view2131493415 = null;
    view2131493417.setOnClickListener(null);
    view2131493417 = null;
    view2131493391.setOnClickListener(null);
    view2131493391 = null;
    view2131493389.setOnClickListener(null);
    view2131493389 = null;
  }

  private View view2131493387;
  private View view2131493415;
  private View view2131493417;
  private View view2131493391;
  private View view2131493389;
}
