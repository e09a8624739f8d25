/*
 * List item for a multi-type adapter: a label name plus TYPE_LABEL (3) or TYPE_LABEL_ADD (5).
 */
package com.elberix.module_mine.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Label implements MultiItemEntity {

    public static final int TYPE_LABEL_ADD = 5;//添加标签
    public static final int TYPE_LABEL = 3;//标签

    public String labelName;

    private int itemType;

    /**
     * Always makes a TYPE_LABEL item; the add entry needs the two-argument form.
     */
    public Label(String labelName) {
        this.itemType = TYPE_LABEL;

        this.labelName = labelName;
    }

    public Label(int itemType, String labelName) {
        this.itemType = itemType;
        this.labelName = labelName;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
