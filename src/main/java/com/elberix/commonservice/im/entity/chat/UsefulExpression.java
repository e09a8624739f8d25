/*
 * Holds one common phrase: its text, a list of keywords and a content id. The fields move through
 * a Parcel in a fixed order of text, keywords and id, which writeToParcel and the Parcel
 * constructor both follow. The setters return this for chaining.
 */
package com.elberix.commonservice.im.entity.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用语数据
 */
public class UsefulExpression implements Parcelable {
    public static final Creator<UsefulExpression> CREATOR = new Creator<UsefulExpression>() {
        @Override
        public UsefulExpression createFromParcel(Parcel in) {
            return new UsefulExpression(in);
        }

        @Override
        public UsefulExpression[] newArray(int size) {
            return new UsefulExpression[size];
        }
    };

    /**
     * 常用表达文本
     */
    private String content;
    /**
     * 关键字
     */
    private List<String> keywordsList;
    /**
     * 内容id
     */
    private String contentId;

    protected UsefulExpression(Parcel in) {
        content = in.readString();
        // A null list written by writeStringList comes back as null here, and getKeywords later
        // replaces it with an empty list.
        keywordsList = in.createStringArrayList();
        contentId = in.readString();
    }

    public UsefulExpression() {
    }

    /**
     * The expression getter and setter work on the field named content.
     */
    public String getExpression() {
        return content;
    }

    public UsefulExpression setExpression(String expression) {
        this.content = expression;
        return this;
    }

    public List<String> getKeywords() {
        // Creates and stores an empty list on first access, so callers never get null and any
        // edits to the returned list stay in this object.
        if (keywordsList == null) {
            keywordsList = new ArrayList<>();
        }
        return keywordsList;
    }

    public UsefulExpression setKeywords(List<String> keywordsList) {
        this.keywordsList = keywordsList;
        return this;
    }

    public String getContentId() {
        return contentId;
    }

    public UsefulExpression setContentId(String contentId) {
        this.contentId = contentId;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this write order in step with the Parcel constructor, or fields would be read into
        // the wrong slots.
        dest.writeString(content);
        dest.writeStringList(keywordsList);
        dest.writeString(contentId);
    }
}
