/*
 * Offers the same four content choices as the bottom-sheet variant, shown as tiles in a plain
 * dialog with a close icon. A tile tap goes to an optional ChooseTuiItemClickListener and then
 * closes the dialog; the close icon only closes it. The card's mall switch is fixed at
 * construction. It sets the product tile's title and decides whether that tile reports goods or
 * product.
 */
package com.elberix.module_connector.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.module_connector.R;
import com.elberix.module_connector.R2;
import com.elberix.module_connector.mvp.ui.view.TuiChooseView;

public class ChooseTuiContentDialog extends Dialog {
    @BindView(R2.id.article)
    TuiChooseView article;
    @BindView(R2.id.poster)
    TuiChooseView poster;
    @BindView(R2.id.product)
    TuiChooseView product;
    @BindView(R2.id.circle)
    TuiChooseView circle;

    @BindView(R2.id.close)
    ImageView close;

    /**
     * Computed once from cardInfo: a null card, or any mallSwitch other than 1, gives false.
     */
    private final boolean hasBrokerage;

    private ChooseTuiItemClickListener listener;

    public void setItemClickListener(ChooseTuiItemClickListener listener) {
        this.listener = listener;
    }

    public ChooseTuiContentDialog(@NonNull Context context, CardInfo cardInfo) {
        super(context, R.style.public_dialog_progress);
        setContentView(R.layout.connector_dialog_choose_content);
        ButterKnife.bind(this);
        hasBrokerage = cardInfo != null && cardInfo.mallSwitch == 1;
        product.setTitle(hasBrokerage ? "商品" : "产品");
    }

    @OnClick(R2.id.article)
    public void onArticleClicked() {
        if (listener != null) {
            listener.onArticleClicked();
        }
        dismiss();
    }

    @OnClick(R2.id.poster)
    public void onPosterClicked() {
        if (listener != null) {
            listener.onPosterClicked();
        }
        dismiss();
    }

    @OnClick(R2.id.product)
    public void onProductClicked() {
        if (listener != null) {
            // On the product tile, brokerage selects onGoodsClicked; otherwise onProductClicked is
            // called.
            if (hasBrokerage) {
                listener.onGoodsClicked();
            } else {
                listener.onProductClicked();
            }
        }
        dismiss();
    }

    @OnClick(R2.id.circle)
    public void onCircleClicked() {
        if (listener != null) {
            listener.onCircleClicked();
        }
        dismiss();
    }

    @OnClick(R2.id.close)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the window spans the full width and its
        // height fits the content.
        layoutParams.width = -1;
        layoutParams.height = -2;
        // Zero decor padding keeps the full-width content from being inset from the screen edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }
}
