/*
 * Describes the JTImUserInfo entity to ObjectBox: its table name, its entity id, the cursor
 * factory, the id getter and one Property descriptor per stored field. MyObjectBox.builder
 * registers the single __INSTANCE with the store builder, and the store then reads everything
 * through the EntityInfo getters. Query code can also use the static Property fields directly.
 * Every number here has to agree with the JTImUserInfo part of the model built in
 * MyObjectBox.getModel.
 */
package com.elberix.commonsdk.dao;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "JTImUserInfo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class JTImUserInfo_ implements EntityInfo<JTImUserInfo> {

    public static final String __DB_NAME = "JTImUserInfo";

    /**
     * Must equal the entity id that MyObjectBox.getModel gives JTImUserInfo in its id(1, ...)
     * call.
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "JTImUserInfo";

    public static final Class<JTImUserInfo> __ENTITY_CLASS = JTImUserInfo.class;

    /**
     * The store uses this factory to open cursors for JTImUserInfo objects.
     */
    public static final CursorFactory<JTImUserInfo> __CURSOR_FACTORY = new JTImUserInfoCursor.Factory();

    /**
     * Reads the id straight from the entity's public id field.
     */
    @Internal
    static final JTImUserInfoIdGetter __ID_GETTER = new JTImUserInfoIdGetter();

    /**
     * Must be declared before the Property fields, because their initializers pass __INSTANCE and
     * static fields initialize top-down; placed lower, the properties would receive null.
     */
    public final static JTImUserInfo_ __INSTANCE = new JTImUserInfo_();

    /**
     * In each Property, the second argument is its position in __ALL_PROPERTIES (0 to 23) and the
     * third is its property id in the model (1 to 24, so isCustomer is 24, matching
     * lastPropertyId(24, ...) in MyObjectBox); only id carries the extra true flag and database
     * name.
     */
    public final static Property<JTImUserInfo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<JTImUserInfo> address = new Property<>(__INSTANCE, 1, 2, String.class, "address");
    public final static Property<JTImUserInfo> aiCloseRate = new Property<>(__INSTANCE, 2, 3, String.class, "aiCloseRate");
    public final static Property<JTImUserInfo> becomeCustomerDayNum = new Property<>(__INSTANCE, 3, 4, long.class, "becomeCustomerDayNum");
    public final static Property<JTImUserInfo> birthday = new Property<>(__INSTANCE, 4, 5, String.class, "birthday");
    public final static Property<JTImUserInfo> companyName = new Property<>(__INSTANCE, 5, 6, String.class, "companyName");
    public final static Property<JTImUserInfo> email = new Property<>(__INSTANCE, 6, 7, String.class, "email");
    public final static Property<JTImUserInfo> expectedDealDate = new Property<>(__INSTANCE, 7, 8, String.class, "expectedDealDate");
    public final static Property<JTImUserInfo> formNum = new Property<>(__INSTANCE, 8, 9, long.class, "formNum");
    public final static Property<JTImUserInfo> headImgUrl = new Property<>(__INSTANCE, 9, 10, String.class, "headImgUrl");
    public final static Property<JTImUserInfo> maskMessagePush = new Property<>(__INSTANCE, 10, 11, int.class, "maskMessagePush");
    public final static Property<JTImUserInfo> opportunityNum = new Property<>(__INSTANCE, 11, 12, int.class, "opportunityNum");
    public final static Property<JTImUserInfo> position = new Property<>(__INSTANCE, 12, 13, String.class, "position");
    public final static Property<JTImUserInfo> remark = new Property<>(__INSTANCE, 13, 14, String.class, "remark");
    public final static Property<JTImUserInfo> remarkMobile = new Property<>(__INSTANCE, 14, 15, String.class, "remarkMobile");
    public final static Property<JTImUserInfo> remarkName = new Property<>(__INSTANCE, 15, 16, String.class, "remarkName");
    public final static Property<JTImUserInfo> sex = new Property<>(__INSTANCE, 16, 17, int.class, "sex");
    public final static Property<JTImUserInfo> source = new Property<>(__INSTANCE, 17, 18, String.class, "source");
    public final static Property<JTImUserInfo> userId = new Property<>(__INSTANCE, 18, 19, String.class, "userId");
    public final static Property<JTImUserInfo> userName = new Property<>(__INSTANCE, 19, 20, String.class, "userName");
    public final static Property<JTImUserInfo> wxBindPhone = new Property<>(__INSTANCE, 20, 21, String.class, "wxBindPhone");
    public final static Property<JTImUserInfo> tags = new Property<>(__INSTANCE, 21, 22, String.class, "tags");
    public final static Property<JTImUserInfo> token = new Property<>(__INSTANCE, 22, 23, String.class, "token");
    public final static Property<JTImUserInfo> isCustomer = new Property<>(__INSTANCE, 23, 24, int.class, "isCustomer");

    /**
     * Order must follow the second constructor argument of each Property. Adding a field means
     * adding a Property with the next position and the next property id, listing it here, and
     * adding a matching model entry with an updated lastPropertyId.
     */
    public final static Property<JTImUserInfo>[] __ALL_PROPERTIES = new Property[]{
            id,
            address,
            aiCloseRate,
            becomeCustomerDayNum,
            birthday,
            companyName,
            email,
            expectedDealDate,
            formNum,
            headImgUrl,
            maskMessagePush,
            opportunityNum,
            position,
            remark,
            remarkMobile,
            remarkName,
            sex,
            source,
            userId,
            userName,
            wxBindPhone,
            tags,
            token,
            isCustomer
    };

    /**
     * Aliases id, so getIdProperty and the id field return the same object.
     */
    public final static Property<JTImUserInfo> __ID_PROPERTY = id;

    @Override
    public Class<JTImUserInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<JTImUserInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<JTImUserInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<JTImUserInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<JTImUserInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Internal
    static final class JTImUserInfoIdGetter implements IdGetter<JTImUserInfo> {
        @Override
        public long getId(JTImUserInfo object) {
            // No null check, so a null object throws NullPointerException.
            return object.id;
        }
    }

}
