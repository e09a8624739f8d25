// Stand-in for the image preview library (cc.shinichi.library): only the members this project calls.
package cc.shinichi.library.view.listener;

import android.view.View;

public interface OnOriginProgressListener {
    void progress(View progressView, int progress);

    void finish(View progressView);
}
