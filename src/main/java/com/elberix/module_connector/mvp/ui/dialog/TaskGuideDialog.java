/*
 * Shows a fixed guide layout in a dialog that closes when tv_know is tapped or when the user
 * touches outside it.
 */
package com.elberix.module_connector.mvp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.view.View;

import com.elberix.module_connector.R;

/**
 * 推啊、画册--任务截止指引弹窗: tells that a task stops at its deadline; "知道了" closes it.
 */
public class TaskGuideDialog extends Dialog {

    public TaskGuideDialog(@NonNull Activity activity) {
        super(activity);
        setContentView(R.layout.connector_dialog_task_guide);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
