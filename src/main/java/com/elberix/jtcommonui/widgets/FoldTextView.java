/*
 * Shows text folded to a set number of lines with a clickable expand tip, or in full with a
 * clickable fold tip. The caller's text is kept in originalText. refresh lays it out at the
 * content width with StaticLayout and writes a decorated copy through super.setText, while the
 * updating flag keeps that copy from replacing originalText. refresh runs on setText,
 * setShowMaxLine and setExpand, after a width change, and on a tip click, which also reports the
 * new state to the listener. Until the view has a width, the text is shown as set, with no tip.
 */
package com.elberix.jtcommonui.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

/**
 * 可折叠的 TextView：折叠时最多显示 showMaxLine 行，末尾加“展开”；展开后显示全文，末尾加“收起”。
 * 点击提示文字切换状态并通知 {@link onTipClickListener}。
 */
public class FoldTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "…";
    private static final String EXPAND_TIP = "展开";
    private static final String FOLD_TIP = "收起";

    /**
     * Text as last given by callers, without ellipsis or tip. It has no initializer, so a value
     * stored by setText during the superclass constructor is kept.
     */
    private CharSequence originalText;
    private int showMaxLine = 3;
    private boolean isExpand;
    private onTipClickListener tipClickListener;
    /**
     * True only while refresh writes the built text, so that setText neither stores it as
     * originalText nor refreshes again.
     */
    private boolean updating;

    public FoldTextView(Context context) {
        this(context, null);
    }

    public FoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // LinkMovementMethod routes touches to the ClickableSpan on the tip; without it the tip
        // would not respond to clicks.
        setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps the pressed tip from showing a colored block.
        setHighlightColor(0);
    }

    public void setShowMaxLine(int showMaxLine) {
        this.showMaxLine = showMaxLine;
        refresh();
    }

    public void setExpand(boolean expand) {
        this.isExpand = expand;
        refresh();
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setOnTipClickListener(onTipClickListener listener) {
        this.tipClickListener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Only text from outside is stored; the refresh below then rebuilds the display from it.
        if (!updating) {
            originalText = text == null ? "" : text;
        }
        super.setText(text, type);
        if (!updating) {
            refresh();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fold point depends on the content width, so only a width change needs a new layout.
        // The refresh is posted so it runs after the current layout pass instead of setting text
        // inside it.
        if (w != oldw) {
            post(new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            });
        }
    }

    private void refresh() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Before the first layout the width is 0, so the text stays as set until onSizeChanged
        // posts a refresh.
        if (width <= 0 || originalText == null) {
            return;
        }
        TextPaint paint = getPaint();
        Layout layout = new StaticLayout(originalText, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Text that fits within showMaxLine lines gets no tip in either state.
        if (layout.getLineCount() <= showMaxLine) {
            builder.append(originalText);
        } else if (isExpand) {
            builder.append(originalText);
            appendTip(builder, FOLD_TIP, false);
        } else {
            // The cut starts at the end of the last visible line, which has index showMaxLine - 1.
            int end = layout.getLineEnd(showMaxLine - 1);
            float tipWidth = paint.measureText(ELLIPSIS + EXPAND_TIP);
            // shortens the last line until the tip fits
            while (end > layout.getLineStart(showMaxLine - 1)) {
                int lineStart = layout.getLineStart(showMaxLine - 1);
                float lineWidth = paint.measureText(originalText, lineStart, end);
                // Stops once the last line plus the ellipsis and tip fits the content width. For
                // example, with width 320 and a tip of 60, the line is cut back until it measures
                // 260 or less. A cut right after a newline is also stepped back, since keeping the
                // newline would push the ellipsis onto a new line.
                if (lineWidth + tipWidth <= width && originalText.charAt(end - 1) != '\n') {
                    break;
                }
                end--;
            }
            // If no cut fits, end reaches the start of the last line, and only the earlier lines
            // are kept before the ellipsis.
            builder.append(originalText.subSequence(0, Math.max(end, 0))).append(ELLIPSIS);
            appendTip(builder, EXPAND_TIP, true);
        }
        updating = true;
        super.setText(builder, BufferType.SPANNABLE);
        updating = false;
    }

    /**
     * Appends tip and makes only that range clickable. A click sets isExpand to expandOnClick,
     * which is true for the expand tip and false for the fold tip, rebuilds the text and then
     * tells the listener.
     */
    private void appendTip(SpannableStringBuilder builder, String tip, final boolean expandOnClick) {
        int start = builder.length();
        builder.append(tip);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                isExpand = expandOnClick;
                refresh();
                if (tipClickListener != null) {
                    tipClickListener.onTipClick(isExpand);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the tip in the link color without an underline.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Called after a click on the tip, with the new state.
     */
    public interface onTipClickListener {
        void onTipClick(boolean expand);
    }
}
