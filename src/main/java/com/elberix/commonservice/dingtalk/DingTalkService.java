/*
 * ARouter provider with an isInstalled check and two share calls that send a DingEvent as a link
 * or an image.
 */
package com.elberix.commonservice.dingtalk;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.elberix.commonservice.dingtalk.entity.DingEvent;

/**
 * 钉钉群
 */
public interface DingTalkService extends IProvider {

    boolean isInstalled(Activity context);

    void shareLink(Activity context, DingEvent dingEvent);

    void shareImage(Activity context, DingEvent dingEvent);
}
