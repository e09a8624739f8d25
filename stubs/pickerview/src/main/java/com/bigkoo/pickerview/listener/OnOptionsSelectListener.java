// Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this project calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called on confirm with the picked index of each column (0 for absent columns). */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
