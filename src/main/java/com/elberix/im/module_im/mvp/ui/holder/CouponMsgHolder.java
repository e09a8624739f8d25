/*
 * Renders a coupon message. The discount string gets spans that give its last character its own
 * size. The title shows one coloured tag beside it, and the description shows the user limit text.
 * The typeface field is applied as a span on API 28 and up, and on the whole view otherwise.
 */
package com.elberix.im.module_im.mvp.ui.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.im.entity.CouponEntity;
import com.elberix.im.module_im.R;
import com.elberix.im.module_im.R2;
import com.elberix.jtcommonui.base.BaseHolder;
import com.elberix.jtcommonui.widgets.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class CouponMsgHolder extends BaseHolder<CouponEntity> {
    @BindView(R2.id.coupon_bg)
    ImageView couponBg;
    @BindView(R2.id.tv_coupon_sales)
    TextView tvCouponSales;
    @BindView(R2.id.tv_coupon_title)
    TagTextView tvCouponTitle;
    @BindView(R2.id.tv_coupon_desc)
    TextView tvCouponDesc;
    /**
     * Holds the single tag added in the constructor; the same list goes to the title view on each
     * bind.
     */
    private List<String> tags = new ArrayList<>();
    private Typeface typeface;

    public CouponMsgHolder(Context context) {
        super(context);
        tags.add("特权");
    }

    @Override
    protected int initView() {
        return R.layout.im_holder_coupon;
    }

    @Override
    public void bindData(CouponEntity data) {
        // Set once to Typeface.DEFAULT on the first bind and reused on later binds.
        if (typeface == null) {
            typeface = Typeface.DEFAULT;
        }
        String discountString = data.discountString;
        SpannableStringBuilder builder = new SpannableStringBuilder(discountString == null ? "" : discountString);
        // the last character (unit) gets its own size; the rest is bold
        int keyWordEnd = StringUtils.isNullOrEmpty(discountString) ? 0 : discountString.length() - 1;
        // TypefaceSpan taking a Typeface object exists only from API 28, so older versions set the
        // typeface on the whole TextView and get no bold span.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            builder.setSpan(new TypefaceSpan(typeface), 0, keyWordEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, keyWordEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        } else {
            tvCouponSales.setTypeface(typeface);
        }
        // Skipped only for empty text, where keyWordEnd and the builder length are both 0; the
        // true flag below makes 16 a dp size.
        if (keyWordEnd < builder.length()) {
            builder.setSpan(new AbsoluteSizeSpan(16, true), keyWordEnd, keyWordEnd + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvCouponSales.setText(builder);
        couponBg.setImageResource(R.drawable.im_special_coupon_bg);
        tvCouponTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        tvCouponTitle.setContentAndTag(data.couponTitle, tags, ContextCompat.getColor(mContext, R.color.im_color_special_tag));
        tvCouponDesc.setText(data.userLimitString);
    }

}
