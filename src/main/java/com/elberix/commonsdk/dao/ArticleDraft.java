/*
 * Defines the ObjectBox entity for a saved article draft. It holds string fields for the draft,
 * card and article identifiers, the title, cover, source name, body and a text save time, plus a
 * numeric save stamp; ArticleDraftCursor writes these fields and ArticleDraft_ describes them to
 * the store.
 */
package com.elberix.commonsdk.dao;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;

@Entity
public class ArticleDraft {
    /**
     * ArticleDraftCursor.put writes back the id the store assigned, so the same object can be put
     * again to update its row rather than add a new one.
     */
    @Id
    public long id;
    /**
     * 草稿id
     */
    @Index
    public String draftId;
    /**
     * 卡片id
     */
    public String cardId;
    /**
     * 文章id
     */
    public String sid;
    /**
     * 标题
     */
    public String title;
    /**
     * 封面
     */
    public String cover;
    /**
     * 来源名称
     */
    public String sourceName;
    /**
     * 文章内容
     */
    public String content;
    /**
     * 保存时间
     */
    public String saveTime;
    /**
     * 保存时间戳
     */
    public long stamp;

    @Override
    public String toString() {
        return "ArticleDraft{" +
                "id=" + id +
                ", draftId='" + draftId + '\'' +
                ", cardId='" + cardId + '\'' +
                ", sid='" + sid + '\'' +
                ", title='" + title + '\'' +
                ", cover='" + cover + '\'' +
                ", sourceName='" + sourceName + '\'' +
                ", content='" + content + '\'' +
                ", saveTime='" + saveTime + '\'' +
                ", stamp='" + stamp + '\'' +
                '}';
    }
}
