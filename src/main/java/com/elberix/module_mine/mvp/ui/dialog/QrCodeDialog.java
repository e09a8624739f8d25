/*
 * Centered dialog that shows a QR code image loaded from the given URL through the app's shared
 * image loader. It is sized to full width and closes on back or on a touch outside it.
 */
package com.elberix.module_mine.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.module_mine.R;

/**
 * <p>
 * description: 二维码的显示
 * </p>
 */
public class QrCodeDialog extends Dialog {

    public QrCodeDialog(@NonNull Context context, String url) {
        super(context, R.style.public_dialog_progress);
        setContentView(View.inflate(context, R.layout.mine_dialog_send_card_qr_code, null));
        Window window = getWindow();

        // Starts loading the image into iv_qrcode before the window is sized; the loader fills the
        // view whenever the image arrives.
        loadQrCode(url, (ImageView) findViewById(R.id.iv_qrcode));
        // 弹窗居中显示。
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // 设置弹窗宽度和窗体一样。
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Allows back-press cancelling as well as closing on a touch outside the dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

    }

    /**
     * Uses the image loader from the app component held by the dialog's context, with circle
     * cropping turned off.
     */
    private void loadQrCode(String url,ImageView view){
        ImageConfigImpl config = ImageConfigImpl.builder().isCircle(false).imageView(view).url(url).build();
        ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(),config);
    }


}
