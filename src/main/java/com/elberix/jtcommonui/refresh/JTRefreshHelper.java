/*
 * Installs class-wide creators on SmartRefreshLayout so that, whenever the library falls back to
 * its default header or footer, it builds a new JTRefreshHeader or JTRefreshFooter from the
 * layout's context. Nothing here keeps state of its own.
 */
package com.elberix.jtcommonui.refresh;

import android.content.Context;
import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 下拉刷新的全局默认设置
 */
public class JTRefreshHelper {

    private JTRefreshHelper() {
    }

    /**
     * Sets the header and footer every refresh layout gets by default. Call once at app start.
     */
    public static void initDefaultSetting() {
        // The creators are static on SmartRefreshLayout, so a second call just replaces them with
        // equivalent ones.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Builds a fresh header on each call and ignores the layout argument, so every
                // layout gets the same style.
                return new JTRefreshHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Builds a fresh footer per call in the same way.
                return new JTRefreshFooter(context);
            }
        });
    }
}
