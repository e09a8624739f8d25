package com.elberix.business.component.service.webview;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.elberix.business.R;

/**
 * 推一推 first-use guide: tells where the task records and the app shortcuts are; "知道了" closes it.
 */
public class TuiGuideDialog extends Dialog {

    public TuiGuideDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.business_dialog_tui_guide);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
