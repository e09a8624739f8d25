/*
 * A card label with its id, name and like count, where the count is kept as a string.
 */
package com.elberix.commonservice.userinfo.bean;

import java.io.Serializable;

public class LabelVO implements Serializable {
    //标签id
    public String labelId;
    //标签名称
    public String labelName;
    //标签点赞数量
    public String likeNum;
}
