/*
 * Serializable selection result: chosen nodes keyed by string in insertion order, a result code,
 * avatars and a user count.
 */
package com.elberix.commonservice.connector.entity;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public class StructureResult implements Serializable {
    /**
     * A LinkedHashMap keeps the order in which selections were put.
     */
    public LinkedHashMap<String, StructureEntity> selectList;
    public int resultCode;
    public List<ColleagueEntity> avatarList;
    public int userCount;
}
