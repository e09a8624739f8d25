/*
 * Writes StringList entities through an ObjectBox cursor. put collects the entity's id and its one
 * string field into a single collect313311 call, then copies the returned id back into the entity.
 * Factory lets the store create cursors, and the id getter and the data property id both come from
 * StringList_.
 */
package com.elberix.commonsdk.dao;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class StringListCursor extends Cursor<StringList> {
    private static final StringList_.StringListIdGetter ID_GETTER = StringList_.__ID_GETTER;


    /**
     * Cached property id of data, which is 2 in StringList_ and in the model.
     */
    private static final int __ID_data = StringList_.data.id;


    public StringListCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StringList_.__INSTANCE, boxStore);
    }


    @Override
    public final long getId(StringList entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return assigned ID
     */
    @Override
    public final long put(StringList entity) {
        String data = entity.data;
        // A null string is sent with property id 0 instead of 2, so no value goes into that slot.
        int __id1 = data != null ? __ID_data : 0;


        // Only the first string slot is used; every other slot gets id 0 and a null or zero value.
        long __assignedId = collect313311(cursor, entity.id, 3,
                __id1, data,
                0, null, 0, null,
                0, null, 0, 0,
                0, 0, 0, 0, 0,
                0, 0, 0, 0, 0,
                0, 0, 0, 0);


        // Writes the assigned id back, so the caller's object holds the id the store chose.
        entity.id = __assignedId;
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<StringList> {
        @Override
        public Cursor<StringList> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new StringListCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
