/*
 * Builds a centred, full-width preview dialog from the current user's card info. It fills the
 * share text from the saved copywriting or from a formatted default, then subscribes to the card
 * service to render the card bitmap into an image view. The subscription is kept in a field so
 * that dismiss can cancel a render that has not finished. When there is no card info, the text and
 * image stay as the layout defines them.
 */
package com.elberix.module_mine.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.module_mine.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Shows how the card looks when it is shared to a WeChat chat: the share guide saved on the card
 * (or the default one) above the card picture. Tapping the close icon or outside dismisses it.
 */
public class CardSharePreviewDialog extends Dialog {
    /**
     * Handle of the card-render subscription. It stays null when there was no card info and is
     * disposed in dismiss.
     */
    private Disposable mCardImage;

    public CardSharePreviewDialog(@NonNull Context context) {
        super(context, R.style.public_dialog_progress);
        setContentView(R.layout.mine_dialog_card_share_preview);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.iv_preview_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tvContent = (TextView) findViewById(R.id.tv_share_content);
        final ImageView ivCard = (ImageView) findViewById(R.id.iv_share_card);

        // Read once, at construction, so the preview shows the card as it was when the dialog was
        // created.
        CardInfo cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
        if (cardInfo != null) {
            // The same default as the share setting page: short name (or company name) and name.
            String company = TextUtils.isEmpty(cardInfo.shortName) ? cardInfo.companyName : cardInfo.shortName;
            // Saved copywriting wins. Otherwise the hint is formatted with the company part
            // (shortName, or companyName when shortName is empty) and cardName. For example, an
            // empty shortName puts companyName in the first placeholder.
            tvContent.setText(!TextUtils.isEmpty(cardInfo.copywriting) ? cardInfo.copywriting
                    : context.getString(R.string.mine_card_share_hint, company, cardInfo.cardName));
            mCardImage = ServiceManager.getInstance().getCardService()
                    .generateCardStyle(context, cardInfo)
                    .subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) {
                            ivCard.setImageBitmap(bitmap);
                        }
                    }, new Consumer<Throwable>() {
                        // On a render error the image view is hidden rather than left empty, so
                        // the dialog shrinks to the text alone.
                        @Override
                        public void accept(Throwable throwable) {
                            ivCard.setVisibility(View.GONE);
                        }
                    });
        }

        // Applied after setContentView. The window takes the full screen width but only as much
        // height as its content needs, centred.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    @Override
    public void dismiss() {
        // Disposing stops a pending render from setting a bitmap after the dialog has gone. The
        // isDisposed check skips a handle that is already finished or cancelled. Dialog.cancel,
        // used for taps outside, also ends in dismiss.
        if (mCardImage != null && !mCardImage.isDisposed()) {
            mCardImage.dispose();
        }
        super.dismiss();
    }
}
