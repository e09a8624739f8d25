/*
 * Node in an organisation tree list, either a department or a colleague. A multi-type adapter
 * renders it by getItemType, which returns type. Nodes link upward through parent and carry a
 * selection flag set through setChecked. Equality and hashing use only id, so two nodes with the
 * same id match in sets and map keys whatever their other fields hold.
 */
package com.elberix.commonservice.connector.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class StructureEntity implements MultiItemEntity, Serializable {
    /**
     * Intended values of type; also the view types returned by getItemType.
     */
    public static final int TYPE_DEPARTMENT = 1;
    public static final int TYPE_COLLEAGUE = 2;

    public String id;
    public String name;
    public String headLogoUrl;
    public String position;
    public String parentId;
    public int userNum;
    public int departmentNum;
    public List<String> departmentIds;
    //选择的用户数量
    public int selectUserNum;
    //是否在选择类表中
    private boolean isChecked;

    /**
     * The annotation has no members and is source-retained, so it marks the field without
     * restricting its value.
     */
    @Type
    public int type;


    /**
     * Being Serializable, a node serializes its parent chain along with itself.
     */
    public StructureEntity parent;

    @Override
    public int getItemType() {
        return type;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Returns this so a caller can chain the call into a new node.
     */
    public StructureEntity setChecked(boolean checked) {
        isChecked = checked;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StructureEntity that = (StructureEntity) o;

        // Two nodes whose ids are both null also compare equal.
        return id != null ? id.equals(that.id) : that.id == null;

    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which keeps hashing consistent with equals.
        return id != null ? id.hashCode() : 0;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
