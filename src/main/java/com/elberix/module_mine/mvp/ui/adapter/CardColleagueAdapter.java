/*
 * Binds colleagues to rows showing avatar, name and position. Each row's side margins come from
 * its position modulo 3: 12dp on the outer side for remainders 0 and 2, and 5dp everywhere else.
 */
package com.elberix.module_mine.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonservice.userinfo.bean.Colleague;
import com.elberix.jtcommonui.adapter.JTBaseQuickAdapter;
import com.elberix.module_mine.R;

import java.util.List;

/**
 * @desc : 同事adapter
 */

public class CardColleagueAdapter extends JTBaseQuickAdapter<Colleague, BaseViewHolder> {

    public CardColleagueAdapter(@NonNull List<Colleague> list) {
        super(R.layout.mine_item_card_colleague, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Colleague item) {
        ImageView mIvAvatar = helper.getView(R.id.iv_avatar);
        loadImage(mContext, mIvAvatar, item.cardHeadImage);
        helper.setText(R.id.tv_name, item.cardName);
        helper.setText(R.id.tv_position, item.cardPosition);

        int position = helper.getAdapterPosition();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // Example: position 4 gives 4 % 3 = 1, so 5dp on both sides; NO_POSITION (-1) gives -1 and
        // falls to the default branch.
        switch (position % 3) {
            case 0:
                layoutParams.leftMargin = ArmsUtils.dip2px(mContext, 12);
                layoutParams.rightMargin = ArmsUtils.dip2px(mContext, 5);
                break;
            case 1:
                layoutParams.leftMargin = ArmsUtils.dip2px(mContext, 5);
                layoutParams.rightMargin = ArmsUtils.dip2px(mContext, 5);
                break;
            case 2:
                layoutParams.leftMargin = ArmsUtils.dip2px(mContext, 5);
                layoutParams.rightMargin = ArmsUtils.dip2px(mContext, 12);
                break;
            default:
                layoutParams.leftMargin = ArmsUtils.dip2px(mContext, 5);
                layoutParams.rightMargin = ArmsUtils.dip2px(mContext, 5);
        }
        // Set back on the view so the changed margins apply at the next layout.
        helper.itemView.setLayoutParams(layoutParams);


    }
}
