/*
 * Feed item model for the feed holder; all three fields start with fixed non-null defaults.
 */
package com.elberix.jtcommonui.alerter.feeds.model;

public class TaskFeedsVO {
    public String image = "https://resource.example//583716956373278720//586244074835578880//product//1560157441161.png";
    public String source = "iwaodiadyfihfahijknghjljg";
    public String title = "舒服if富婆公婆公告我活泼我金海环境哦及";
}
