package com.elberix.jtcommonui.qmui.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘的显示与隐藏
 */
public class QMUIKeyboardHelper {

    private QMUIKeyboardHelper() {
    }

    /**
     * Focuses the field and shows the keyboard.
     *
     * @param selectAll true also selects the whole text
     */
    public static void showKeyboard(final EditText editText, boolean selectAll) {
        showKeyboard(editText, selectAll, 0);
    }

    /**
     * Like {@link #showKeyboard(EditText, boolean)}, after delay milliseconds.
     */
    public static void showKeyboard(final EditText editText, int delay) {
        showKeyboard(editText, false, delay);
    }

    private static void showKeyboard(final EditText editText, boolean selectAll, int delay) {
        if (editText == null) {
            return;
        }
        if (!editText.requestFocus()) {
            return;
        }
        if (selectAll) {
            editText.selectAll();
        }
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) editText.getContext()
                        .getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, Math.max(delay, 0));
    }

    /**
     * Hides the keyboard shown for the view's window.
     *
     * @return true if it was hidden
     */
    public static boolean hideKeyboard(final View view) {
        if (view == null) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm != null && imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
