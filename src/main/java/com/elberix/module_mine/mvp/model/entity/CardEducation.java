/*
 * Pairs a school name with an experience text, both set by the constructor.
 */
package com.elberix.module_mine.mvp.model.entity;

public class CardEducation {
    /**
     * 学校
     */
    public String schoolName;
    /**
     * 经历
     */
    public String experience;

    public CardEducation(String schoolName, String experience) {
        this.schoolName = schoolName;
        this.experience = experience;
    }
}
