// Stand-in for MVPArms (com.jess.arms): only the members this project calls.
package com.jess.arms.mvp;

/**
 * Presenter of the MVP triple.
 */
public interface IPresenter {
    /** Releases what the presenter holds; the view calls it when it is destroyed. */
    void onDestroy();
}
