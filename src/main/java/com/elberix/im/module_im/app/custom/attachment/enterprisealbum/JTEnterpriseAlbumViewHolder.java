/*
 * Shows an album message by hosting a list-style album holder inside the bubble's container. The
 * holder and its view are created once, when the content is inflated. After that, each bind only
 * rebinds the holder with the attachment's album.
 */
package com.elberix.im.module_im.app.custom.attachment.enterprisealbum;

import android.view.ViewGroup;

import com.elberix.commonservice.connector.entity.EnterpriseAlbum;
import com.elberix.im.module_im.R;
import com.elberix.im.module_im.mvp.ui.holder.EnterpriseAlbumHolder;
import com.elberix.im.module_im.mvp.ui.holder.ListEnterpriseAlbumHolder;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 *  合辑附件对应的对话框
 */

public class JTEnterpriseAlbumViewHolder extends MsgViewHolderBase {

    private EnterpriseAlbumHolder holder;
    private ViewGroup             vContainer;

    public JTEnterpriseAlbumViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_message_item_enterprise_album;
    }

    @Override
    protected void inflateContentView() {
        vContainer = contentContainer.findViewById(R.id.fl_container);
        holder = new ListEnterpriseAlbumHolder(context);
        // Clears the container first so that the new holder's root view is the only child.
        vContainer.removeAllViews();
        vContainer.addView(holder.getRootView());
    }

    @Override
    protected void bindContentView() {
        MsgAttachment attachment = message.getAttachment();
        // Other attachment types return without rebinding, so the holder keeps its earlier
        // content.
        if (!(attachment instanceof JTEnterpriseAlbumAttachment)) {
            return;
        }
        EnterpriseAlbum album = ((JTEnterpriseAlbumAttachment) attachment).getBody();
        // The album is passed on as is, including null when the body could not be parsed, so how
        // it looks then is up to the holder.
        holder.bindData(album);
    }

    @Override
    protected int leftBackground() {
        return R.drawable.im_message_right_white;
    }

    @Override
    protected int rightBackground() {
        return R.drawable.im_message_right_white;
    }
}
