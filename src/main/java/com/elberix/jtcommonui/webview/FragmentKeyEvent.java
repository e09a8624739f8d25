package com.elberix.jtcommonui.webview;

import android.view.KeyEvent;

/**
 * A fragment that wants the key events of its activity. The activity offers them first to its
 * fragments; a true return consumes the event.
 */
public interface FragmentKeyEvent {

    boolean onKeyDown(int keyCode, KeyEvent event);

    boolean onBackPressed();
}
