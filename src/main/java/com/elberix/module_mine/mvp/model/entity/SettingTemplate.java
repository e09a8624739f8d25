/*
 * Describes one row of a settings list for a multi-type adapter: a name, an optional icon, title
 * and content, visibility and checked flags, and an item type from the TYPE_ constants. Every
 * constructor ends in the four-argument form, which sets visible to true and uses icon 0 unless
 * one is passed. makeSeparator and makeDivider build rows with only a name and a type. equals
 * compares icon, name, title and content and ignores type, visibility and checked state.
 */
package com.elberix.module_mine.mvp.model.entity;

import android.support.annotation.DrawableRes;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class SettingTemplate implements MultiItemEntity {
    /**
     * Values returned by getItemType; no constructor or factory here uses TYPE_NONE.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_CHECK = 2;
    public static final int TYPE_TOGGLE = 3;
    public static final int TYPE_CONTENT = 4;
    public static final int TYPE_SEPARATOR = 5;
    public static final int TYPE_DIVIDER = 6;
    public static final int TYPE_TIP = 7;

    private String name;
    private int icon;
    private String title;
    private String content;
    private boolean visible;
    private boolean checked;
    private int itemType;

    @Override
    public int getItemType() {
        return this.itemType;
    }

    /**
     * Chains to the three-argument form with TYPE_DEFAULT, so the row gets icon 0 and visible
     * true.
     */
    public SettingTemplate(String name, String title) {
        this(name, title, TYPE_DEFAULT);
        this.itemType = TYPE_DEFAULT;
    }

    /**
     * Leaves title null; makeSeparator and makeDivider build their rows through this constructor.
     */
    public SettingTemplate(String name, @SettingType int itemType) {
        this(name, null, itemType, 0);
        this.itemType = itemType;
    }

    /**
     * Builds a TYPE_CONTENT row, and content is assigned after chaining because none of the
     * chained constructors sets it.
     */
    public SettingTemplate(String name, String title, String content) {
        this(name, title, TYPE_CONTENT);
        this.itemType = TYPE_CONTENT;
        this.content = content;
    }

    public SettingTemplate(String name, String title, @SettingType int itemType) {
        this(name, title, itemType, 0);
        this.itemType = itemType;
    }

    /**
     * Java chooses between this overload and the int-icon one by the fourth argument's type, so
     * true or false sets checked, never the icon.
     */
    public SettingTemplate(String name, String title, @SettingType int itemType, boolean checked) {
        this(name, title, itemType, 0);
        this.checked = checked;
        this.itemType = itemType;
    }

    public SettingTemplate(String name, String title, @SettingType int itemType, @DrawableRes int icon){
        this.name = name;
        this.icon = icon;
        this.title = title;
        this.visible = true;
        this.itemType = itemType;
    }

    public static SettingTemplate makeSeparator() {
        return new SettingTemplate("Separator", TYPE_SEPARATOR);
    }

    public static SettingTemplate makeDivider() {
        return new SettingTemplate("Divider", TYPE_DIVIDER);
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Two rows with the same name, title, icon and content are equal even if their item type or
     * checked flag differ; TextUtils.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SettingTemplate template = (SettingTemplate) o;
        return icon == template.icon &&
                TextUtils.equals(name, template.name) &&
                TextUtils.equals(title, template.title) &&
                TextUtils.equals(content, template.content);
    }

    /**
     * Kept only in source and placed on parameters; it declares no values, so it marks item-type
     * arguments without restricting them.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface SettingType {
    }
}
