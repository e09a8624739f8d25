/*
 * Picks display values for a client clue record: each method returns null for a null record,
 * otherwise passes a remark field and a fallback field to StringUtils.defaultEmptyString.
 */
package com.elberix.radar.module_radar.utils;

import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.radar.entity.ClientClueInfo;

public class ClientClueInfoUtils {

    public static CharSequence getShowName(ClientClueInfo clueInfo) {
        if (clueInfo == null) {
            return null;
        }
        return StringUtils.defaultEmptyString(clueInfo.remarkName, clueInfo.wechatNickname);
    }

    public static CharSequence getShowPhone(ClientClueInfo clueInfo) {
        if (clueInfo == null) {
            return null;
        }
        return StringUtils.defaultEmptyString(clueInfo.remarkPhone, clueInfo.authorizedMobile);
    }
}
