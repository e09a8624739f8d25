/*
 * Base for footer button listeners that need one value from a feed item before they can act. A
 * click with a null or empty key field shows a fixed toast and stops; otherwise onClickReal runs.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.view.View;

import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.NamedOnClickListener;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.EventMsgContext;

public abstract class CheckFieldClickListener<C extends EventMsgContext> implements NamedOnClickListener {
    protected CommonFeedsType<C> item;
    protected String keyField;

    public CheckFieldClickListener(CommonFeedsType<C> item, String keyField) {
        this.item = item;
        this.keyField = keyField;
    }

    /**
     * Subclasses that override onClick must call super, or the empty-key check is bypassed.
     */
    @CallSuper
    @Override
    public void onClick(View v) {
        if (StringUtils.isNullOrEmpty(keyField)) {
            toast4OldFeeds(v.getContext());
            return;
        }
        onClickReal(v);
    }

    private void toast4OldFeeds(Context context) {
        ArmsUtils.makeText(context, "互动消息时间较长，请到资料详情查看");
    }

    protected abstract void onClickReal(View v);
}
