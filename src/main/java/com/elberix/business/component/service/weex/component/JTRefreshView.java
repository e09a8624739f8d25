/*
 * Lets a component receive the view it uses for refreshing.
 */
package com.elberix.business.component.service.weex.component;

import android.view.View;

public interface JTRefreshView {
    void setRefreshView(View view);
}
