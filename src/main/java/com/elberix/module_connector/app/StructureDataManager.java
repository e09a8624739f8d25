/*
 * Holds the selection state shared by the organisation-structure screens in one process-wide
 * singleton, created on first use through the holder class. Callers seed it with init before a
 * screen starts. The screens then record checked entries with updateSelectList, carry selected
 * counts up the tree with updateParentList, and remember per-node select-all flags. The selected
 * map keeps insertion order, while the parent and check-all maps are plain hash maps keyed by
 * entity id.
 */
package com.elberix.module_connector.app;

import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.connector.entity.StructureEntity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StructureDataManager {

    /**
     * Entries currently chosen, keyed by id. It is null until init runs, because nothing creates
     * it on demand.
     */
    private LinkedHashMap<String, StructureEntity> selectedList;
    private Map<String, StructureEntity> parentList;
    private Map<String, Boolean> checkAllList;

    private static class SingletonHolder {
        private static final StructureDataManager INSTANCE = new StructureDataManager();
    }

    public static StructureDataManager getInstance() {
        return StructureDataManager.SingletonHolder.INSTANCE;
    }

    private StructureDataManager() {
    }

    /**
     * A non-null map is stored as is, so later updates change the caller's own map. Only a null
     * argument also replaces the parent and check-all maps with new empty ones.
     */
    public void init(LinkedHashMap<String, StructureEntity> selectedList) {
        if (selectedList == null) {
            this.selectedList = new LinkedHashMap<>();
            this.parentList = new HashMap<>();
            this.checkAllList = new HashMap<>();
        } else {
            this.selectedList = selectedList;
        }
    }

    public LinkedHashMap<String, StructureEntity> getSelectedList() {
        return selectedList;
    }

    public Map<String, StructureEntity> getParentList() {
        if (parentList == null) {
            parentList = new HashMap<>();
        }
        return parentList;
    }

    public Map<String, Boolean> getCheckAllList() {
        if (checkAllList == null) {
            checkAllList = new HashMap<>();
        }
        return checkAllList;
    }

    /**
     * Ids that were never flagged read as false.
     */
    public boolean getCheckAll(String id) {
        Boolean checkAll = getCheckAllList().get(id);
        return checkAll == null ? false : checkAll;
    }

    /**
     * Stores entity in the parent map, or copies its checked state onto the stored entry with the
     * same id. It then walks up through parentId, adjusting each stored ancestor's selected count,
     * and stops at an empty parentId or the first ancestor missing from the map.
     */
    public void updateParentList(StructureEntity entity) {
        if (entity == null) {
            return;
        }
        StructureEntity temp = getParentList().get(entity.id);
        if (temp != null) {
            temp.setChecked(entity.isChecked());
        } else {
            getParentList().put(entity.id, entity);
        }
        String parentId = entity.parentId;
        //显示父级选中人数
        while (StringUtils.isNotEmpty(parentId) && getParentList().get(parentId) != null) {
            StructureEntity parentTemp = getParentList().get(parentId);
            if (parentTemp == null) {
                break;
            }
            // A type 1 entity counts as its whole userNum, anything else as one person. For
            // example, checking a type 1 node with userNum 5 lifts a parent at 6 of 8 to 11, which
            // is clamped to 8. Unchecking it drops 6 to 1, and the count never goes below 0.
            int firstNum = entity.type == 1 ? entity.userNum : 1;
            if (entity.isChecked()) {
                parentTemp.selectUserNum += firstNum;
                parentTemp.selectUserNum = Math.min(parentTemp.selectUserNum, parentTemp.userNum);
            } else {
                parentTemp.selectUserNum -= firstNum;
                parentTemp.selectUserNum = Math.max(parentTemp.selectUserNum, 0);
            }
            parentId = parentTemp.parentId;
        }
    }

    /**
     * entity must be non-null. A checked entity replaces any entry with the same id and keeps that
     * id's original position; an unchecked one is removed.
     */
    public void updateSelectList(StructureEntity entity) {
        if (entity.isChecked()) {
            getSelectedList().put(entity.id, entity);
        } else {
            getSelectedList().remove(entity.id);
        }
    }

    public void updateCheckAllList(String id, boolean checkAll) {
        getCheckAllList().put(id, checkAll);
    }
}
