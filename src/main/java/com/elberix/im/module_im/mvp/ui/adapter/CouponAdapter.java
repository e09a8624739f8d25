/*
 * Binds each CouponEntity into an item_coupon_list row. The discount text is built as a spannable
 * whose last character gets its own 16dp size. The row's background, title colour and tag colour
 * are chosen by item.enable(), and the count line shows either the receive text or a fixed label.
 * Every row's title shares one tag list, which the constructor builds once.
 */
package com.elberix.im.module_im.mvp.ui.adapter;

import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.im.entity.CouponEntity;
import com.elberix.im.module_im.R;
import com.elberix.jtcommonui.adapter.JTBaseQuickAdapter;
import com.elberix.jtcommonui.widgets.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends JTBaseQuickAdapter<CouponEntity, BaseViewHolder> {

    private int couponType;
    private List<String> tags;
    /**
     * Set to Typeface.DEFAULT on the first bind and reused for every later row.
     */
    private Typeface tf;

    public CouponAdapter(int couponType,@Nullable List<CouponEntity> data) {
        super(R.layout.item_coupon_list, data);
        this.couponType = couponType;
        // Built once here; the same single-entry list is passed to every row's title in convert.
        tags = new ArrayList<>();
        tags.add("特权");
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponEntity item) {
        if (tf == null){
            tf = Typeface.DEFAULT;
        }
        String source = item.discountString;
        TextView discountView = helper.getView(R.id.tv_coupon_sales);
        SpannableStringBuilder style = new SpannableStringBuilder(source == null ? "" : source);
        // endTextSize is the index of the last character. For example, a two-character discount
        // gives 1, so the bold span covers index 0 and the size span covers index 1. For null or
        // empty text it stays 0 and the spans cover nothing.
        int endTextSize = 0;
        if (!StringUtils.isNullOrEmpty(source)){
            endTextSize = source.length() - 1;
        }
        // The TypefaceSpan(Typeface) constructor exists only from API 28. Older versions set the
        // typeface on the whole view instead and get no bold span.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            style.setSpan(new TypefaceSpan(tf), 0, endTextSize, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            style.setSpan(new StyleSpan(Typeface.BOLD), 0, endTextSize, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }else{
            discountView.setTypeface(tf);
        }

        // 最后一个字符单独设置字号
        if (endTextSize < style.length()) {
            // The guard is false for empty text (0 < 0), so a size span is only added when there
            // is a character at endTextSize; true makes 16 a dip value.
            style.setSpan(new AbsoluteSizeSpan(16, true), endTextSize, endTextSize + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        discountView.setText(style);

        boolean enable = item.enable();
        TagTextView titleTv = helper.getView(R.id.tv_coupon_title);
        if (enable) {
            helper.setBackgroundRes(R.id.left_layout, R.drawable.im_special_coupon_bg);
            helper.setTextColor(R.id.tv_coupon_title, ContextCompat.getColor(mContext, R.color.black));
            titleTv.setContentAndTag(item.couponTitle,tags,ContextCompat.getColor(mContext, R.color.im_color_special_tag));
        } else {
            helper.setBackgroundRes(R.id.left_layout, R.drawable.im_disable_coupon_bg);
            titleTv.setContentAndTag(item.couponTitle,tags,ContextCompat.getColor(mContext, R.color.color_grey_999999));
            helper.setTextColor(R.id.tv_coupon_title, ContextCompat.getColor(mContext, R.color.color_grey_999999));
        }

        // Rows that are not enabled ignore receiveString and show the fixed label instead.
        String receiveText = enable ? item.receiveString : "已领完";
        helper.setText(R.id.tv_coupon_count, receiveText);
        helper.setText(R.id.tv_coupon_time, item.createTimeString);
    }
}
