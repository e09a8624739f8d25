/*
 * Forwards each text change to a method found by reflection, calling it on target with the field's
 * text as a String.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.text.Editable;

import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.jtcommonui.widgets.SimpleTextWatcher;

import java.lang.reflect.Method;

public class ReflectTextWatcher extends SimpleTextWatcher {

    private Object target;
    private Method method;

    public ReflectTextWatcher(Object target, Method method) {
        this.target = target;
        this.method = method;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        try {
            // The method must accept a single String argument. Any failure, including an exception
            // the method itself throws, is printed and swallowed, and the watcher still runs on
            // later edits.
            method.invoke(target, StringUtils.toString(editable));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
