/*
 * Plain holder with public fields for a token string and an integer bossState.
 */
package com.elberix.module_userinfo.mvp.model;

public class TokenResp {
    public String token;
    public int bossState;
}
