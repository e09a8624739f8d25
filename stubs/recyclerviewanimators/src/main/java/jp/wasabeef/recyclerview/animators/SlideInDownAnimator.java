// Stand-in for recyclerview-animators (jp.wasabeef.recyclerview): only the members this project calls.
package jp.wasabeef.recyclerview.animators;

import android.support.v7.widget.DefaultItemAnimator;
import android.view.animation.Interpolator;

/**
 * Item animator; animates like {@link DefaultItemAnimator}.
 */
public class SlideInDownAnimator extends DefaultItemAnimator {

    public SlideInDownAnimator() {
    }

    public SlideInDownAnimator(Interpolator interpolator) {
    }
}
