/*
 * Holds a colleague's name, avatar, department, position and an int recommend count.
 */
package com.elberix.module_mine.mvp.model.entity;

public class CardColleague {

    /**
     * 姓名
     */
    public String name;
    /**
     * 头像
     */
    public String avatar;
    /**
     * 部门
     */
    public String group;
    /**
     * 职位
     */
    public String position;
    public int recommend;

    /**
     * Sets only name, avatar and position, so group stays null and recommend stays 0.
     */
    public CardColleague(String name, String avatar, String position) {
        this.name = name;
        this.avatar = avatar;
        this.position = position;
    }
}
