package com.elberix.module_mine.mvp.model.entity;

import java.util.List;

public class LabelTemplate {

    public int groupId;
    public String groupName;
    public List<ContentList> contentList;

    public static class ContentList {

        /**
         * contentId is a String here, unlike the int contentId in DescTemplate.
         */
        public String contentId;
        public String content;
    }
}
