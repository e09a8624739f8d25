/*
 * Describes the StringList entity to ObjectBox: its name, entity id 2, cursor factory, id getter
 * and the two properties id and data. MyObjectBox.builder registers __INSTANCE, and
 * StringListCursor reads __ID_GETTER and data.id from here. The numbers must agree with the
 * StringList part of the model in MyObjectBox.getModel.
 */
package com.elberix.commonsdk.dao;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "StringList". Can be used for QueryBuilder and for referencing DB names.
 */
public final class StringList_ implements EntityInfo<StringList> {

    public static final String __DB_NAME = "StringList";

    /**
     * Must equal the id(2, ...) that MyObjectBox.getModel gives StringList.
     */
    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "StringList";

    public static final Class<StringList> __ENTITY_CLASS = StringList.class;

    public static final CursorFactory<StringList> __CURSOR_FACTORY = new StringListCursor.Factory();

    @Internal
    static final StringListIdGetter __ID_GETTER = new StringListIdGetter();

    /**
     * Declared before id and data because their initializers pass it; static fields initialize
     * top-down.
     */
    public final static StringList_ __INSTANCE = new StringList_();

    /**
     * Second argument is the position in __ALL_PROPERTIES, third is the model property id: id is 0
     * and 1, data is 1 and 2.
     */
    public final static Property<StringList> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<StringList> data = new Property<>(__INSTANCE, 1, 2, String.class, "data");

    public final static Property<StringList>[] __ALL_PROPERTIES = new Property[]{
            id,
            data
    };

    public final static Property<StringList> __ID_PROPERTY = id;

    @Override
    public Class<StringList> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<StringList>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<StringList> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<StringList> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<StringList> getCursorFactory() {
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
    static final class StringListIdGetter implements IdGetter<StringList> {
        @Override
        public long getId(StringList object) {
            // A null object throws NullPointerException.
            return object.id;
        }
    }

}
