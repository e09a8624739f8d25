/*
 * Serializable record for one app entry with a numeric id, name, group and icon string; its
 * drawable is not stored but looked up at runtime from a resource name built from the id.
 */
package com.elberix.module_connector.mvp.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;

import java.io.Serializable;

public class AppItem implements Serializable {
    public int id;
    public String name;
    public String group;
    public String icon;

    public AppItem(String group, String name, int id) {
        this.name = name;
        this.id = id;
        this.group = group;
    }

    /**
     * Builds the name public_ic_app_item_ plus the id (id 7 gives public_ic_app_item_7) and
     * resolves it among the drawables of the caller's package. getIdentifier returns 0 when no
     * such resource exists, so such ids yield null instead of an exception.
     */
    public Drawable getResDrawable(Context ctx) {
        Resources resources = ctx.getResources();
        String strResName = "public_ic_app_item_" + id;
        final int resourceId =
                resources.getIdentifier(
                        strResName, "drawable", ctx.getPackageName());
        if (resourceId != 0) {
            return ResourcesCompat.getDrawable(resources, resourceId, null);
        }

        return null;
    }
}
