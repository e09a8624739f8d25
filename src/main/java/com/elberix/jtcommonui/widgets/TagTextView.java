/*
 * A text view that shows tag labels in front of its content. buildTagText is static and
 * package-visible, so TagEditText can build the same prefix with empty content.
 */
package com.elberix.jtcommonui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import java.util.List;

/**
 * 文字前带标签（圆角色块）的 TextView
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows each tag as a white label on tagColor, followed by the content.
     */
    public void setContentAndTag(String content, List<String> tags, @ColorInt int tagColor) {
        setText(buildTagText(getContext(), content, tags, tagColor));
    }

    /**
     * Returns each usable tag followed by a space, then the content; a null tag list or null
     * content adds nothing.
     */
    static SpannableStringBuilder buildTagText(Context context, String content, List<String> tags, @ColorInt int tagColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (tags != null) {
            // Corner radius is 2dp converted to pixels, for example 6px at density 3.
            int radius = (int) (2 * context.getResources().getDisplayMetrics().density);
            for (String tag : tags) {
                // Null or empty tags add nothing, not even the separating space.
                if (tag == null || tag.isEmpty()) {
                    continue;
                }
                int start = builder.length();
                builder.append(tag);
                int end = builder.length();
                // White text, 85% size and a rounded background cover only the tag's own
                // characters.
                builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new RelativeSizeSpan(0.85f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new RoundBackgroundColorSpan(tagColor).setRadius(radius), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The space stays outside the spans, so it separates the labels as plain text.
                builder.append(' ');
            }
        }
        if (content != null) {
            builder.append(content);
        }
        return builder;
    }
}
