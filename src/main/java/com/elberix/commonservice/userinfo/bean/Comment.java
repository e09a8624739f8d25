package com.elberix.commonservice.userinfo.bean;

import java.io.Serializable;

/**
 * isAuth and isStick use 1 for yes and 0 for no. An absent key stays 0, which means "no".
 */
public class Comment implements Serializable {
    //评论id
    public String id;
    //评论名片id
    public String cardId;
    //评论用户名称
    public String name;
    //评论用户头像
    public String avatar;
    //评论岗位
    public String position;
    //评论用户所在公司
    public String companyName;
    //是否交换名片：1.是 0不是
    public int isAuth;
    //评论点赞数量
    public int thumbNum;
    //评论内容
    public String content;
    //发表时间
    public String publishTime;
    //评论用户id
    public String userId;
    //是否置顶 1.是 0不是
    public int isStick;
    //置顶时间
    public String stickTime;
    //是否展示在名片内外
    public int showInCard;
}
