/*
 * An edit text with one action icon at its right end, chosen by funcType from the funcType XML
 * attribute or from setFuncType. updateFuncIcon picks the icon from funcType, focus, text length
 * and passwordVisible. It runs after text changes, focus changes, type changes and visibility
 * toggles. onTouchEvent treats a release over the icon as a tap, which either clears the text or
 * toggles password visibility. The left, top and bottom compound drawables are kept whenever the
 * right one is replaced.
 */
package com.elberix.jtcommonui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.elberix.jtcommonui.R;

/**
 * 带右侧功能图标的输入框。funcType：-1 无图标；0 有内容且获得焦点时显示清除图标，点击清空；
 * 1 显示密码可见切换图标，点击切换明文/密文。
 */
public class PowerfulEditText extends AppCompatEditText {

    public static final int TYPE_NONE = -1;
    public static final int TYPE_CLEAR = 0;
    public static final int TYPE_PASSWORD = 1;

    /**
     * The clear icon is the default when neither the attribute nor the setter gives another type.
     */
    private int funcType = TYPE_CLEAR;
    /**
     * Starts false, so the first toggle switches to plain text.
     */
    private boolean passwordVisible;

    public PowerfulEditText(Context context) {
        this(context, null);
    }

    public PowerfulEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PowerfulEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PowerfulEditText);
            funcType = a.getInt(R.styleable.PowerfulEditText_funcType, TYPE_CLEAR);
            a.recycle();
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateFuncIcon();
            }
        });
        // Sets the first icon; the view is not focused yet, so in clear mode no icon shows at the
        // start.
        updateFuncIcon();
    }

    public void setFuncType(int funcType) {
        this.funcType = funcType;
        updateFuncIcon();
    }

    /**
     * 切换密码的明文/密文显示
     *
     * @return true if the password is shown as plain text now
     */
    public boolean showHidePass() {
        passwordVisible = !passwordVisible;
        // Changing the transformation method can move the caret, so its end position is saved and
        // restored if it is still within the text.
        int selection = getSelectionEnd();
        if (passwordVisible) {
            setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        if (selection >= 0 && getText() != null && selection <= getText().length()) {
            setSelection(selection);
        }
        updateFuncIcon();
        return passwordVisible;
    }

    /**
     * 清空内容
     */
    public void clear() {
        setText("");
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateFuncIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable icon = getCompoundDrawables()[2];
        // A release counts as a tap on the icon when it lands within the icon's intrinsic width to
        // the left of the right padding; all other events go to the normal handler.
        if (icon != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - icon.getIntrinsicWidth()) {
            if (funcType == TYPE_CLEAR) {
                clear();
            } else if (funcType == TYPE_PASSWORD) {
                showHidePass();
            }
            // Consuming the release keeps the base handler from also acting on it.
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void updateFuncIcon() {
        Drawable icon = null;
        if (funcType == TYPE_CLEAR) {
            // The clear icon shows only while the view is focused and has text, which is why both
            // afterTextChanged and onFocusChanged call here.
            if (isFocused() && length() > 0) {
                icon = ContextCompat.getDrawable(getContext(), R.drawable.public_ic_edit_clear);
            }
        } else if (funcType == TYPE_PASSWORD) {
            // Password mode always shows an icon, the visible or invisible drawable according to
            // passwordVisible.
            icon = ContextCompat.getDrawable(getContext(),
                    passwordVisible ? R.drawable.public_ic_pwd_visible : R.drawable.public_ic_pwd_invisible);
        }
        Drawable[] drawables = getCompoundDrawables();
        // Index 2 is the right drawable; the other three are passed back unchanged.
        setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], icon, drawables[3]);
    }
}
