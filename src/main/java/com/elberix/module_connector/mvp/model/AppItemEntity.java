/*
 * Wraps app items and header rows as typed entries for a sectioned multi-type list adapter. The
 * constructor that is used fixes itemType, and getItemType reports it so the adapter can pick a
 * row layout.
 */
package com.elberix.module_connector.mvp.model;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

public class AppItemEntity extends SectionMultiEntity<AppItem> {
    public static final int LIST_SECTION = 0;
    public static final int LIST_HEADER = 1;
    public static final int CELL = 2;
    public boolean isVisible = true;
    public int headerPosition;

    public int itemType;

    public AppItemEntity(boolean isHeader, String header, int headerPosition) {
        super(isHeader, header);
        this.headerPosition = headerPosition;
        // The header constructor maps isHeader true to LIST_SECTION and false to LIST_HEADER. CELL
        // is set only by the constructor that wraps an AppItem.
        if (isHeader) {
            itemType = LIST_SECTION;
        } else {
            itemType = LIST_HEADER;
        }
    }

    public AppItemEntity(AppItem item) {
        super(item);
        itemType = CELL;
    }

    /**
     * Returns the AppItem passed to super(item) by the wrapping constructor.
     */
    public AppItem getItem() {
        return t;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
