/*
 * Binds each target of a task feed to one row of the goal list, showing its description and total;
 * the alert view supplies the list through setNewData.
 */
package com.elberix.jtcommonui.alerter.feeds;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.jtcommonui.R;
import com.elberix.jtcommonui.adapter.JTBaseQuickAdapter;
import com.elberix.jtcommonui.alerter.feeds.model.TaskFeedsInfo;

import java.util.Collections;

public class TaskGoalAdapter extends JTBaseQuickAdapter<TaskFeedsInfo.Target, BaseViewHolder> {

    public TaskGoalAdapter() {
        // Starts with no rows until a target list is supplied.
        super(R.layout.public_item_task_goal, Collections.emptyList());
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskFeedsInfo.Target item) {
        helper.setText(R.id.tv_name, item.targetDesc);
        // The total is turned into text first, since an int passed to setText would be read as a
        // string resource id.
        helper.setText(R.id.tv_number, String.valueOf(item.total));
    }

}
