/*
 * Collects a short text label in a bottom-anchored, full-width dialog. Input is capped at
 * maxLength characters, and a counter in the form "current/max" is refreshed after each edit. The
 * edit field gets focus and the keyboard is shown from the constructor. Confirming passes the
 * trimmed text to the optional callback, hides the keyboard, then dismisses.
 */
package com.elberix.jtcommonui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.jtcommonui.R;
import com.elberix.jtcommonui.qmui.util.QMUIKeyboardHelper;
import com.elberix.jtcommonui.widgets.SimpleTextWatcher;

public class CustomLabelDialog extends Dialog implements View.OnClickListener {

    private EditText mEditText;
    private TextView mTvLength;
    private int maxLength;
    private onCustomLabelCallback mCallback;

    /**
     * Optional; without a callback, confirming only hides the keyboard and dismisses. Returns this
     * for chaining.
     */
    public CustomLabelDialog setCustomLabelCallback(onCustomLabelCallback callback) {
        mCallback = callback;
        return this;
    }

    public interface onCustomLabelCallback {
        void onCallbackLabel(String labelName);
    }

    public CustomLabelDialog(@NonNull Context context, int maxLength) {
        super(context, R.style.public_dialog_progress);
        this.maxLength = maxLength;
        setContentView(R.layout.public_dialog_custom_label);
        setCanceledOnTouchOutside(true);
        // The window is placed at the bottom with full width and wrap height in the constructor,
        // before any show.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        mEditText = findViewById(R.id.et_custom_label);
        // LengthFilter stops typing or pasting past maxLength, so the counter cannot exceed its
        // maximum.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        mTvLength = findViewById(R.id.tv_label_length);
        mEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateLength(s, maxLength);
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        // Fills the counter once before any typing, because the watcher only runs after an edit.
        updateLength("", maxLength);
        QMUIKeyboardHelper.showKeyboard(mEditText, 100);
    }

    private void updateLength(CharSequence s, int maxLength) {
        // The maximum is joined into the pattern, and only the current length goes through %d;
        // with max 10 the pattern is "%d/10", and three characters display as "3/10".
        mTvLength.setText(StringUtils.format("%d/" + maxLength, StringUtils.length(s)));
    }

    @Override
    public void onClick(View v) {
        if (mCallback != null) {
            mCallback.onCallbackLabel(mEditText.getText().toString().trim());
        }
        QMUIKeyboardHelper.hideKeyboard(mEditText);
        dismiss();
    }

}
