/*
 * Builds the dialog's view in code: a rounded translucent black column holding a spinner above an
 * optional text line. The window is made transparent so that only that box shows. The Builder
 * collects the cancelable flag and the message, and build() makes a new dialog each time. setText
 * can change the message later.
 */
package com.elberix.jtcommonui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：转圈加文字，用 {@link Builder} 创建
 */
public class LoadingDialog extends Dialog {

    private final TextView textView;

    private LoadingDialog(@NonNull Context context, Builder builder) {
        super(context);
        // Must come before setContentView below; Android refuses window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(builder.cancelable);
        // A touch outside never cancels. Whether the back key cancels follows builder.cancelable,
        // which is true unless set otherwise.
        setCanceledOnTouchOutside(false);

        int padding = dp(context, 20);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        content.setMinimumWidth(dp(context, 120));
        // Semi-transparent black (alpha 0xCC) with corners of 8dp.
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(context, 8));
        content.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        content.addView(progressBar, new LinearLayout.LayoutParams(dp(context, 36), dp(context, 36)));

        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(context, 12);
        content.addView(textView, textParams);
        // Runs after textView is assigned, because setText uses it. A null builder text hides the
        // line and leaves only the spinner.
        setText(builder.text);

        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            // The transparent window background lets only the rounded box show, and a dim amount
            // of 0 keeps the screen behind from darkening.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
    }

    /**
     * Changes the message; an empty message hides the text.
     */
    public void setText(CharSequence text) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? TextView.GONE : TextView.VISIBLE);
    }

    private static int dp(Context context, float dp) {
        // Rounds to the nearest pixel. For example, 36dp at density 1.5 is 54.0 + 0.5, giving 54.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static class Builder {
        private final Context context;
        /**
         * Defaults: cancelable, with no text, so the message line is hidden.
         */
        private boolean cancelable = true;
        private CharSequence text;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        /**
         * Each call makes a new dialog. Callers that want one reusable dialog must keep the
         * result.
         */
        public LoadingDialog build() {
            return new LoadingDialog(context, this);
        }
    }
}
