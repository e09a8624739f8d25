/*
 * Subclasses ClassicsHeader and changes nothing. Each constructor passes its arguments to the
 * matching super constructor, so look and behaviour are those of ClassicsHeader.
 */
package com.elberix.jtcommonui.refresh;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * 应用统一的下拉刷新头，{@link JTRefreshHelper#initDefaultSetting()} 把它设为默认
 */
public class JTRefreshHeader extends ClassicsHeader {

    /**
     * The one-argument form is the one JTRefreshHelper's default header creator calls.
     */
    public JTRefreshHeader(@NonNull Context context) {
        super(context);
    }

    public JTRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public JTRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
