/*
 * Holds one welcome entry as public fields; keywords sits both as a string and as a list, with
 * nothing keeping them in step.
 */
package com.elberix.module_mine.mvp.model.entity.resp;

import java.util.List;

public class WelcomeResp {
    public String contentId;
    public String companyId;
    public String groupId;
    public String cardId;
    public int type;
    public String keywords;
    public String content;
    public String createDate;
    public String updateDate;
    public List<String> keywordsList;
}
