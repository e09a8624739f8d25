/*
 * Bottom-sheet picker for a one-off timed task, with a date wheel and an hour wheel whose
 * confirmed choice is returned as a single "yyyy-MM-dd HH:mm:ss" string. The constructor binds the
 * views before initData fills the wheels and wires the buttons, so that order is required. Picking
 * the first date switches the hour wheel to a list computed from the current time, and any other
 * date shows the full hour list. On confirm, a date-time is rebuilt from the two displayed labels,
 * and its year comes from a parallel list of DateTime values.
 */
package com.elberix.business.component.service.weex.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.elberix.business.R;
import com.elberix.commonsdk.utils.DateUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.jtcommonui.dialog.BottomDialog;
import com.elberix.jtcommonui.widgets.WheelView;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * desc: 天定时任务 日期和时间选择器<br>
 */
public class DateTaskDialog extends BottomDialog {

    private TextView tvCancel;

    private TextView tvConfirm;

    private TextView tvTitle;

    private WheelView wheelDate;

    private WheelView wheelHour;


    /**
     * Parallel to allDayOfYear, so the same index must name the same day: confirm looks up the
     * year here using the date wheel's position.
     */
    private List<DateTime> allDayOfYearWithDateTime;
    private List<String> allDayOfYear;
    private List<String> allHourOfDay;
    /**
     * Hours offered for the first date, computed once from the moment the dialog is built and not
     * refreshed while it stays open.
     */
    private List<String> curHourOfDay;

    private void assignViews() {
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvTitle = (TextView) findViewById(R.id.title);
        wheelDate = (WheelView) findViewById(R.id.wheel_date);
        wheelHour = (WheelView) findViewById(R.id.wheel_hour);
    }


    public DateTaskDialog(@NonNull Context context) {
        super(context);
        assignViews();

        setCanceledOnTouchOutside(true);
        initData();
    }


    @Override
    protected int layoutId() {
        return R.layout.dialog_date_task;
    }

    private void initData() {
        curHourOfDay = DateUtils.getAvailableHourOfDay(DateTime.now());

        allDayOfYearWithDateTime = DateUtils.getAllDayOfYearWithDateTime();
        allDayOfYear = DateUtils.getAllDayOfYear();

        wheelDate.setData(allDayOfYear);

        allHourOfDay = DateUtils.getAllHourOfDay();

        wheelHour.setData(curHourOfDay);

        wheelDate.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView wheel, String item, int position) {
                // Position 0 gets the hour list computed from the current moment, and every other
                // position gets the full day.
                if (position == 0) {
                    wheelHour.setData(curHourOfDay);
                } else {
                    wheelHour.setData(allHourOfDay);
                }
            }
        });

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
            int selectedDateIndex = wheelDate.getSelectedItemPosition();
            DateTime dateTime = allDayOfYearWithDateTime.get(selectedDateIndex);
            String yyyy_M_d_H_m = String.format("%s %s",
                    wheelDate.getSelectedItemValue(), wheelHour.getSelectedItemValue());

            // Both labels must match "M月d日 HH:mm" or Joda's parse throws. The pattern has no year,
            // so withYear supplies it from the list. Example: "3月5日" and "08:00" become "3月5日
            // 08:00", which is formatted as yyyy-03-05 08:00:00 with yyyy taken from the matching
            // list element.
            DateTime dt = DateTime.parse(yyyy_M_d_H_m, DateTimeFormat.forPattern("M月d日 HH:mm"));
            yyyy_M_d_H_m = dt.withYear(dateTime.getYear()).toString("yyyy-MM-dd HH:mm:ss");
            listener.onConfirm(yyyy_M_d_H_m);
        }
        // Dismisses whether or not a listener is set, so with no listener the choice is dropped.
        dismiss();
    }

    private ConfirmClickListener listener;

    public void setConfirmClickListener(ConfirmClickListener listener) {
        this.listener = listener;
    }

    public void setCustomTitle(String title) {
        if (title == null) {
            title = "";
        }
        tvTitle.setText(title);
    }

    public void setData(String date, String hour) {
        // Values that are empty or not found in the lists are ignored, and the wheel keeps its
        // current selection. The hour is checked against the full hour list, not against whichever
        // list the hour wheel is showing at the time.
        if (StringUtils.isNotEmpty(date) && allDayOfYear.contains(date)) {
            wheelDate.setSelectedItemValue(date);
        }

        if (StringUtils.isNotEmpty(hour) && allHourOfDay.contains(hour)) {
            wheelHour.setSelectedItemValue(hour);
        }
    }

    public interface ConfirmClickListener {
        void onConfirm(String item);
    }
}
