/*
 * List item holding a string resource id for a description row; CustomerTagDescBinder reads it
 * directly through the package-private desc field.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag;

import android.support.annotation.StringRes;

import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.radar.module_radar.R;

import javax.inject.Inject;

public class CustomerTagDesc implements JTBindableBaseAdapter.ItemModel {
    @Inject
    public CustomerTagDesc() {
        // Dagger uses this constructor, so injected instances show the customer-tag hint.
        desc = R.string.radar__hint_customer_tag;
    }

    public CustomerTagDesc(@StringRes int desc) {
        this.desc = desc;
    }

    @StringRes
    int desc;

    @Override
    public int getBinderId() {
        return R.layout.radar_item_customer_tag_desc;
    }
}
