/*
 * Holds an evaluator's avatar, name, position, tag and evaluation text.
 */
package com.elberix.module_mine.mvp.model.entity;

public class CardEvaluate {
    /**
     * 用户头像
     */
    public String avatar;
    /**
     * 用户姓名
     */
    public String name;
    /**
     * 用户职位
     */
    public String position;
    /**
     * 评价标签
     */
    public String verify;
    /**
     * 评价
     */
    public String evaluate;

    /**
     * Sets only position; every other field stays null until it is assigned directly.
     */
    public CardEvaluate(String position) {
        this.position = position;
    }
}
