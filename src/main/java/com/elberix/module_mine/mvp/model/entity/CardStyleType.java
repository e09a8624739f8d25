/*
 * Pairs a style name with a drawable resource id used as its icon.
 */
package com.elberix.module_mine.mvp.model.entity;

import android.support.annotation.DrawableRes;

public class CardStyleType {
    public String name;
    @DrawableRes
    public int icon;

    public CardStyleType(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }
}
