/*
 * Bottom dialog that reports an address string through its listener. Tapping the cancel icon sends
 * the fixed text "广东 深圳 南山区" to the listener, if one is set, and then cancels the dialog.
 */
package com.elberix.module_mine.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.elberix.jtcommonui.dialog.BottomDialog;
import com.elberix.module_mine.R;

public class HometownDialog extends BottomDialog {
    private onAddressSelectListener mSelectListener;

    private ImageView mIvCancel;

    public HometownDialog(@NonNull Context context) {
        super(context);
        // Looked up through findViewFromId from BottomDialog, in the layout named by layoutId.
        mIvCancel = (ImageView) findViewFromId(R.id.iv_cancel);
        mIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSelectListener != null) {
                    mSelectListener.onAddressSelect("广东 深圳 南山区");
                }
                // Cancels after the callback, so the listener runs while the dialog is still
                // showing.
                cancel();
            }
        });
    }


    public HometownDialog setSelectListener(onAddressSelectListener mSelectListener) {
        this.mSelectListener = mSelectListener;
        return this;
    }

    @Override
    protected int layoutId() {
        return R.layout.mine_dialog_hometown;
    }


    public interface onAddressSelectListener {
        void onAddressSelect(String address);
    }
}
