/*
 * Binds comments to rows. The display and pin buttons show only when the screen enables them
 * through the two setters, which do not refresh rows already bound. Each row shows whether the
 * comment appears on the card. When the first comment is pinned, its pin button is hidden and its
 * background is grey. Avatar, name, verification marks, company line, content and time come from
 * the comment.
 */
package com.elberix.module_mine.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.commonservice.userinfo.bean.Comment;
import com.elberix.jtcommonui.adapter.JTBaseQuickAdapter;
import com.elberix.jtcommonui.utils.GlideHelper;
import com.elberix.module_mine.R;

import java.util.List;

/**
 * @desc : 评价adapter
 */

public class AppraiseAdapter extends JTBaseQuickAdapter<Comment, BaseViewHolder> {

    private boolean isShowStickTop, isShowDisplay;

    public AppraiseAdapter(@Nullable List<Comment> data) {
        super(R.layout.mine_item_appraise, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Comment item) {
        helper.setGone(R.id.display_state, isShowDisplay);
        helper.setGone(R.id.stick_top_state, isShowStickTop);

        if (isShowDisplay){
            // Registered only while the button can show, so taps reach the child-click listener
            // only then.
            helper.addOnClickListener(R.id.display_state);
        }

        if (isShowStickTop){
            helper.addOnClickListener(R.id.stick_top_state);
        }

        //显示在名片
        boolean isDisplay = item.showInCard == 1;
        //置顶
        boolean isStickTop = item.isStick == 1;

        helper.getView(R.id.display_state).setSelected(isDisplay);
        helper.setText(R.id.display_state, isDisplay ? "取消显示" : "显示评价");

        if (isShowStickTop){
            // Overrides the visibility set above: a pinned comment at index 0 hides its pin
            // button, and any other comment shows it.
            if (isStickTop && mData.indexOf(item) == 0) {
                helper.setGone(R.id.stick_top_state, false);
            } else {
                helper.setGone(R.id.stick_top_state, true);
            }
        } else {
            helper.setGone(R.id.stick_top_state, false);
        }

        helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext, (isShowStickTop && isStickTop) && mData.indexOf(item) == 0 ? R.color.public_color_EEEEEE : R.color.public_white));

        GlideHelper.loadAvatarCircle((ImageView) helper.getView(R.id.avatar), item.avatar);
        helper.setText(R.id.name, item.name);
        helper.setGone(R.id.connector, item.isAuth==1);
        helper.setGone(R.id.verification, item.isAuth==1);

        boolean isCompany = !TextUtils.isEmpty(item.companyName);
        boolean isPosition = !TextUtils.isEmpty(item.position);
        // Shown only when both company and position are present; the text joins them with a space,
        // so company "A" and position "B" give "A B".
        helper.setGone(R.id.company_position, isCompany && isPosition);
        helper.setText(R.id.company_position, item.companyName + hasProperty(item.position));
        helper.setText(R.id.content, item.content);
        helper.setText(R.id.tv_time, item.publishTime);


    }

    //判断是否有效
    private String hasProperty(String str){
        // Gives the string with a leading space, or nothing when it is null or empty.
        return TextUtils.isEmpty(str) ? "" : " " + str;
    }

    public void setShowStickTop(boolean showStickTop) {
        isShowStickTop = showStickTop;
    }

    public void setShowDisplay(boolean showDisplay) {
        isShowDisplay = showDisplay;
    }
}
