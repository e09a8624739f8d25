// Stand-in for the image preview library (cc.shinichi.library): only the members this project calls.
package cc.shinichi.library.view.listener;

import android.view.View;

public interface OnBigImageLongClickListener {
    boolean onLongClick(View view, int position);
}
