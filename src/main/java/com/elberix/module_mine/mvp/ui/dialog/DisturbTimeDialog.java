/*
 * Bottom-anchored dialog with four wheels for the start and end hour and minute of a time range.
 * setTimeRange splits a range of the form "HH:MM~HH:MM" and selects the matching wheel values.
 * Confirm reads the wheels back into the same format and hands the result to the listener. Cancel
 * closes the dialog without calling the listener.
 */
package com.elberix.module_mine.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.elberix.jtcommonui.widgets.WheelView;
import com.elberix.module_mine.R;

public class DisturbTimeDialog extends Dialog implements View.OnClickListener {
    private onTimeChangeListener mTimeChangeListener;

    private WheelView mWheelHourStart ;
    private WheelView mWheelMinuteStart;
    private WheelView mWheelHourEnd;
    private WheelView mWheelMinuteEnd;

    public DisturbTimeDialog(@NonNull Context context) {
        super(context, R.style.public_dialog_bottom);
        setContentView(R.layout.mine_dialog_disturb_time);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.public_dialog_bottom_anim);
        // Pins the window to the bottom at full screen width and content height.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        mWheelHourStart = (WheelView) findViewById(R.id.wheel_hour_start);
        mWheelMinuteStart = (WheelView) findViewById(R.id.wheel_minute_start);
        mWheelHourEnd = (WheelView) findViewById(R.id.wheel_hour_end);
        mWheelMinuteEnd = (WheelView) findViewById(R.id.wheel_minute_end);
    }

    public DisturbTimeDialog setTimeChangeListener(onTimeChangeListener timeChangeListener) {
        mTimeChangeListener = timeChangeListener;
        return this;
    }

    public DisturbTimeDialog setTimeRange(String timeRange) {
        // Expects one "~" with one ":" on each side. Example: "22:00~07:30" gives a start of
        // ["22","00"] and an end of ["07","30"]. Input without "~" or ":" throws
        // ArrayIndexOutOfBoundsException.
        String[] items = timeRange.split("~");
        String[] start = items[0].split(":");
        String[] end = items[1].split(":");
        mWheelHourStart.setSelectedItemValue(start[0]);
        mWheelMinuteStart.setSelectedItemValue(start[1]);
        mWheelHourEnd.setSelectedItemValue(end[0]);
        mWheelMinuteEnd.setSelectedItemValue(end[1]);
        return this;
    }


    @Override
    public void onClick(View view) {
        // Cancel closes the dialog without reporting anything.
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (view.getId() == R.id.tv_confirm) {
            if (mTimeChangeListener != null) {
                String hourStart = mWheelHourStart.getSelectedItemValue();
                String minuteStart = mWheelMinuteStart.getSelectedItemValue();

                String hourEnd = mWheelHourEnd.getSelectedItemValue();
                String minuteEnd = mWheelMinuteEnd.getSelectedItemValue();
                // Example: wheels at 22, 00, 07 and 30 give "22:00~07:30", the same form
                // setTimeRange accepts.
                StringBuilder builder = new StringBuilder()
                        .append(hourStart)
                        .append(":")
                        .append(minuteStart)
                        .append("~")
                        .append(hourEnd)
                        .append(":")
                        .append(minuteEnd);
                mTimeChangeListener.onTimeChange(builder.toString());
            }
            // The dialog closes on confirm whether or not a listener is set.
            dismiss();
        }
    }


    public interface onTimeChangeListener {
        void onTimeChange(String timeRange);
    }
}
