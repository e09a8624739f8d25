/*
 * Click listener that opens the phone dialer with the number captured at construction; the client
 * list adds event reporting and call counting on top of it.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.utils.DeviceUtils;

/**
 * 拨打电话
 */
public class ClickPhoneListener implements View.OnClickListener {

    private CharSequence phone;

    public ClickPhoneListener(CharSequence phone) {
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        // String.valueOf turns a null number into the text "null" rather than throwing, so the
        // dialer still opens.
        DeviceUtils.openDial(v.getContext(), String.valueOf(phone));
    }
}
