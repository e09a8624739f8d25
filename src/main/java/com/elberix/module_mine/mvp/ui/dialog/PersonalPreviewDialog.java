/*
 * Centered preview dialog showing a round avatar, a picture and a line of text. A Builder collects
 * a drawable resource, the text and a CardInfo, and the constructor reads all three to fill the
 * views. The avatar comes from the card's head-image field, loaded with Glide as a circle with a
 * cross-fade, or the default avatar drawable when that field yields an empty value. The close icon
 * cancels the dialog.
 */
package com.elberix.module_mine.mvp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.module_mine.R;

public class PersonalPreviewDialog extends Dialog {
    private Button mBtnCancel;
    private Button mBtnConfirm;
    private ImageView mIvImage;
    private ImageView mIvAvatar;
    private TextView mTvContent;
    private ImageView mIvClose;

    public PersonalPreviewDialog(@NonNull Builder builder) {
        super(builder.mContext, R.style.public_dialog_progress);
        setContentView(R.layout.mine_dialog_personal_preview);
        mIvImage = (ImageView) findViewById(R.id.iv_personal_image);
        mIvAvatar = (ImageView) findViewById(R.id.iv_personal_avatar);
        mTvContent = (TextView) findViewById(R.id.tv_personal_content);
        mBtnCancel = (Button) findViewById(R.id.btn_personal_cancel);
        mBtnConfirm = (Button) findViewById(R.id.btn_personal_confirm);

        mIvClose = (ImageView) findViewById(R.id.iv_preview_close);
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });

        // The avatar path is taken from cardHeadImage through StringUtils.spitFirst. setCardInfo
        // must be called before build, or this line throws NullPointerException.
        String avatar = StringUtils.spitFirst(builder.mCardInfo.cardHeadImage);
        // A null or empty avatar value loads the default avatar drawable. Any other value is
        // loaded as the image source, cropped to a circle.
        Glide.with(builder.mContext)
                .load(TextUtils.isEmpty(avatar) ? R.drawable.public_ic_avatar_default:avatar)
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mIvAvatar);
        // Loads the drawable resource id from the builder, with a cross-fade.
        Glide.with(builder.mContext)
                .load(builder.mImage)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mIvImage);
        mTvContent.setText(builder.mContent);

        // Runs last, after the content view and images are set, to center the window at full
        // width.
        attributeForCenter();
    }

    /**
     * Centers the window at full screen width and content height. It is skipped if the dialog has
     * no window.
     */
    private void attributeForCenter() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    /**
     * Static factory named like the nested class. It is the only way to get a Builder, because the
     * Builder constructor is private.
     */
    public static Builder Builder(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        private Context mContext;
        /**
         * Drawable resource id shown in the large image view. It stays 0 unless setImage is
         * called.
         */
        private @DrawableRes
        int mImage;
        private String mContent;
        private CardInfo mCardInfo;

        private Builder(Context context) {
            this.mContext = context;
        }

        public Builder setImage(@DrawableRes int image) {
            this.mImage = image;
            return this;
        }

        public Builder setContent(String content) {
            this.mContent = content;
            return this;
        }

        public Builder setCardInfo(CardInfo cardInfo) {
            mCardInfo = cardInfo;
            return this;
        }

        public PersonalPreviewDialog build() {
            return new PersonalPreviewDialog(this);
        }

    }
}
