/*
 * Serializable colleague record of card id, name, avatar image and position, all held as public
 * strings.
 */
package com.elberix.commonservice.connector.entity;

import java.io.Serializable;

public class ColleagueEntity implements Serializable {
    public String cardId;
    public String cardName;
    public String headImage;
    public String position;
}
