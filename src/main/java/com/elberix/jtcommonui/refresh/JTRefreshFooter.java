/*
 * Subclasses ClassicsFooter and changes nothing. Each constructor passes its arguments to the
 * matching super constructor, so look and behaviour are those of ClassicsFooter.
 */
package com.elberix.jtcommonui.refresh;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * 应用统一的上拉加载更多的底部，{@link JTRefreshHelper#initDefaultSetting()} 把它设为默认
 */
public class JTRefreshFooter extends ClassicsFooter {

    /**
     * The one-argument form is the one JTRefreshHelper's default footer creator calls.
     */
    public JTRefreshFooter(@NonNull Context context) {
        super(context);
    }

    public JTRefreshFooter(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public JTRefreshFooter(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
