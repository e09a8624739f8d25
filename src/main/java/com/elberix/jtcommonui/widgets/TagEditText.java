/*
 * An edit text whose start holds tag labels built by TagTextView.buildTagText, followed by
 * editable content. tagLength records the size of that prefix. It sets the selection floor in
 * onSelectionChanged, is stripped off by getRealContent and is added to the length limit.
 */
package com.elberix.jtcommonui.widgets;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;

import java.util.List;

/**
 * 内容前带标签的输入框。标签不可编辑，{@link #getRealContent()} 返回去掉标签后的内容。
 */
public class TagEditText extends AppCompatEditText {

    /**
     * Length of the tag prefix, counting each tag plus its trailing space; 0 when there are no
     * tags.
     */
    private int tagLength;
    /**
     * A negative value means no limit.
     */
    private int maxLength = -1;

    public TagEditText(Context context) {
        super(context);
    }

    public TagEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContentAndTag(String content, List<String> tags, @ColorInt int tagColor) {
        android.text.SpannableStringBuilder builder = TagTextView.buildTagText(getContext(), "", tags, tagColor);
        tagLength = builder.length();
        if (content != null) {
            builder.append(content);
        }
        // setText passes text through the filters, so the limit must already include the new tag
        // length before setText runs.
        applyMaxLength();
        setText(builder);
    }

    /**
     * @return the text after the tags
     */
    public String getRealContent() {
        Editable text = getText();
        if (text == null) {
            return "";
        }
        return text.length() <= tagLength ? "" : text.subSequence(tagLength, text.length()).toString();
    }

    /**
     * Limits the content, not counting the tags.
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        applyMaxLength();
    }

    private void applyMaxLength() {
        // For example, maxLength 20 with a 7-character prefix allows 27 characters in total.
        setFilters(maxLength >= 0
                ? new InputFilter[]{new InputFilter.LengthFilter(maxLength + tagLength)}
                : new InputFilter[0]);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The caret stays out of the tags.
        if (tagLength > 0 && getText() != null && getText().length() >= tagLength
                && (selStart < tagLength || selEnd < tagLength)) {
            // Pulls each end up to tagLength; for example, a tap at 2 with tagLength 5 becomes 5.
            // setSelection calls back here with the corrected values, which then reach super.
            setSelection(Math.max(selStart, tagLength), Math.max(selEnd, tagLength));
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }
}
