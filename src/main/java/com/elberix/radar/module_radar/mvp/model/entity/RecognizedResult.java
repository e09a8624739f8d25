/*
 * Holds one recognized contact field for the entry screen: a type code from Type, a title, the
 * recognized content, and whether it differs from the existing data. setDiff and setHintTitle
 * return this, so calls can be chained, as in new RecognizedResult(Type.TYPE_MOBILE, title,
 * value).setDiff(true). getHintTitle is the only reader of the private hint title and supplies
 * title as the fallback.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

import com.elberix.commonsdk.utils.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 识别到的资料内容，用于在录入界面展示
 */
public class RecognizedResult {

    public int type;
    public String title;
    public String content;
    //是否与原资料不同
    public boolean diff;
    /**
     * Optional title shown as a hint; it can be written only through setHintTitle.
     */
    private String hintTitle;


    /**
     * Leaves diff false and hintTitle null until the chained setters are called.
     */
    public RecognizedResult(int type, String title, String content) {
        this.type = type;
        this.title = title;
        this.content = content;
    }

    public RecognizedResult() {
    }

    public RecognizedResult setDiff(boolean diff) {
        this.diff = diff;
        return this;
    }

    public RecognizedResult setHintTitle(String hintTitle) {
        this.hintTitle = hintTitle;
        return this;
    }

    /**
     * Passes title to StringUtils.defaultString as the fallback value for hintTitle.
     */
    public String getHintTitle() {
        return StringUtils.defaultString(hintTitle, title);
    }

    /**
     * Codes 0 to 9 for the type field. Source retention means the annotation is dropped at compile
     * time, so nothing checks that a type value is one of these.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        /**
         * 姓名
         */
        int TYPE_NAME = 0;

        /**
         * 性别
         */
        int TYPE_GENDER = 1;

        /**
         * 手机
         */
        int TYPE_MOBILE = 2;

        /**
         * 单位
         */
        int TYPE_COMPANY = 3;

        /**
         * 职务
         */
        int TYPE_JOB_TITLE = 4;

        /**
         * 地区
         */
        int TYPE_AREA = 5;

        /**
         * 地址
         */
        int TYPE_ADDRESS = 6;

        /**
         * 生日
         */
        int TYPE_BIRTHDAY = 7;

        /**
         * 微信
         */
        int TYPE_WECHAT = 8;

        /**
         * 邮件
         */
        int TYPE_EMAIL = 9;
    }

}
