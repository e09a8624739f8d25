package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 模块使用的Binder
 * @param <A>
 */

public interface AttachmentBinder<A extends Attachment> {
    /**
     * 绑定附件
     * @param helper
     * @param item
     */
    void bindAttachment(BaseViewHolder helper, A item);
}
