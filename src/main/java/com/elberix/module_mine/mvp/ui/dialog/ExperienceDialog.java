/*
 * Bottom sheet with a single wheel for choosing an experience value. A Builder collects the
 * initial value and the listener, and the dialog copies both when it is built. Confirm reports the
 * wheel's selected value and closes the sheet; cancel only closes it.
 */
package com.elberix.module_mine.mvp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.jtcommonui.widgets.WheelView;
import com.elberix.module_mine.R;

public class ExperienceDialog extends BottomSheetDialog implements View.OnClickListener {
    private onChangeListener mChangeListener;

    private WheelView mWheelExperience;

    public ExperienceDialog(@NonNull Builder builder) {
        super(builder.mContext);
        setContentView(R.layout.mine_dialog_experience_select);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        // A missing experience value is passed to StringUtils.nullToEmpty before it is selected on
        // the wheel.
        String value = StringUtils.nullToEmpty(builder.mExperience);
        mWheelExperience = (WheelView) findViewById(R.id.wheel_experience);
         mWheelExperience.setSelectedItemValue(value);

        mChangeListener = builder.mChangeListener;

        setCanceledOnTouchOutside(true);
    }

    /**
     * Static factory named like the nested class. It is the only way to get a Builder, because the
     * Builder constructor is private.
     */
    public static Builder Builder(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        private Context mContext;
        private String mExperience ;
        private onChangeListener mChangeListener;

        private Builder(Context context) {
            mContext = context;
        }

        public Builder setExperience(String experience) {
            this.mExperience = experience;
            return this;
        }

        public Builder setOnChangeListener(onChangeListener changeListener) {
            this.mChangeListener = changeListener;
            return this;
        }


        public ExperienceDialog build() {
            return new ExperienceDialog(this);
        }

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (view.getId() == R.id.tv_confirm) {
            // Reports the wheel's current selection, so a value the user never changed is still
            // sent.
            if (mChangeListener != null) {
                mChangeListener.onChange(mWheelExperience.getSelectedItemValue());
            }
            dismiss();
        }
    }


    public interface onChangeListener {
        void onChange(String experience);
    }
}
