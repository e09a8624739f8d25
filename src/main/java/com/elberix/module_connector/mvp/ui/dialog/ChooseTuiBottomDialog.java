/*
 * Shows a bottom sheet with four content choices and a cancel row. Each choice tap goes to the
 * registered ChooseTuiItemClickListener and then closes the sheet. The card's mall switch is read
 * once at construction. It sets the product row's label and decides which listener method that row
 * calls. The listener is optional: with none set, every tap only dismisses.
 */
package com.elberix.module_connector.mvp.ui.dialog;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.module_connector.R;
import com.elberix.module_connector.R2;

public class ChooseTuiBottomDialog extends BottomSheetDialog {
    @BindView(R2.id.tv_article)
    TextView tvArticle;
    @BindView(R2.id.tv_poster)
    TextView tvPoster;
    @BindView(R2.id.tv_product)
    TextView tvProduct;
    @BindView(R2.id.tv_circle)
    TextView tvCircle;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;

    /**
     * True only when a card is given and its mallSwitch equals 1; a null card gives false. It does
     * not change after construction.
     */
    private boolean hasBrokerage;

    private ChooseTuiItemClickListener listener;

    public void setItemClickListener(ChooseTuiItemClickListener listener) {
        this.listener = listener;
    }

    public ChooseTuiBottomDialog(Context context, CardInfo cardInfo) {
        super(context);
        setContentView(R.layout.connector_dialog_choose_tui_bottom);
        // Binding must come after setContentView, because it looks up the views in the inflated
        // layout.
        ButterKnife.bind(this);
        hasBrokerage = cardInfo != null && cardInfo.mallSwitch == 1;
        tvProduct.setText(hasBrokerage ? "商品" : "产品");
    }

    @OnClick(R2.id.tv_article)
    public void onTvArticleClicked() {
        if (listener != null) {
            listener.onArticleClicked();
        }
        dismiss();
    }

    @OnClick(R2.id.tv_poster)
    public void onTvPosterClicked() {
        if (listener != null) {
            listener.onPosterClicked();
        }
        dismiss();
    }

    @OnClick(R2.id.tv_product)
    public void onTvProductClicked() {
        if (listener != null) {
            // One row has two possible callbacks: onGoodsClicked with brokerage, onProductClicked
            // without, never both.
            if (hasBrokerage) {
                listener.onGoodsClicked();
            } else {
                listener.onProductClicked();
            }
        }
        dismiss();
    }

    @OnClick(R2.id.tv_circle)
    public void onTvCircleClicked() {
        if (listener != null) {
            listener.onCircleClicked();
        }
        dismiss();
    }

    @OnClick(R2.id.tv_cancel)
    public void onTvCancelClicked() {
        dismiss();
    }
}
