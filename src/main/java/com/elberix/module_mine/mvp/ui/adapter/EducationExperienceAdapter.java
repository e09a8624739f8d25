/*
 * Binds each Education to a row showing the school name and one line built from used time, major
 * and education background, separated by single spaces.
 */
package com.elberix.module_mine.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.userinfo.bean.Education;
import com.elberix.jtcommonui.adapter.JTBaseQuickAdapter;
import com.elberix.module_mine.R;

import java.util.List;

public class EducationExperienceAdapter extends JTBaseQuickAdapter<Education, BaseViewHolder> {

    public EducationExperienceAdapter(@Nullable List<Education> data) {
        super(R.layout.mine_item_education_experience, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Education item) {
        helper.setText(R.id.tv_school_name, item.school);
        // Empty parts drop out together with their space. For example, major "Law" and an empty
        // background after usedTime "2015-2019" give "2015-2019 Law".
        helper.setText(R.id.tv_education_experience, StringUtils.defaultString(item.usedTime) +
                hasProperty(item.major) + hasProperty(item.educationBackground));
    }

    /**
     * Returns " " followed by the value, or "" when the value is null or empty, so absent fields
     * leave no double spaces.
     */
    private String hasProperty(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            return " " + str;
        }
    }
}
