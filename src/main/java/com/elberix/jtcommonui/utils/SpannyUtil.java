/*
 * Builds styled Chinese labels as Spanny objects, joining fixed text with highlighted segments.
 * Each highlight takes a color read from the context's resources and an absolute size in dp, since
 * every AbsoluteSizeSpan is created with dip set to true. The completion methods append a percent
 * sign to caller-supplied strings; the perfect methods use fixed numbers.
 */
package com.elberix.jtcommonui.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.binaryfork.spanny.Spanny;
import com.elberix.jtcommonui.R;

import java.util.Locale;

/**
 * <pre>
 * Describe: Spanny帮助类
 * </pre>
 */
public class SpannyUtil {

    /**
     * With completedRate "80" and beyondPercent "60" the result reads 名片完善度 80%  超过 60% 用户, with
     * both percentages white, bold and 15dp.
     */
    public static Spanny mineCardComplete(Context context, String completedRate, String beyondPercent) {
        return new Spanny("名片完善度 ").append(completedRate + "%", new ForegroundColorSpan(ContextCompat.getColor(context, R.color.public_white)), new AbsoluteSizeSpan(15, true),
                new StyleSpan(Typeface.BOLD)).append("  超过 ").append(beyondPercent + "%", new ForegroundColorSpan(ContextCompat.getColor(context, R.color.public_white)), new AbsoluteSizeSpan(15, true),
                new StyleSpan(Typeface.BOLD)).append(" 用户");
    }

    /**
     * Only completedRate is styled, in the primary color at 24dp. beyondPercent plus a percent
     * sign is placed by String.format into the plain trailing text, so "70" gives (击败全国 70% 用户).
     */
    public static Spanny cardEditComplete(Context context, String completedRate, String beyondPercent) {
        return new Spanny("名片完整度").append(completedRate + "%", new ForegroundColorSpan(ContextCompat.getColor(context, R.color.public_colorPrimary)), new AbsoluteSizeSpan(24, true)).append(String.format(Locale.getDefault(), "(击败全国 %s 用户)", (beyondPercent + "%")));
    }

    /**
     * Same layout as mineCardComplete, but both percentages use the primary color at 12dp without
     * bold, and the text ends with 同行.
     */
    public static Spanny sendCardComplete(Context context, String completedRate, String beyondPercent) {
        return new Spanny("名片完善度 ").append(completedRate + "%", new ForegroundColorSpan(ContextCompat.getColor(context, R.color.public_colorPrimary)), new AbsoluteSizeSpan(12, true)).append("  超过 ").append(beyondPercent + "%", new ForegroundColorSpan(ContextCompat.getColor(context, R.color.public_colorPrimary)), new AbsoluteSizeSpan(12, true)).append(" 同行");
    }


    /**
     * The highlighted multiplier is a fixed literal, not computed; only its color and 15dp size
     * come from resources.
     */
    public static Spanny perfectImprove15(Context context) {
        return new Spanny("完善此项能提升").append("15倍", new ForegroundColorSpan(ContextCompat.getColor(context, R.color.public_colorPrimary)), new AbsoluteSizeSpan(15, true)).append("访客量");
    }

    public static Spanny perfectImprove28(Context context) {
        return new Spanny("完善此项能提升").append("28倍", new ForegroundColorSpan(ContextCompat.getColor(context, R.color.public_colorPrimary)), new AbsoluteSizeSpan(15, true)).append("分享量");
    }
    public static Spanny perfectRecommendGoods(Context context) {
        return new Spanny("添加你最推荐的产品，可提升").append("56%", new ForegroundColorSpan(ContextCompat.getColor(context, R.color.public_colorPrimary)), new AbsoluteSizeSpan(15, true)).append("的曝光量");
    }

    public static Spanny perfectMyVideo(Context context) {
        return new Spanny("添加快速说明业务的视频，可提升").append("39%", new ForegroundColorSpan(ContextCompat.getColor(context, R.color.public_colorPrimary)), new AbsoluteSizeSpan(15, true)).append("的名片停留时长");
    }

    public static Spanny perfectMyPicture(Context context) {
        return new Spanny("添加体现业务能力的照片，可提升").append("46%", new ForegroundColorSpan(ContextCompat.getColor(context, R.color.public_colorPrimary)), new AbsoluteSizeSpan(15, true)).append("的咨询量");
    }
}
