// Stand-in for the Tencent X5 web view SDK (com.tencent.smtt): only the members this project calls.
package com.tencent.smtt.export.external.extension.interfaces;

import android.graphics.Canvas;

/** Extra web view functions of the X5 core. */
public interface IX5WebViewExtension {

    /** Draws the whole page into the canvas. */
    void snapshotWholePage(Canvas canvas, boolean invalidateContent, boolean keepScrollPosition);
}
