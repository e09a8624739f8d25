/*
 * Pairs a goal name with a like count held as text.
 */
package com.elberix.jtcommonui.alerter.feeds.model;

public class TaskGoal {
    public String name;
    public String likeNum;

    public TaskGoal(String name, String likeNum) {
        this.name = name;
        this.likeNum = likeNum;
    }
}
