/*
 * Holds one node of a two-level expandable list: a name, a level that picks the row type, an
 * expanded flag, and a child list that is built lazily.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of RadarListAdapter: a visitor (level 0, item type 0) whose sub items are rows of the
 * same class at level 1 (item type 1), shown when the row is expanded.
 */
public class RadarInfoEntity implements MultiItemEntity, IExpandable<RadarInfoEntity> {
    public static final int TYPE_PARENT = 0;
    public static final int TYPE_CHILD = 1;

    private String name;
    private int level;
    private boolean expanded;
    private List<RadarInfoEntity> subItems;

    /**
     * Leaves level at 0 and name null, so an entity built this way reports TYPE_PARENT.
     */
    public RadarInfoEntity() {
    }

    public RadarInfoEntity(String name, int level) {
        this.name = name;
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Creates the list on the first add. Duplicates are kept, and the child's level is never set
     * here.
     */
    public void addSubItem(RadarInfoEntity subItem) {
        if (subItems == null) {
            subItems = new ArrayList<>();
        }
        subItems.add(subItem);
    }

    @Override
    public int getItemType() {
        // Any level other than 0 counts as a child: level 1 gives TYPE_CHILD, and so do level 2
        // and level -1.
        return level == 0 ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public List<RadarInfoEntity> getSubItems() {
        // Returns null until addSubItem has been called once.
        return subItems;
    }

    @Override
    public int getLevel() {
        return level;
    }
}
