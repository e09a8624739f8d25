// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip): the bottom bar API the main screen uses.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One item of the bottom bar. Subclasses draw the checked state and the message badge.
 */
public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    public BaseTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setChecked(boolean checked);

    /** Shows the number in a badge; 0 or less hides it. */
    public abstract void setMessageNumber(int number);

    /** Shows or hides a dot badge. */
    public abstract void setHasMessage(boolean hasMessage);

    public abstract String getTitle();
}
