/*
 * Shows a list of image sources as a column of pictures, one per row.
 */
package com.elberix.module_mine.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.jtcommonui.adapter.JTBaseQuickAdapter;
import com.elberix.module_mine.R;

import java.util.List;

/**
 * 名片图片<br/>
 */
public class CardPictureAdapter extends JTBaseQuickAdapter<String, BaseViewHolder> {

    public CardPictureAdapter(@Nullable List<String> data) {
        super(R.layout.mine_item_card_picture, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // loadImage comes from the JTBaseQuickAdapter base class. The item string is passed
        // unchanged as the image source.
        loadImage(mContext, (ImageView) helper.getView(R.id.iv_card_picture), item);
    }

}
