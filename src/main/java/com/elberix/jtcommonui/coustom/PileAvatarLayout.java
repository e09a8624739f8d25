/*
 * Shows a row of fixed-size avatars, each shifted right by the avatar size minus the overlap, so
 * every later avatar covers part of the one before it. setUrls rebuilds the child image views and
 * starts their loads. onMeasure sizes the row from the child count, and onLayout places the
 * children using the same step.
 */
package com.elberix.jtcommonui.coustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;

import java.util.List;

/**
 * 一排相互叠压的圆形头像，后一个压住前一个的一部分。
 * 头像默认用圆形图片加载，设置 {@link OnLoadAvatarListener} 后由它加载。
 */
public class PileAvatarLayout extends ViewGroup {

    private int avatarSize;
    private int overlap;
    private OnLoadAvatarListener onLoadAvatarListener;

    public PileAvatarLayout(Context context) {
        this(context, null);
    }

    public PileAvatarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PileAvatarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Truncated, not rounded. At density 2.75, the size is 66 and the overlap 22.
        avatarSize = (int) (24 * density);
        overlap = (int) (8 * density);
    }

    public void setOnLoadAvatarListener(OnLoadAvatarListener listener) {
        this.onLoadAvatarListener = listener;
    }

    /**
     * Shows one avatar per url, in order.
     */
    public void setUrls(List<String> urls) {
        // Old avatars are removed first, so each call replaces the row. A null list leaves it
        // empty.
        removeAllViews();
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView, new LayoutParams(avatarSize, avatarSize));
            // A listener set after setUrls has no effect until the next setUrls call.
            if (onLoadAvatarListener != null) {
                onLoadAvatarListener.onLoad(this, url, imageView);
            } else {
                ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(),
                        ImageConfigImpl.builder().url(url).isCircle(true).imageView(imageView).build());
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            // Every child is forced to exactly avatarSize square, whatever the parent allows.
            measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(avatarSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(avatarSize, MeasureSpec.EXACTLY));
        }
        // For example, 3 avatars of size 66 with overlap 22 give 66 + 2 × 44 = 154 pixels, before
        // padding. With no children, both dimensions are just the padding.
        int width = count == 0 ? 0 : avatarSize + (count - 1) * (avatarSize - overlap);
        width += getPaddingLeft() + getPaddingRight();
        int height = (count == 0 ? 0 : avatarSize) + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the result within an AT_MOST limit and returns the given size for
        // EXACTLY.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            // Children draw in index order, so each later avatar lies on top of the previous one's
            // right edge.
            getChildAt(i).layout(left, top, left + avatarSize, top + avatarSize);
            left += avatarSize - overlap;
        }
    }

    public interface OnLoadAvatarListener {
        /**
         * Loads the avatar at url into imageView.
         */
        void onLoad(PileAvatarLayout pileAvatarLayout, String url, ImageView imageView);
    }
}
