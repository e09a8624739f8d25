/*
 * Computes a card-completeness score in a process-wide singleton. updateCardInfo resets the score,
 * keeps the response, then adds weighted points for each filled field and returns the total, which
 * getProgress repeats until the next update. A card with every field filled, at least four labels
 * and at least four recommendations scores exactly 100.
 */
package com.elberix.module_mine.app.config;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.elberix.module_mine.mvp.model.entity.resp.CardInfoResp;

import java.util.List;

public class CardInfoManager {

    public static final int LABELS_LIMIT = 4;
    public static final int RECOMMENDS_LIMIT = 4;

    /**
     * The holder class creates the instance lazily and thread-safely on the first getInstance
     * call, through class initialization.
     */
    private static class SingletonHolder {
        private static final CardInfoManager INSTANCE = new CardInfoManager();
    }

    private int mProgress;
    private CardInfoResp mCardInfo;

    private CardInfoManager() {
    }

    public static CardInfoManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public int updateCardInfo(@NonNull CardInfoResp cardInfo) {
        // The reset is required because each helper only adds to mProgress; without it scores
        // would pile up across updates.
        mProgress = 0;
        mCardInfo = cardInfo;
        ///基本信息
        hasProperty(cardInfo.getCardHeadImage(), 3);
        hasProperty(cardInfo.getCardName(), 1);
        hasProperty(cardInfo.getCardPosition(), 2);
        // 3-个人名片采集信息
        hasProperty(cardInfo.getCardShowPhone(), 8);
        hasProperty(cardInfo.getWechat(), 2);
        hasProperty(cardInfo.getTelephone(), 1);
        hasProperty(cardInfo.getCardEmail(), 2);
        hasCountryCode(cardInfo.getCountryCode(), 1);
        hasProperty(cardInfo.getRegion(), 2);
        hasProperty(cardInfo.getAddress(), 3);
        hasProperty(cardInfo.getAudioUrl(), 5);
        hasProperty(cardInfo.getPersonalIntroduce(), 5);
        hasCardLabels(cardInfo.getLabels());
        hasRecommends(cardInfo.getRecommendCommodity());
        hasProperty(cardInfo.getCardVideoUrl(), 15);
        hasPictures(cardInfo.getImageUrls());
        return mProgress;
    }

    private void hasProperty(String property, int p) {
        if (!TextUtils.isEmpty(property)) {
            mProgress += p;
        }
    }

    private void hasCountryCode(int countryCode, int p) {
        // A country code of -1 counts as unset; every other value, including 0, earns the point.
        if (countryCode != -1) {
            mProgress += p;
        }
    }

    private void hasCardLabels(List<?> labels) {
        // The list must be non-null. One to three labels earn 5, and four or more earn 10.
        if (!labels.isEmpty()) {
            mProgress += 5;
            if (labels.size() >= LABELS_LIMIT) {
                mProgress += 5;
            }
        }
    }

    private void hasRecommends(List<?> recommends) {
        if (!recommends.isEmpty()) {
            // Each recommendation is worth 5, capped at 20, e.g. two give 10 and six give 20.
            if (recommends.size() >= RECOMMENDS_LIMIT) {
                mProgress += 20;
            } else {
                mProgress += (recommends.size() * 5);
            }
        }
    }

    private void hasPictures(List<String> pictures) {
        // Any non-empty picture list earns the full 20, however many pictures it holds.
        if (!pictures.isEmpty()) {
            mProgress += 20;
        }
    }

    public int getProgress() {
        return mProgress;
    }

    public CardInfoResp getCardInfo() {
        return mCardInfo;
    }
}
