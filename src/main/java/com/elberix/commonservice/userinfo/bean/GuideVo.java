/*
 * Serializable record of a card id, a show key and an int show type.
 */
package com.elberix.commonservice.userinfo.bean;

import java.io.Serializable;

public class GuideVo implements Serializable{
    public String cardId;
    public String showKey;
    public int showType;
}
