package com.elberix.module_mine.mvp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.View;

import com.elberix.jtcommonui.widgets.WheelView;
import com.elberix.module_mine.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A bottom sheet with two wheels for the years at school: the start year and the end year, where
 * the end may also be "至今" (still there). Built through Builder like ExperienceDialog.
 */
public class SchoolTimeDialog extends BottomSheetDialog implements View.OnClickListener {
    /**
     * The end value for an education that has not ended.
     */
    public static final String UNTIL_NOW = "至今";
    /**
     * How many years back from this year the wheels reach.
     */
    private static final int YEAR_RANGE = 60;

    private onChangeListener mChangeListener;
    private WheelView mWheelStart;
    private WheelView mWheelEnd;

    public SchoolTimeDialog(@NonNull Builder builder) {
        super(builder.mContext);
        setContentView(R.layout.mine_dialog_school_time);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        mWheelStart = (WheelView) findViewById(R.id.wheel_school_start);
        mWheelEnd = (WheelView) findViewById(R.id.wheel_school_end);

        // Newest year first, e.g. 2026, 2025, ... ; the end wheel starts with "至今".
        int year = Calendar.getInstance().get(Calendar.YEAR);
        List<String> startYears = new ArrayList<>();
        for (int i = 0; i <= YEAR_RANGE; i++) {
            startYears.add(String.valueOf(year - i));
        }
        List<String> endYears = new ArrayList<>();
        endYears.add(UNTIL_NOW);
        endYears.addAll(startYears);
        mWheelStart.setData(startYears);
        mWheelEnd.setData(endYears);
        if (!TextUtils.isEmpty(builder.mTimeStart)) {
            mWheelStart.setSelectedItemValue(builder.mTimeStart.trim());
        }
        if (!TextUtils.isEmpty(builder.mTimeEnd)) {
            mWheelEnd.setSelectedItemValue(builder.mTimeEnd.trim());
        }
        mChangeListener = builder.mChangeListener;
        setCanceledOnTouchOutside(true);
    }

    /**
     * Named like the nested class, so callers write SchoolTimeDialog.Builder(activity)...build().
     */
    public static Builder Builder(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        private Context mContext;
        private String mTimeStart;
        private String mTimeEnd;
        private onChangeListener mChangeListener;

        private Builder(Context context) {
            mContext = context;
        }

        /**
         * A year such as "2010"; values not on the wheel leave the newest year selected.
         */
        public Builder setTimeStart(String timeStart) {
            this.mTimeStart = timeStart;
            return this;
        }

        /**
         * A year or "至今".
         */
        public Builder setTimeEnd(String timeEnd) {
            this.mTimeEnd = timeEnd;
            return this;
        }

        public Builder setOnChangeListener(onChangeListener changeListener) {
            this.mChangeListener = changeListener;
            return this;
        }

        public SchoolTimeDialog build() {
            return new SchoolTimeDialog(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            String start = mWheelStart.getSelectedItemValue();
            String end = mWheelEnd.getSelectedItemValue();
            // An end year before the start year cannot be chosen; the sheet stays open.
            if (!UNTIL_NOW.equals(end) && Integer.parseInt(end) < Integer.parseInt(start)) {
                return;
            }
            if (mChangeListener != null) {
                mChangeListener.onChange(start, end);
            }
        }
        dismiss();
    }

    public interface onChangeListener {
        void onChange(String start, String end);
    }
}
