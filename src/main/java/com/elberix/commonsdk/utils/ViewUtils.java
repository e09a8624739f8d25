/*
 * Helpers for common view chores: showing, hiding or removing several views at once, putting an
 * edit field's cursor after its text, setting text size and colour, and reading an edit field's
 * text. The three visibility shortcuts all pass through one loop that skips null input.
 */
package com.elberix.commonsdk.utils;

import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class ViewUtils {

    public static void setVisibility(int type, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            // A null entry is skipped, and a view whose visibility already matches is not set
            // again.
            if (view != null && view.getVisibility() != type) {
                view.setVisibility(type);
            }
        }
    }

    public static void selectionEnd(EditText edit) {
        if (edit == null) {
            return;
        }
        // StringUtils.length gives 0 for null text, so the cursor goes to position 0 then.
        edit.setSelection(StringUtils.length(edit.getText()));
    }

    public static void visible(View... views) {
        setVisibility(View.VISIBLE, views);
    }

    public static void invisible(View... views) {
        setVisibility(View.INVISIBLE, views);
    }

    public static void gone(View... views) {
        setVisibility(View.GONE, views);
    }

    public static void setTextStyle(TextView textView, int size, @ColorRes int color) {
        // The size is read as scaled pixels, and the colour is a resource id resolved through the
        // view's context.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), color));
    }

    public static String getInputValue(EditText editText) {
        if (editText == null) {
            // A missing field or missing text gives null, not "".
            return null;
        }

        Editable editable = editText.getText();
        return editable == null ? null : editable.toString();
    }

}
