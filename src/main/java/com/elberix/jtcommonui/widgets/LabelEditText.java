/*
 * Builds a form row from an inflated layout: a label TextView, a PowerfulEditText editor, a
 * Placeholder slot on the right and a bottom divider. The constructor inflates first and then
 * applies XML attributes, because attribute handling writes into the inflated views. The
 * placeholder is shown only while a view with its content id exists; a child with the id
 * public_id_right added later refreshes it through addView. Public setters return this so calls
 * can be chained.
 */
package com.elberix.jtcommonui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorRes;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Placeholder;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.TextViewCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elberix.jtcommonui.R;

public class LabelEditText extends ConstraintLayout {
    private TextView tvLabel;
    private PowerfulEditText etEditor;
    private Placeholder placeholder;
    private View dividerBottom;

    public LabelEditText(Context context) {
        this(context, null);
    }

    public LabelEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setup must run first; updateUI dereferences tvLabel, etEditor and placeholder.
        setup(context);
        updateUI(context, attrs);

    }

    private void updateUI(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelEditText);
        // -1 marks an absent attribute here and in the resource and size lookups below.
        int labelAppearance = typedArray.getResourceId(R.styleable.LabelEditText_labelAppearance, -1);
        if (labelAppearance != -1) {
            TextViewCompat.setTextAppearance(tvLabel, labelAppearance);
        }
        setLabel(typedArray.getString(R.styleable.LabelEditText_label));
        int labelWidth = typedArray.getDimensionPixelSize(R.styleable.LabelEditText_labelWidth, -1);
        if (labelWidth != -1) {
            ViewGroup.LayoutParams layoutParams = tvLabel.getLayoutParams();
            layoutParams.width = labelWidth;
            tvLabel.setLayoutParams(layoutParams);
        }
        int editorAppearance = typedArray.getResourceId(R.styleable.LabelEditText_editorAppearance, -1);
        if (editorAppearance != -1) {
            TextViewCompat.setTextAppearance(etEditor, editorAppearance);
        }
        int rightLayoutId = typedArray.getResourceId(R.styleable.LabelEditText_rightLayout, -1);
        if (rightLayoutId != -1) {
            // The rightLayout attribute replaces the default public_id_right content id set in
            // setup.
            placeholder.setContentId(rightLayoutId);
        }
        updatePlaceholder();
        showDividerBottom(typedArray.getBoolean(R.styleable.LabelEditText_dividerBottom, true));
        setHint(typedArray.getString(R.styleable.LabelEditText_android_hint));
        // When no hint colour is given, the hint uses the editor's current text colour.
        setTextColorHint(typedArray.getColor(R.styleable.LabelEditText_android_textColorHint, etEditor.getCurrentTextColor()));
        // Rows are editable unless the attribute says false.
        setEditable(typedArray.getBoolean(R.styleable.LabelEditText_editable, true));
        typedArray.recycle();

        //read text, maxLength and maxLines
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);

        setEditText(a.getString(0));

        int maxLength = a.getInt(2, -1);
        if (maxLength > 0) {
            // Replaces any existing filters with a single length filter; an absent or zero
            // maxLength leaves the filters untouched.
            etEditor.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength)
            });
        }

        int maxLines = a.getInt(1, -1);
        if (maxLines > 0) {
            etEditor.setMaxLines(maxLines);
        }
        a.recycle();
    }


    public LabelEditText setHint(CharSequence hint) {
        etEditor.setHint(hint);
        return this;
    }

    public LabelEditText setTextColorHintRes(@ColorRes int colorId) {
        etEditor.setHintTextColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }

    public LabelEditText setTextColorHint(int color) {
        etEditor.setHintTextColor(color);
        return this;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Inflation in setup also adds children through this method before placeholder is
        // assigned, hence the null check. A right view declared later triggers updatePreLayout so
        // the placeholder picks it up and becomes visible.
        if (child.getId() == R.id.public_id_right && placeholder != null) {
            placeholder.updatePreLayout(this);
            updatePlaceholder();
        }
    }

    public LabelEditText showDividerBottom(boolean isShow) {
        dividerBottom.setVisibility(isShow ? VISIBLE : GONE);
        return this;
    }

    private void setup(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.public_layout_label_edit_text, this);
        tvLabel = view.findViewById(R.id.tv_let_label);
        etEditor = view.findViewById(R.id.et_let_editor);
        placeholder = view.findViewById(R.id.holder_right);
        placeholder.setContentId(R.id.public_id_right);
        updatePlaceholder();
        dividerBottom = view.findViewById(R.id.divider_bottom);
    }

    private void updatePlaceholder() {
        if (placeholder != null) {
            // getContent is null when no child carries the content id, so the slot collapses.
            if (placeholder.getContent() != null) {
                placeholder.setVisibility(VISIBLE);
            } else {
                placeholder.setVisibility(GONE);
            }
        }
    }

    public LabelEditText setRightView(@IdRes int id, @Nullable OnClickListener listener) {
        // getContent is dereferenced at once, so a child with this id must already be in this
        // layout.
        placeholder.setContentId(id);
        placeholder.getContent().setOnClickListener(listener);
        return this;
    }

    public LabelEditText setOnRightClickListener(OnClickListener listener) {
        placeholder.getContent().setOnClickListener(listener);
        return this;
    }

    public LabelEditText setLabel(CharSequence text) {
        tvLabel.setText(text);
        return this;
    }

    public LabelEditText setEditText(CharSequence text) {
        etEditor.setText(text);
        Editable editable = etEditor.getText();
        // Moves the cursor to the end of non-empty text; empty text leaves the selection as is.
        if (!TextUtils.isEmpty(editable)) {
            etEditor.setSelection(editable.length());
        }
        return this;
    }

    public CharSequence getEditText() {
        Editable editable = etEditor.getText();
        // Callers get an empty string instead of null.
        return editable == null ? "" : editable;
    }

    public EditText getEditTextView() {
        return etEditor;
    }

    public LabelEditText setEditable(boolean enabled) {
        etEditor.setFocusable(enabled);
        etEditor.setFocusableInTouchMode(enabled);
        // A read-only editor cannot take focus and forwards its clicks to this layout's
        // performClick, so the whole row acts as one clickable view. Read-only rows use TYPE_NONE,
        // and editable rows switch back to TYPE_CLEAR.
        if (!enabled) {
            etEditor.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    LabelEditText.this.performClick();
                }
            });
            etEditor.setFuncType(PowerfulEditText.TYPE_NONE);
        } else {
            etEditor.setOnClickListener(null);
            etEditor.setFuncType(PowerfulEditText.TYPE_CLEAR);
        }
        return this;
    }


    /**
     * Array order sets the indices read in updateUI; reordering it breaks those reads.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.text,
            android.R.attr.maxLines,
            android.R.attr.maxLength
    };
}
