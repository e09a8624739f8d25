/*
 * Click listener that carries its own label alongside its onClick action.
 */
package com.elberix.commonsdk;

import android.view.View;

/**
 * 带名称的点击事件，名称用作按钮的文字
 */
public interface NamedOnClickListener extends View.OnClickListener {

    CharSequence getName();
}
