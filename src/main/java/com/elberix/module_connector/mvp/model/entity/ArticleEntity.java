/*
 * Holds one article's display fields as parsed by Gson; each annotated field also accepts
 * alternate JSON keys, such as url for cover.
 */
package com.elberix.module_connector.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class ArticleEntity {
    public String title;
    @SerializedName(value = "cover", alternate = "url")
    public String cover;
    @SerializedName(value = "source", alternate = {"sourceName", "sourceAndTime"})
    public String source;
    @SerializedName(value = "gmtCreate", alternate = "ctime")
    public String gmtCreate;
}
