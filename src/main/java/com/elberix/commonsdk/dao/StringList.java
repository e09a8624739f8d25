/*
 * ObjectBox entity holding one nullable string per row, keyed by a long id.
 */
package com.elberix.commonsdk.dao;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class StringList {
    @Id
    public long id;
    public String data;

    public StringList() {
    }

    public StringList(String data) {
        this.data = data;
    }
}
