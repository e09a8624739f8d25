/*
 * Bottom-sheet picker for a weekly task, with a wheel of weekday names from DateUtils.WEEK_NAME
 * and a wheel of hours, reported back as two integers. The views are bound in the constructor
 * before initData fills the wheels and wires the buttons. The result is read from wheel positions,
 * so the order of WEEK_NAME decides which weekday each number means.
 */
package com.elberix.business.component.service.weex.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.elberix.business.R;
import com.elberix.commonsdk.utils.DateUtils;
import com.elberix.jtcommonui.dialog.BottomDialog;
import com.elberix.jtcommonui.widgets.WheelView;

import java.util.Arrays;

/**
 * desc: 周 定时任务 星期(日) 和小时选择器<br>
 */
public class WeekTaskDialog extends BottomDialog {

    private TextView tvCancel;

    private TextView tvConfirm;

    private TextView tvTitle;

    private WheelView wheelDate;

    private WheelView wheelHour;

    private void assignViews() {
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvTitle = (TextView) findViewById(R.id.title);
        wheelDate = (WheelView) findViewById(R.id.wheel_date);
        wheelHour = (WheelView) findViewById(R.id.wheel_hour);
    }


    public WeekTaskDialog(@NonNull Context context) {
        super(context);
        assignViews();

        setCanceledOnTouchOutside(true);
        initData();
    }


    @Override
    protected int layoutId() {
        return R.layout.dialog_week_task;
    }

    private void initData() {
        wheelDate.setData(Arrays.asList(DateUtils.WEEK_NAME));
        wheelHour.setData(DateUtils.getAllHourOfDay());

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTvConfirmClicked();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void onTvConfirmClicked() {
        if (listener != null) {
            // Weekday is 1-based and hour is 0-based: the first WEEK_NAME entry gives day 1, and
            // the third hour row gives hour 2.
            int day = wheelDate.getCurrentItemPosition() + 1;
            int hour = wheelHour.getCurrentItemPosition();
            listener.onConfirm(day, hour);
        }
        // Dismisses whether or not a listener is set.
        dismiss();
    }

    private ConfirmClickListener listener;

    public void setConfirmClickListener(ConfirmClickListener listener) {
        this.listener = listener;
    }

    /**
     * The inverse of onTvConfirmClicked: day 1 selects the first weekday row, and hour selects its
     * own row index directly.
     */
    public void setData(int day, int hour) {
        wheelDate.setSelectedItemPosition(day - 1);
        wheelHour.setSelectedItemPosition(hour);
    }

    /**
     * Accepts any CharSequence, and null shows an empty title. The text is flattened with
     * toString, so any styling spans are lost.
     */
    public void setCustomTitle(@Nullable CharSequence title) {
        if (title == null) {
            title = "";
        }
        tvTitle.setText(title.toString());
    }

    public interface ConfirmClickListener {
        void onConfirm(int day, int hour);
    }
}
