package com.elberix.module_connector.mvp.ui.dialog;

/**
 * Callbacks from the choose dialogs. onGoodsClicked replaces onProductClicked when the card's
 * mallSwitch is 1.
 */
public interface ChooseTuiItemClickListener {
    void onArticleClicked();
    void onPosterClicked();
    void onProductClicked();
    void onCircleClicked();
    void onGoodsClicked();
}
