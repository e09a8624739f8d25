/*
 * Static input checks for the login forms: phone, password and verification code. Most checks show
 * an error through AlertHelper before returning false, but checkPhone and the one-argument
 * password check return false silently.
 */
package com.elberix.module_userinfo.app.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.jess.arms.utils.ArmsUtils;
import com.elberix.jtcommonui.utils.AlertHelper;
import com.elberix.module_userinfo.R;
import com.elberix.module_userinfo.app.UserConst;

/**
 * 校验辅助类
 */
public class CheckHelper {

    /**
     * 校验手机号是否合法
     */
    public static boolean checkPhone(Activity activity, String phone) {
        // Eleven digits, starting with 1 and then a digit from 3 to 9: 13800000000 passes,
        // 12800000000 fails.
        if (!phone.matches("^1[3-9]\\d{9}$")) {
            return false;
        }
        return true;
    }

    /**
     * 校验密码是否符合正则表达式规定的输入规则
     */
    public static boolean checkPasswordRegular(Activity activity, String password) {
        if (TextUtils.isEmpty(password)) {
            AlertHelper.showError(activity, "请输入密码");
            return false;
        }
        // Eight to twenty characters, rejected if all digits, all letters or all of _#@: 12345678
        // fails, abc12345 passes.
        if (!password.matches("^(?!^\\d+$)(?!^[a-zA-Z]+$)(?!^[_#@]+$).{8,20}$")) {
            AlertHelper.showError(activity, ArmsUtils.getString(activity, R.string.user_reset_password_rule));
            return false;
        }
        return true;
    }

    /**
     * 校验密码是否合法（无弹窗）
     */
    public static boolean checkPasswordRegular(String password) {
        return password.matches("^(?!^\\d+$)(?!^[a-zA-Z]+$)(?!^[_#@]+$).{8,20}$");
    }

    /**
     * 校验密码是否合法
     */
    public static boolean checkPassword(Activity activity, String password) {
        // Only tests for emptiness; the length and character rules are in checkPasswordRegular.
        if (TextUtils.isEmpty(password)) {
            AlertHelper.showError(activity, "请输入密码");
            return false;
        }

        return true;
    }

    /**
     * 校验验证码是否合法
     */
    public static boolean checkVerifyCode(Activity activity, String code) {
        // Length must equal VERIFY_CODE_LENGTH exactly, so a 4-character code passes and 3 or 5
        // characters fail.
        if (TextUtils.isEmpty(code) || code.length() != UserConst.VERIFY_CODE_LENGTH) {
            AlertHelper.showError(activity, "请输入" + UserConst.VERIFY_CODE_LENGTH + "位验证码");
            return false;
        }
        return true;
    }
}
