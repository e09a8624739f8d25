/*
 * Shared limits: countdown length, password maximum and verification code length.
 */
package com.elberix.module_userinfo.app;

public interface UserConst {

    //计时周期，单位秒
    int COUNTDOWN_SECONDS = 60;

    //密码长度限制
    int PASS_WORD_MAX_LENGTH = 20;

    //验证码长度
    int VERIFY_CODE_LENGTH = 4;
}
