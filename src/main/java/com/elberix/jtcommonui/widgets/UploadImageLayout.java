/*
 * An upload cell that stacks an image, a plus sign, a translucent status overlay and a round
 * delete button in a FrameLayout. The on... methods move the cell between states. Each one calls
 * show, which makes only the given overlay visible and hides the others; the image view itself is
 * never hidden. The caller wires the add and delete clicks and calls the state methods as its
 * upload proceeds. A new cell starts in the pick state.
 */
package com.elberix.jtcommonui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;

/**
 * 上传图片的格子：待选择（显示“+”）、上传中（显示进度）、成功（显示图片和删除按钮）、失败（显示重试提示）
 */
public class UploadImageLayout extends FrameLayout {

    /**
     * The bottom layer; it is added first, so the overlays draw on top of it.
     */
    private final ImageView imageView;
    private final TextView addView;
    private final TextView stateView;
    private final TextView deleteView;

    public UploadImageLayout(Context context) {
        this(context, null);
    }

    public UploadImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF5F5F5);
        background.setCornerRadius(dp(4));
        setBackground(background);

        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        addView = new TextView(context);
        addView.setText("+");
        addView.setGravity(Gravity.CENTER);
        addView.setTextColor(0xFF999999);
        addView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        addView(addView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        stateView = new TextView(context);
        stateView.setGravity(Gravity.CENTER);
        stateView.setTextColor(Color.WHITE);
        stateView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        stateView.setBackgroundColor(0x66000000);
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        deleteView = new TextView(context);
        deleteView.setText("×");
        deleteView.setGravity(Gravity.CENTER);
        deleteView.setTextColor(Color.WHITE);
        deleteView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        GradientDrawable deleteBackground = new GradientDrawable();
        deleteBackground.setShape(GradientDrawable.OVAL);
        deleteBackground.setColor(0x99000000);
        deleteView.setBackground(deleteBackground);
        int size = dp(20);
        // A fixed 20dp square in the top end corner, drawn above the other children because it is
        // added last.
        addView(deleteView, new LayoutParams(size, size, Gravity.TOP | Gravity.END));

        onPickImage();
    }

    public void setOnAddClickListener(OnClickListener listener) {
        // Only the plus overlay gets this listener, so taps register only while it is visible.
        addView.setOnClickListener(listener);
    }

    public void setOnDeleteClickListener(OnClickListener listener) {
        deleteView.setOnClickListener(listener);
    }

    /**
     * 待选择图片
     */
    public void onPickImage() {
        // Clears any earlier image, so the empty cell shows only the plus sign.
        imageView.setImageDrawable(null);
        show(addView);
    }

    /**
     * 上传中
     *
     * @param progress 0..100
     */
    public void onProgress(int progress) {
        stateView.setText(progress + "%");
        show(stateView);
    }

    /**
     * 上传成功，显示图片
     *
     * @param path 本地路径或网络地址
     */
    public void onSuccess(String path) {
        // Loads the image through the app component's image loader, center-cropped into imageView,
        // while only the delete button stays on top.
        ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(),
                ImageConfigImpl.builder().url(path).isCenterCrop(true).imageView(imageView).build());
        show(deleteView);
    }

    /**
     * 上传失败
     */
    public void onFailure() {
        stateView.setText("上传失败");
        show(stateView);
        // Failure shows both the status text and the delete button, the one state with two
        // overlays.
        deleteView.setVisibility(VISIBLE);
    }

    /**
     * 重置为只显示图片区域
     */
    public void onReset() {
        // Passing null hides every overlay and leaves any loaded image in place.
        show(null);
    }

    private void show(View view) {
        addView.setVisibility(view == addView ? VISIBLE : GONE);
        stateView.setVisibility(view == stateView ? VISIBLE : GONE);
        deleteView.setVisibility(view == deleteView ? VISIBLE : GONE);
    }

    private int dp(float dp) {
        // Rounds to the nearest pixel; for example, 20dp at density 2.625 gives 52.5 + 0.5, so 53.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
