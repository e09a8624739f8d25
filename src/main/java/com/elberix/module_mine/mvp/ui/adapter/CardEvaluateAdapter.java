/*
 * Binds each Comment to a review row: a circular avatar, the name, a verified mark, the reviewer's
 * company and position, and the review text.
 */
package com.elberix.module_mine.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.commonservice.userinfo.bean.Comment;
import com.elberix.jtcommonui.adapter.JTBaseQuickAdapter;
import com.elberix.jtcommonui.utils.GlideHelper;
import com.elberix.module_mine.R;

import java.util.List;

/**
 * 名片评论<br/>
 */
public class CardEvaluateAdapter extends JTBaseQuickAdapter<Comment, BaseViewHolder>  {

    public CardEvaluateAdapter(@Nullable List<Comment> data) {
        super(R.layout.mine_item_card_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Comment item) {
        GlideHelper.loadAvatarCircle((ImageView) helper.getView(R.id.iv_avatar), item.avatar);
        helper.setText(R.id.tv_name, item.name);

        // setGone shows both the dot and the verified label only when isAuth is 1. Any other value
        // hides them as GONE.
        helper.setGone(R.id.view_dot, item.isAuth == 1);
        helper.setGone(R.id.tv_verify, item.isAuth == 1);

        boolean isCompany = !TextUtils.isEmpty(item.companyName);
        boolean isPosition = !TextUtils.isEmpty(item.position);
        // The company/position line is visible only when both values are non-empty. Its text is
        // still set below even when the line is hidden.
        helper.setGone(R.id.tv_position, isCompany && isPosition);

        // The two values are joined with a space, so company name C and position P show as "C P".
        helper.setText(R.id.tv_position, item.companyName + hasProperty(item.position));
        helper.setText(R.id.tv_evaluate, item.content);
    }

    /**
     * Returns the text with a leading space, or "" for null or empty input, so a missing part adds
     * no separator.
     */
    private String hasProperty(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            return " " + str;
        }
    }
}
