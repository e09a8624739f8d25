// Stand-in for MVPArms (com.jess.arms): only the members this project calls.
package com.jess.arms.mvp;

/**
 * Model of the MVP triple.
 */
public interface IModel {
    /** Called by the presenter's onDestroy. */
    void onDestroy();
}
