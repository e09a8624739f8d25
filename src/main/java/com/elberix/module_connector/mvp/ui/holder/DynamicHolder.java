/*
 * Renders a feed dynamic: avatar, author and title are set on every bind, then either a video
 * cover or up to three image thumbnails depending on dynamicType. showVideoDynamic sizes the cover
 * as a landscape or portrait 60×45 dp box according to videoStyle. showTextImgDynamic first hides
 * the thumbnails, then shows as many as the image list fills, with a "+N" overlay on the third for
 * any images beyond it. The views come from the fields that the binding class fills from the
 * layout.
 */
package com.elberix.module_connector.mvp.ui.holder;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonservice.connector.entity.DynamicResp;
import com.elberix.jtcommonui.base.BaseHolder;
import com.elberix.module_connector.R;
import com.elberix.module_connector.R2;

import java.util.List;
import java.util.Locale;

public class DynamicHolder extends BaseHolder<DynamicResp> {
    @BindView(R2.id.avatar)
    ImageView avatar;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.content)
    TextView content;
    @BindView(R2.id.image_one)
    ImageView imageOne;
    @BindView(R2.id.image_two)
    ImageView imageTwo;
    @BindView(R2.id.image_last)
    ImageView imageLast;
    @BindView(R2.id.image_last_mask)
    TextView imageLastMask;
    @BindView(R2.id.image_last_layout)
    FrameLayout imageLastLayout;
    @BindView(R2.id.iv_video_cover)
    ImageView ivVideoCover;
    @BindView(R2.id.video_item)
    ConstraintLayout videoItem;

    public DynamicHolder(Context context) {
        super(context);
    }

    @Override
    protected int initView() {
        return R.layout.connector_holder_dynamic;
    }

    @Override
    public void bindData(DynamicResp dynamic) {
        loadImage(avatar, dynamic.logo);
        name.setText(dynamic.author);
        content.setText(dynamic.title);

        // type 2 is a video dynamic
        if (dynamic.dynamicType == 2) {
            showVideoDynamic(dynamic);
        } else {
            showTextImgDynamic(dynamic);
        }

    }

    private void showVideoDynamic(DynamicResp dynamic) {
        videoItem.setVisibility(View.VISIBLE);
        // The cast requires the cover's parent to be a ConstraintLayout. The params are changed
        // and then set again below, so the new size takes effect.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivVideoCover.getLayoutParams();
        // dip2px converts dp to pixels for this device, so the box is 60×45 dp at any screen
        // density.
        int longSide = ArmsUtils.dip2px(mContext, 60);
        int shortSide = ArmsUtils.dip2px(mContext, 45);

        // videoStyle 2 gives a landscape box, 60 dp wide and 45 high; any other value gives a
        // portrait box, 45 wide and 60 high.
        if (dynamic.videoStyle == 2) {
            layoutParams.width = longSide;
            layoutParams.height = shortSide;
        } else {
            layoutParams.width = shortSide;
            layoutParams.height = longSide;
        }
        ivVideoCover.setLayoutParams(layoutParams);

        // The first image is used as the cover when there is one; with a null or empty list the
        // video URL itself is passed to the loader.
        if (dynamic.images != null && dynamic.images.size() > 0) {
            loadImage(ivVideoCover, dynamic.images.get(0));
        } else {
            loadImage(ivVideoCover, dynamic.videoUrl);
        }
    }

    /**
     * Loads videoCover into ivCover through the app component's image loader, with
     * public_ic_img_default set as the error picture.
     */
    public void loadVideoImage(ImageView ivCover, String videoCover) {
        ImageConfigImpl config = ImageConfigImpl.builder().errorPic(R.drawable.public_ic_img_default)
                .url(videoCover)
                .imageView(ivCover)
                .build();
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, config);
    }

    /**
     * Shows at most three thumbnails. A null or empty list leaves all thumbnails hidden.
     */
    public void showTextImgDynamic(DynamicResp dynamic) {
        List<String> images = dynamic.images;
        // All three slots are hidden before anything is shown, so a reused holder does not keep
        // thumbnails from an earlier item.
        imageOne.setVisibility(View.GONE);
        imageTwo.setVisibility(View.GONE);
        imageLastLayout.setVisibility(View.GONE);
        if (images == null || images.isEmpty()) {
            return;
        }
        int imageCount = images.size();
        if (imageCount >= 3) {
            showImageOne(images.get(0));
            showImageTwo(images.get(1));
            imageLastLayout.setVisibility(View.VISIBLE);
            loadImage(imageLast, images.get(2));
            // extras counts the images past the third. For example, 5 images give "+2" over the
            // last slot, while exactly 3 hide the mask.
            int extras = imageCount - 3;
            if (extras > 0) {
                imageLastMask.setVisibility(View.VISIBLE);
                imageLastMask.setText(String.format(Locale.getDefault(), "+%d", extras));
            } else {
                imageLastMask.setVisibility(View.GONE);
            }
        } else if (imageCount >= 2) {
            showImageOne(images.get(0));
            showImageTwo(images.get(1));
        } else {
            // Exactly one image, because the empty case already returned.
            showImageOne(images.get(0));
        }

    }

    private void showImageOne(String image) {
        imageOne.setVisibility(View.VISIBLE);
        loadImage(imageOne, image);
    }

    private void showImageTwo(String images) {
        imageTwo.setVisibility(View.VISIBLE);
        loadImage(imageTwo, images);
    }
}
