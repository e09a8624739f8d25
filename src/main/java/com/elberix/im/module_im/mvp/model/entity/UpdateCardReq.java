/*
 * Mutable bean of profile card fields, each with a getter and a setter. Every setter returns this,
 * so a whole request can be built in one chained expression. No value is checked, trimmed or
 * defaulted, so unset strings stay null and gender stays 0. Callers must fill each field the
 * receiving side expects before sending the request.
 */
package com.elberix.im.module_im.mvp.model.entity;

public class UpdateCardReq {
    private String accid;
    private String birth;
    private String email;
    private String ex;
    /**
     * Plain int with no range check; 0 is also the value when it was never set, so "unset" and "0"
     * can't be told apart.
     */
    private int gender;
    private String icon;
    private String mobile;
    private String name;
    private String sign;

    public String getAccid() {
        return accid;
    }

    /**
     * Fluent setter that returns this instead of void. All the setters below follow the same
     * pattern, so they can be chained in any order, and a later call to the same setter overwrites
     * an earlier one.
     */
    public UpdateCardReq setAccid(String accid) {
        this.accid = accid;
        return this;
    }

    public String getBirth() {
        return birth;
    }

    public UpdateCardReq setBirth(String birth) {
        this.birth = birth;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public UpdateCardReq setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getEx() {
        return ex;
    }

    public UpdateCardReq setEx(String ex) {
        this.ex = ex;
        return this;
    }

    public int getGender() {
        return gender;
    }

    public UpdateCardReq setGender(int gender) {
        this.gender = gender;
        return this;
    }

    public String getIcon() {
        return icon;
    }

    public UpdateCardReq setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public String getMobile() {
        return mobile;
    }

    public UpdateCardReq setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public String getName() {
        return name;
    }

    public UpdateCardReq setName(String name) {
        this.name = name;
        return this;
    }

    public String getSign() {
        return sign;
    }

    public UpdateCardReq setSign(String sign) {
        this.sign = sign;
        return this;
    }
}
