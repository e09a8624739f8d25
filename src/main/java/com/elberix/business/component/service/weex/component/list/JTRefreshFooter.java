/*
 * Refresh footer view from the shared common UI library, exposed to the Weex layer as a
 * JTRefreshView; it keeps the base footer's own content.
 */
package com.elberix.business.component.service.weex.component.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.elberix.business.component.service.weex.component.JTRefreshView;

public class JTRefreshFooter extends com.elberix.jtcommonui.refresh.JTRefreshFooter implements JTRefreshView {

    public JTRefreshFooter(@NonNull Context context) {
        super(context);
    }

    public JTRefreshFooter(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public JTRefreshFooter(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The given view is ignored.
     */
    @Override
    public void setRefreshView(View refreshView) {
    }
}
