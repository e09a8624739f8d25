/*
 * Shows a full-screen transparent popup holding a floating action menu: a close button, up to
 * three action buttons with text labels, and a dot whose visibility follows a stored preference
 * flag. show() puts every view into its collapsed state, displays the window and then posts the
 * enter animation. The overridden dismiss() runs the exit animation, and the real window removal
 * happens only when the close button's rotation ends. The exitAnim flag links the two paths: each
 * action button clears it so its dismissal is immediate, and show() sets it again. Two static
 * helpers run a circular reveal or hide on any view.
 */
package com.elberix.business.component.service.webview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elberix.business.R;
import com.elberix.commonsdk.utils.SPUtils;
import com.elberix.commonservice.ServiceManager;

public class TuiPopup extends PopupWindow{

	FloatingActionButton closeButton;
	FloatingActionButton tuiButton;
	FloatingActionButton dynamicButton;
	FloatingActionButton articleButton;
	private final View backgroundView;
	private final TextView tvDynamic;
	private final TextView tvArticle;
	private final TextView tvTui;
	private final TextView tvCancel;
	private final View viewDot;
	private View contentView;
	private ButtonClickListener listener;
	/**
	 * True means dismiss() animates the menu closed before removing the window; the action buttons
	 * set it false so the window goes away at once after their callback, and show() restores it
	 * for the next display.
	 */
	private boolean exitAnim = true;

	public TuiPopup(ContextThemeWrapper context){
		contentView = LayoutInflater.from(context).inflate(R.layout.popup_tui_float_button, null);
		closeButton = contentView.findViewById(R.id.close_button);
		tuiButton = contentView.findViewById(R.id.tui_button);
		dynamicButton = contentView.findViewById(R.id.dynamic_button);
		articleButton = contentView.findViewById(R.id.article_button);
		backgroundView = contentView.findViewById(R.id.background);
		tvDynamic = contentView.findViewById(R.id.tv_dynamic);
		tvArticle = contentView.findViewById(R.id.tv_article);
		tvTui = contentView.findViewById(R.id.tv_tui);
		tvCancel = contentView.findViewById(R.id.tv_cancel);
		viewDot = contentView.findViewById(R.id.view_dot);
		// A click on the root view, meaning anywhere a button does not consume it, closes the menu
		// through the animated dismiss path.
		contentView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		closeButton.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("CheckResult")
			@Override
			public void onClick(View v) {
				// Reports a cancel event before closing; the root-view click closes without
				// reporting one.
				ServiceManager.getInstance().getEventReporter().reportEvent("PushCancel");
				dismiss();
			}
		});
		//----- 投客
		int boss_state = ServiceManager.getInstance().getUserService().getBossState();
		// The action button and its label are shown only when the user service returns exactly 3,
		// and any other value hides both; the state is read once per popup instance, so a later
		// change shows only in a newly built popup.
		if(boss_state == 3){
			tvTui.setVisibility(View.VISIBLE);
			tuiButton.show();
		}else{
			tvTui.setVisibility(View.GONE);
			tuiButton.hide();
		}
		tuiButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onTuiClick();
				}
				// Skips the exit animation so the popup disappears straight after the listener has
				// handled the action.
				exitAnim = false;
				dismiss();
			}
		});

		//----- 动态
		dynamicButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onDynamicClick();
				}
				exitAnim = false;
				dismiss();
			}
		});

		//----- 公众号文章
		articleButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onWriteArticleClick();
				}
				exitAnim = false;
				dismiss();
			}
		});

		// Full-screen, focusable window with no window animation (style 0), so all motion comes
		// from the view animations; the transparent background drawable lets PopupWindow route
		// outside touches and back presses to the overridden dismiss().
		setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		setHeight(WindowManager.LayoutParams.MATCH_PARENT);
		setOutsideTouchable(true);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setAnimationStyle(0);
		setContentView(contentView);
		setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {

			}
		});
		// The dot is shown only while the stored guide flag reads false; nothing in this class
		// sets that flag.
		viewDot.setVisibility(isFirst() ? View.VISIBLE : View.GONE);
	}

	/**
	 * Reads the stored boolean under that key and inverts it, so the dot counts as new until other
	 * code saves true.
	 */
	private boolean isFirst() {
		return !SPUtils.getInstance().getBoolean("wx_article_guide");
	}

	public void show() {
		exitAnim = true;
		reset();
		// Resetting before display keeps the window from flashing the fully expanded menu before
		// the enter animation starts.
		showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0);
		contentView.post(new Runnable() {//popup window的内容报过popup window才开始初始化。
			@Override
			public void run() {
				enterAnim();
			}
		});
	}

	/**
	 * Animates from the reset state: the background fades in, the close button turns to 135
	 * degrees, and the action buttons scale from 0 to 1 over 300 ms with starts staggered by 0, 25
	 * and 50 ms. The labels then slide in from the right.
	 */
	private void enterAnim() {
		reset();
		ViewCompat.animate(backgroundView).alpha(1).setDuration(300).start();
		// setListener(null) removes the dismiss-on-end listener that an earlier exitAnim()
		// attached to this button's animator; left in place, it would fire when this rotation ends
		// and close the popup just after opening it.
		ViewCompat.animate(closeButton).rotation(135).setDuration(300).setStartDelay(0).setListener(null).start();
		ViewCompat.animate(tuiButton).scaleX(1).scaleY(1).setInterpolator(new LinearInterpolator()).setDuration(300).setListener(new ViewPropertyAnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(View view) {
			}
		}).start();
		ViewCompat.animate(dynamicButton).scaleX(1).scaleY(1).setDuration(300).setInterpolator(new LinearInterpolator()).setListener(new ViewPropertyAnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(View view) {
			}
		}).setStartDelay(25).start();
		ViewCompat.animate(articleButton).scaleX(1).scaleY(1).setDuration(300).setInterpolator(new LinearInterpolator()).setListener(new ViewPropertyAnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(View view) {
			}
		}).setStartDelay(50).start();
		// The dot fades in only while the guide flag is unset, matching the visibility set in the
		// constructor.
		if (isFirst()) {
			ViewCompat.animate(viewDot).alpha(1).setDuration(300).start();
		}
		tvEnterAnim(tvCancel);
		tvEnterAnim(tvTui);
		tvEnterAnim(tvDynamic);
		tvEnterAnim(tvArticle);
	}

	/**
	 * Label offsets use getWidth(), which is 0 before the first layout, so on the first show the
	 * labels start unshifted; tvEnterAnim applies the offset again when its animation begins.
	 */
	private void reset() {
		backgroundView.setAlpha(0);
		tuiButton.setScaleX(0);
		tuiButton.setScaleY(0);
		dynamicButton.setScaleX(0);
		dynamicButton.setScaleY(0);
		articleButton.setScaleX(0);
		articleButton.setScaleY(0);
		tvCancel.setTranslationX(tvCancel.getWidth());
		tvCancel.setAlpha(0);
		tvDynamic.setTranslationX(tvDynamic.getWidth());
		tvDynamic.setAlpha(0);
		tvTui.setTranslationX(tvTui.getWidth());
		tvTui.setAlpha(0);
		tvArticle.setTranslationX(tvArticle.getWidth());
		tvArticle.setAlpha(0);
		if (isFirst()) {
			viewDot.setAlpha(0);
		}
	}

	@Override
	public void dismiss() {
		exitAnim();

	}

	/**
	 * With the flag cleared, the window is removed at once. Otherwise each view animates back to
	 * its reset values over 300 ms, and removal waits for the close button's end listener, which
	 * fires after its 25 ms delay plus 300 ms of rotation, about 325 ms after the call.
	 */
	protected void exitAnim() {
		if (!exitAnim) {
			super.dismiss();
			return;
		}

		ViewCompat.animate(closeButton).rotation(0).setDuration(300).setListener(new ViewPropertyAnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(View view) {
				super.onAnimationEnd(view);
				// Calls PopupWindow.dismiss directly, because calling dismiss() here would
				// re-enter this animated path.
				TuiPopup.super.dismiss();
			}
		}).setStartDelay(25);

		ViewCompat.animate(tuiButton).scaleX(0).scaleY(0).setInterpolator(new LinearInterpolator()).setDuration(300).start();
		ViewCompat.animate(dynamicButton).scaleX(0).scaleY(0).setDuration(300).setInterpolator(new LinearInterpolator()).start();
		ViewCompat.animate(articleButton).scaleX(0).scaleY(0).setDuration(300).setInterpolator(new LinearInterpolator()).start();
		ViewCompat.animate(backgroundView).alpha(0).setDuration(300).start();
		if (isFirst()) {
			ViewCompat.animate(viewDot).alpha(0).setDuration(300).start();
		}

		tvExitAnim(tvCancel);
		tvExitAnim(tvTui);
		tvExitAnim(tvDynamic);
		tvExitAnim(tvArticle);
	}

	private void tvEnterAnim(TextView tv) {
		ViewCompat.animate(tv).translationX(0).alpha(1).setListener(new ViewPropertyAnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(View view) {
				super.onAnimationStart(view);
				// Re-applies the hidden offset at animation start because widths read in reset()
				// may have been 0; for example, a 120 px label jumps 120 px right, then slides
				// back to 0 while fading in.
				tv.setTranslationX(tv.getWidth());
				tv.setAlpha(0);
			}
		}).setDuration(300).start();
	}

	private void tvExitAnim(TextView tv) {
		// Slides the label right by its own width while fading out, the reverse of tvEnterAnim.
		ViewCompat.animate(tv).translationX(tv.getWidth()).alpha(0).setDuration(300).start();
	}

	public void setButtonClickListener(ButtonClickListener buttonClickListener) {
		listener = buttonClickListener;
	}

	public interface ButtonClickListener {
		void onDynamicClick();

		void onTuiClick();

		void onWriteArticleClick();
	}

	@SuppressLint("NewApi")
	public static void show(final View myView, float startRadius, long time) {
		// Below API 21 there is no circular reveal, so the view is just made visible. Otherwise
		// the clip circle is centred on the view and grows from startRadius to the full diagonal
		// plus 1; a 300x400 view gives centre (150, 200) and final radius 501, which covers every
		// corner.
		if (Build.VERSION.SDK_INT < 21) {
			myView.setVisibility(View.VISIBLE);
			return;
		}
		// get the center for the clipping circle
		int cx = myView.getWidth() / 2;
		int cy = myView.getHeight() / 2;

		// get the final radius for the clipping circle
		int dx = myView.getWidth();
		int dy = myView.getHeight();
		int finalRadius =  (int) Math.sqrt(dx * dx + dy * dy) +1;

		// Android native animator
		Animator animator =
				ViewAnimationUtils.createCircularReveal(myView, cx, cy, startRadius, finalRadius);
		// Made visible after the animator is built but before it starts, so the first drawn frame
		// is already clipped to startRadius.
		myView.setVisibility(View.VISIBLE);
		animator.setDuration(time);
		animator.start();
	}
	/**
	 * Mirror of show(): shrinks the clip circle from the diagonal-plus-1 radius down to toRadius,
	 * and below API 21 hides the view at once.
	 */
	@SuppressLint("NewApi")
	public static void hide(final View myView, float toRadius, long time) {

		if (Build.VERSION.SDK_INT < 21) {
			myView.setVisibility(View.INVISIBLE);
			return;
		}
		// get the center for the clipping circle
		int cx = myView.getWidth() / 2;
		int cy = myView.getHeight() / 2;

		// get the initial radius for the clipping circle
		int dx = myView.getWidth();
		int dy = myView.getHeight();
		int initialRadius =  (int) Math.sqrt(dx * dx + dy * dy) +1;

		// create the animation, shrinking to toRadius
		Animator animator =
				ViewAnimationUtils.createCircularReveal(myView, cx, cy, initialRadius, toRadius);
		animator.setDuration(time);
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				// Without this, the view would appear again unclipped once the reveal animator
				// finishes.
				myView.setVisibility(View.INVISIBLE);
			}
		});
		animator.start();

	}

}
