// Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this project calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Called on confirm with the picked time. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
