/*
 * Lists colleagues with a circular avatar, name and position. cancelRecommend shows or hides a
 * cancel-recommend button on every row at once. Tapping that button reports the row's current
 * position and its Colleague to the optional onItemCancelListener.
 */
package com.elberix.module_mine.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.commonservice.userinfo.bean.Colleague;
import com.elberix.jtcommonui.adapter.JTBaseQuickAdapter;
import com.elberix.jtcommonui.utils.GlideHelper;
import com.elberix.module_mine.R;

import java.util.List;

/**
 * 我的同事
 *
 */
public class MyColleagueAdapter extends JTBaseQuickAdapter<Colleague, BaseViewHolder> {

    /**
     * One flag shared by all rows; false keeps every cancel button hidden.
     */
    private boolean showCancel = false;

    public interface onItemCancelListener{
        void onItemCancel(int position, Colleague item);
    }

    private onItemCancelListener mCancelListener;

    public void setOnItemCancelListener(onItemCancelListener cancelListener) {
        mCancelListener = cancelListener;
    }

    /**
     * Rebinds every row, since the flag controls each row's button visibility.
     */
    public void cancelRecommend(boolean isCancel) {
        showCancel = isCancel;
        notifyDataSetChanged();
    }

    public MyColleagueAdapter(@Nullable List<Colleague> data) {
        super(R.layout.mine_item_my_colleague, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Colleague item) {
        helper.setText(R.id.tv_name, item.cardName);

        GlideHelper.loadAvatarCircle((ImageView) helper.getView(R.id.iv_avatar), item.cardHeadImage);

        helper.setText(R.id.tv_position, item.cardPosition);

        helper.setGone(R.id.tv_cancel_recommend, showCancel);
        // The listener is attached even while the button is hidden. The position is read at tap
        // time so it matches the list after changes, and taps are ignored when no listener is set.
        helper.getView(R.id.tv_cancel_recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (null != mCancelListener) {
                   mCancelListener.onItemCancel(helper.getAdapterPosition(),item);
               }
            }
        });

    }
}
