/*
 * Keeps a phone number input formatted as up to eleven digits, grouped 3, 4 and 4 with spaces
 * between the groups. After each edit, SpaceWatcher strips non-digits, trims to eleven digits,
 * reformats and writes the result back, guarding against its own rewrite. getTextString returns
 * the digits with the spaces removed.
 */
package com.elberix.jtcommonui.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * 手机号输入框：按 3-4-4 用空格分组显示，如 "138 0013 8000"
 */
public class PhoneEditText extends AppCompatEditText {

    private static final int MAX_DIGITS = 11;

    public PhoneEditText(Context context) {
        this(context, null);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_PHONE);
        // Eleven digits plus two spaces, so the filter allows 13 characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_DIGITS + 2)});
        addTextChangedListener(new SpaceWatcher());
    }

    /**
     * @return the digits without the spaces
     */
    public String getTextString() {
        Editable text = getText();
        return text == null ? "" : text.toString().replace(" ", "");
    }

    private static String format(String digits) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // Spaces go before the 4th and 8th digits; for example, "13800138000" becomes "138
            // 0013 8000".
            if (i == 3 || i == 7) {
                builder.append(' ');
            }
            builder.append(digits.charAt(i));
        }
        return builder.toString();
    }

    private class SpaceWatcher implements TextWatcher {
        private boolean formatting;
        private int deletedSpaceAt = -1;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Records a single-character delete of a space, so afterTextChanged can treat it as
            // deleting the digit before that space.
            deletedSpaceAt = (count == 1 && after == 0 && s.charAt(start) == ' ') ? start : -1;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (formatting) {
                return;
            }
            String text = s.toString();
            // Removing only a space would be undone by reformatting, so the digit before it goes
            // too. For example, deleting the space in "138 0013" leaves "1380013"; index 2 is then
            // dropped, giving "130 013". The check for a position above 0 keeps the substring
            // index from going negative.
            if (deletedSpaceAt > 0) {
                text = text.substring(0, deletedSpaceAt - 1) + text.substring(deletedSpaceAt);
            }
            deletedSpaceAt = -1;
            String digits = text.replaceAll("\\D", "");
            if (digits.length() > MAX_DIGITS) {
                digits = digits.substring(0, MAX_DIGITS);
            }
            String formatted = format(digits);
            if (!formatted.equals(s.toString())) {
                // While formatting is set, the nested afterTextChanged call from replace returns
                // at once.
                formatting = true;
                s.replace(0, s.length(), formatted);
                formatting = false;
            }
        }
    }
}
