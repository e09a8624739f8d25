/*
 * Lets the user pick a deadline with two linked wheels. The date wheel lists the days from
 * DateUtils.getNextWeekDate, and the hour wheel's items depend on the chosen date. initData maps
 * each date label to its hour labels, preselects the given time when its date and hour are listed,
 * and refills the hour wheel whenever the date changes. On confirm, the chosen day and hour become
 * epoch milliseconds, which go to the listener with the display text.
 */
package com.elberix.module_connector.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elberix.commonsdk.utils.DateUtils;
import com.elberix.jtcommonui.widgets.WheelView;
import com.elberix.module_connector.R;
import com.elberix.module_connector.R2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.joda.time.DateTime;

public class DeadlineDialog extends Dialog {
    private final Unbinder unbinder;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R2.id.wheel_date)
    WheelView wheelDate;
    @BindView(R2.id.wheel_hour)
    WheelView wheelHour;

    /**
     * Keys stay in insertion order, so a key's index matches its weekDate index; the wheel
     * positions and onTvConfirmClicked rely on this.
     */
    private LinkedHashMap<String, List<String>> dateMap;
    private ConfirmClickListener listener;
    /**
     * Filled by generateDate; the date wheel's current position indexes it to recover the actual
     * day.
     */
    private List<DateTime> weekDate;

    public interface ConfirmClickListener {
        void onConfirm(String text, long time);
    }

    public void setConfirmClickListener(ConfirmClickListener listener) {
        this.listener = listener;
    }

    public DeadlineDialog(@NonNull Context context, long time) {
        super(context, R.style.public_dialog_bottom);
        setContentView(R.layout.connector_dialog_deadline);
        unbinder = ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.public_dialog_bottom_anim);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = -1;
        layoutParams.height = -2;
        initData(time);
    }

    private void initData(long time) {
        dateMap = generateDate();
        // A copy of the keys in map order; the selection listener below uses it to turn a position
        // back into a key.
        List<String> date = new ArrayList<>(dateMap.keySet());
        wheelDate.setData(date);
        DateTime selectTime = new DateTime(time);
        String dateSelected = getDateDisplay(selectTime);
        String hourSelected = DateUtils.getHourOfDay(selectTime);
        // If the given day is not listed, no date is preselected and the hour wheel shows the
        // first day's hours. If the day is listed but the hour is not, no hour is preselected.
        if (date.contains(dateSelected)) {
            wheelDate.setSelectedItemValue(dateSelected);
            List<String> hour = dateMap.get(dateSelected);
            wheelHour.setData(hour);
            if (hour != null && hour.contains(hourSelected)) {
                wheelHour.setSelectedItemValue(hourSelected);
            }
        } else {
            wheelHour.setData(dateMap.get(date.get(0)));
        }
        wheelDate.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView wheelView, String s, int i) {
                wheelHour.setData(dateMap.get(date.get(i)));
            }
        });
    }

    @NonNull
    private String getDateDisplay(DateTime dateTime) {
        String weekOfDate = DateUtils.getDayOfWeek(dateTime);
        return DateUtils.getDayOfMonthAlias(dateTime) + " " + weekOfDate;
    }

    private LinkedHashMap<String, List<String>> generateDate() {
        LinkedHashMap<String, List<String>> map = new LinkedHashMap<>();
        weekDate = DateUtils.getNextWeekDate();
        for (int i = 0; i < weekDate.size(); i++) {
            DateTime dateTime = weekDate.get(i);
            String monthAndDay = getDateDisplay(dateTime);
            // The first day uses getAvailableHourOfDay for its own date; every later day gets the
            // full list from getAllHourOfDay.
            List<String> hourList = i == 0 ? DateUtils.getAvailableHourOfDay(dateTime) : DateUtils.getAllHourOfDay();
            map.put(monthAndDay, hourList);
        }
        return map;
    }

    @OnClick(R2.id.tv_cancel)
    public void onTvCancelClicked() {
        dismiss();
    }

    @OnClick(R2.id.tv_confirm)
    public void onTvConfirmClicked() {
        if (listener != null) {
            String date = wheelDate.getSelectedItemValue();
            String hour = wheelHour.getSelectedItemValue();
            String text = String.format("%s %s", date, hour);
            // Hour items must hold numbers on both sides of a colon, or parsing throws. For
            // example, "14:30" sets hour 14 and minute 30 on the selected day, and the rest of
            // that weekDate entry is kept.
            String[] split = hour.split(":");
            DateTime dateTime = weekDate.get(wheelDate.getCurrentItemPosition())
                    .hourOfDay().setCopy(Integer.valueOf(split[0]))
                    .minuteOfHour().setCopy(Integer.valueOf(split[1]));
            listener.onConfirm(text, dateTime.getMillis());
        }
        dismiss();
    }
}
