/*
 * Builds and shows an error Snackbar with a warning icon, grey text on white and a close button.
 * It stays on screen until that button or the caller dismisses it.
 */
package com.elberix.module_userinfo.app.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.design.R;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;

public class LoginSnackbarUtils {
    /**
     * Returns the shown Snackbar so the caller can dismiss it later, since LENGTH_INDEFINITE never
     * hides it on its own.
     */
    public static Snackbar snackbarShow(Context context, View view, String showText) {
        //Snackbar的创建
        final Snackbar snackBar = Snackbar.make(view, showText, Snackbar.LENGTH_INDEFINITE);
        //设置Snackbar文字的样式
        TextView tv = (TextView) snackBar.getView().findViewById(R.id.snackbar_text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
        tv.setCompoundDrawablePadding(ArmsUtils.dip2px(context,4));
        // Module resources use the full package name because R here is imported from the design
        // library, which supplies snackbar_text.
        tv.setCompoundDrawablesWithIntrinsicBounds(com.elberix.module_userinfo.R.drawable.public_ic_alter_error,0,0,0);
        tv.setTextColor(ContextCompat.getColor(context, com.elberix.module_userinfo.R.color.public_color_666666));
        //修改文本框背景
        View snackBarView = snackBar.getView();
        snackBarView.setBackgroundColor(Color.WHITE);

        //添加关闭按钮
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(com.elberix.module_userinfo.R.drawable.public_ic_dialog_close);

        //使用Snackbar的getView获取SnackLayout
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackBarView;
        // The Snackbar view is cast to SnackbarLayout, a FrameLayout, so FrameLayout params with
        // right and vertically centred gravity place the close icon at the right edge.
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params1.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        imageView.setLayoutParams(params1);
        //点击关闭按钮
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏Snackbar
                snackBar.dismiss();
            }
        });
        //将ImageView添加到SnackLayout中
        snackbarLayout.addView(imageView);

        //呈现Snackbar
        snackBar.show();
        return snackBar;

    }
}
