/*
 * Data for a case-library feed item. CaseLibBinder shows the tag title, the space-separated tags,
 * the read description with the fraction read, and the more-mark text; the case id goes to its
 * middle-button listener.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import com.google.gson.annotations.SerializedName;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.StringContext;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.SubContent;

public class CaseLibContext extends StringContext implements SubContent {
    public String caseId;
    public String headUrl;
    public String userName;
    public String tagTitle;
    public String tags;
    public String readDescription;
    /**
     * Scaled by 100 for the progress bar, so 0.5 gives 50.
     */
    public double readPercent;
    public String moreMark;
    /**
     * case is a Java keyword, so the JSON key "case" is mapped onto caseX.
     */
    @SerializedName("case")
    public String caseX;
    public String num;
    public String duration;
    public String percent;

    @Override
    public int getSubContentId() {
        return R.layout.radar_item_case_lib_feeds_footer;
    }
}
