/*
 * Template group with an int id and a name, holding a list of entries that each have an int id and
 * content.
 */
package com.elberix.module_mine.mvp.model.entity;

import java.util.List;

public class DescTemplate {

    public int groupId;
    public String groupName;
    public List<ContentList> contentList;

    public static class ContentList {
        public int contentId;
        public String content;
    }
}
