/*
 * Holds one poster's id, label, timestamps and image; Gson also fills img from a url key.
 */
package com.elberix.module_connector.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class PosterEntity {
    public String id;
    public String label;
    public String labelId;
    public String cTime;
    public String mTime;
    public String onShelfTime;
    @SerializedName(value = "img", alternate = "url")
    public String img;
}
