/*
 * A placeholder row for String items that inflates a fixed layout; bindData ignores its argument,
 * so every item looks the same.
 */
package com.elberix.module_connector.mvp.ui.holder;

import android.content.Context;

import com.elberix.jtcommonui.base.BaseHolder;
import com.elberix.module_connector.R;

public class DefaultHolder extends BaseHolder<String> {
    public DefaultHolder(Context context) {
        super(context);
    }

    @Override
    protected int initView() {
        return R.layout.public_task_holder_default;
    }

    @Override
    public void bindData(String s) {

    }
}
