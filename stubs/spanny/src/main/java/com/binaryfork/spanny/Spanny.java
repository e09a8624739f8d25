// Stand-in for Spanny (com.binaryfork.spanny): only the members this project calls.
package com.binaryfork.spanny;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * A {@link SpannableStringBuilder} whose appends can carry spans and chain.
 */
public class Spanny extends SpannableStringBuilder {

    /** Gives a new span object for each match in {@link #findAndSpan}. */
    public interface GetSpan {
        Object getSpan();
    }

    public Spanny() {
        super("");
    }

    public Spanny(CharSequence text) {
        super(text);
    }

    public Spanny(CharSequence text, Object... spans) {
        super(text);
        for (Object span : spans) {
            setSpan(span, 0, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    public Spanny append(CharSequence text) {
        super.append(text);
        return this;
    }

    /** Appends the text with every given span covering it. */
    public Spanny append(CharSequence text, Object... spans) {
        int start = length();
        super.append(text);
        for (Object span : spans) {
            setSpan(span, start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /** Spans every occurrence of the text with a fresh span from getSpan. */
    public Spanny findAndSpan(CharSequence textToSpan, GetSpan getSpan) {
        String target = textToSpan.toString();
        if (target.isEmpty()) return this;
        String all = toString();
        int index = all.indexOf(target);
        while (index != -1) {
            setSpan(getSpan.getSpan(), index, index + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = all.indexOf(target, index + target.length());
        }
        return this;
    }
}
