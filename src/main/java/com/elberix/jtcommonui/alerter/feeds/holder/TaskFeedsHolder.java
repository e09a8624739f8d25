/*
 * Binds one TaskFeedsVO to a feed item view: initView gives the layout resource to inflate, and
 * bindData fills its image, title and source views from the model's fields.
 */
package com.elberix.jtcommonui.alerter.feeds.holder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.jtcommonui.R;
import com.elberix.jtcommonui.alerter.feeds.model.TaskFeedsVO;
import com.elberix.jtcommonui.base.BaseHolder;

public class TaskFeedsHolder extends BaseHolder<TaskFeedsVO> {

    public TaskFeedsHolder(Context context) {
        super(context);
    }

    @Override
    protected int initView() {
        return R.layout.public_holder_task_feeds;
    }

    @Override
    public void bindData(TaskFeedsVO data) {
        // The three views are looked up again on every bind rather than cached, so each call costs
        // three findViewById searches.
        ImageView image = mRootView.findViewById(R.id.image);
        TextView title = mRootView.findViewById(R.id.title);
        TextView source = mRootView.findViewById(R.id.source);
        loadImage(image,data.image);
        title.setText(data.title);
        // The source value is shown after a fixed "来源：" (source) label, passed as a format
        // argument.
        source.setText(StringUtils.format("来源：%s", data.source));
    }
}
