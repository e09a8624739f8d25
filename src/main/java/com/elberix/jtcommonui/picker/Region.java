/*
 * One node of the region tree parsed from JSON: a province, city or area with its name, code, a
 * selection flag and its child list. clone copies the whole subtree.
 */
package com.elberix.jtcommonui.picker;

import com.google.gson.annotations.SerializedName;
import com.elberix.commonsdk.utils.ArrayUtils;

import java.util.ArrayList;
import java.util.List;

public class Region implements Cloneable{
    public String name;
    public String code;
    public boolean checked;
    /**
     * Gson reads either the cityList or the areaList key into this field, so provinces and cities
     * both keep their children in next.
     */
    @SerializedName(value = "cityList", alternate = "areaList")
    public List<Region> next;

    @Override
    public Object clone() {
        Region region = null;
        try {
            region = (Region) super.clone();
            // Children are cloned recursively, so changing checked on a copy leaves the original
            // tree untouched; a null list stays null.
            if (next != null) {
                List<Region> list = new ArrayList<>();
                for (int i = 0; i < ArrayUtils.size(next); i++) {
                    list.add((Region) next.get(i).clone());
                }
                region.next = list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return region;
    }
}
