/*
 * Refresh header view from the shared common UI library, adapted as a JTRefreshView for the Weex
 * list. setRefreshView ignores its argument, and setLoadingHeight lets code in this package resize
 * the header.
 */
package com.elberix.business.component.service.weex.component.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.elberix.business.component.service.weex.component.JTRefreshView;

public class JTRefreshHeader extends com.elberix.jtcommonui.refresh.JTRefreshHeader implements JTRefreshView {

    public JTRefreshHeader(@NonNull Context context) {
        super(context);
    }

    public JTRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public JTRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setRefreshView(View refreshView) {
    }

    /**
     * Changes only the height. With no layout params yet, new ones are made with MATCH_PARENT
     * width, and setting them requests a new layout so the height applies.
     */
    void setLoadingHeight(int height) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.height = height;
        setLayoutParams(layoutParams);
    }
}
