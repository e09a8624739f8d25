package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment;

/**
 * 附件内容的标记接口
 */
public interface Attachment {

}
