/*
 * Entry in a selectable list that carries either a name and path or an add-image icon.
 */
package com.elberix.module_mine.mvp.model.entity;

import com.elberix.module_mine.R;

public class CardSelectType {

    public String name;
    public String path;
    public int iconAdd;

    public CardSelectType(String name) {
        this.name = name;
    }

    public CardSelectType(String name, String path) {
        this.name = name;
        this.path = path;
    }

    /**
     * Leaves name and path null, while the other constructors leave iconAdd 0.
     */
    public CardSelectType() {
        iconAdd = R.drawable.public_ic_add_image;
    }
}
