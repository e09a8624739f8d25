/*
 * A compound card row that inflates a fixed layout holding an image, a title and a description,
 * and fills those children from the TuiChooseView XML attributes. The constructor chain ends in
 * the three-argument constructor, which must read the attributes before inflating and push the
 * cached values into the child views only after it has looked them up. Setters keep the cached
 * field and the child view in step. When its layout params ask for wrap_content, measurement puts
 * a default dp size in place of the parent's result.
 */
package com.elberix.module_connector.mvp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elberix.module_connector.R;

public class TuiChooseView extends ConstraintLayout {

    private String mTitle;
    private String mDesc;
    private Drawable mImageDrawable;
    private ImageView imageView;
    private TextView title;
    private TextView desc;

    public TuiChooseView(Context context) {
        this(context, null);
    }

    public TuiChooseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TuiChooseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read into fields here, before the children exist; they reach the views
        // only at the end of the constructor.
        init(attrs, defStyleAttr);
        // Inflation must come before findViewById, or the lookups below return null; attachToRoot
        // true adds the children directly under this layout.
        LayoutInflater.from(context).inflate(R.layout.connector_item_tui_choose, this, true);
        imageView = findViewById(R.id.item_image);
        title = findViewById(R.id.item_title);
        desc = findViewById(R.id.item_desc);
        imageView.setImageDrawable(mImageDrawable);
        title.setText(mTitle);
        desc.setText(mDesc);
    }

    private void init(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.TuiChooseView, defStyle, 0);

        mTitle = a.getString(R.styleable.TuiChooseView_title);
        mDesc = a.getString(R.styleable.TuiChooseView_desc);

        if (a.hasValue(R.styleable.TuiChooseView_image)) {
            mImageDrawable = a.getDrawable(
                    R.styleable.TuiChooseView_image);
            // Registers this view as the drawable's callback when an image attribute was given;
            // with no attribute the drawable stays null and the ImageView shows nothing.
            mImageDrawable.setCallback(this);
        }
        // Recycling returns the TypedArray to the framework, so every read must come before this
        // line.
        a.recycle();
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures the children first; the branches below only override this view's
        // own measured size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int mWidth = MeasureSpec.getSize(widthMeasureSpec);
        int mHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int mHeight = MeasureSpec.getSize(heightMeasureSpec);
        int defWidth = dp2px(351);
        int defHeight = dp2px(94);

        // Checks the layout params, not the measure-spec mode; when neither side is WRAP_CONTENT,
        // the size the superclass set stands.
        if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT && getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(defWidth, defHeight);
        } else if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(defWidth, mHeight);
        } else if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(mWidth, defHeight);
        }
    }

    public int dp2px(int dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel, e.g. 351 dp at density 2.75
        // gives 965.25 + 0.5, which truncates to 965.
        return (int) ((dp) * scale + 0.5f);
    }


    /**
     * Setters rely on the child views that the constructor looked up, so they update the screen
     * right away.
     */
    public void setTitle(String title) {
        mTitle = title;
        this.title.setText(mTitle);
    }

    public void setDesc(String desc) {
        mDesc = desc;
        this.desc.setText(mDesc);
    }

    public void setImageDrawable(Drawable imageDrawable) {
        mImageDrawable = imageDrawable;
        this.imageView.setImageDrawable(mImageDrawable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
