/*
 * Holds one radar feed entry in public fields and serves it both as a list item and as customer
 * info. The generic eventMsg payload decides the layout: getBinderId and getSubContentId hand off
 * to it when it implements the matching interface, and otherwise the shared base layout is used.
 * The nested list holds the entry's touch-point records. pageView sets the expand, collapse and
 * check-more thresholds.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds;

import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.radar.entity.CustomerInfo;
import com.elberix.commonservice.radar.entity.CustomerLockedStatus;
import com.elberix.constants.Flag;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.FeedsType1Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 存放通用的属性或方法
 */
public class CommonFeedsType<D> implements SubContentFeeds, CustomerInfo {

    public int templateType;
    public int eventSubType;
    public D eventMsg;
    public String source;
    public String sourceType;

    /**
     * 标签
     */
    public String labelName;
    public Integer labelType;

    public int isCustomer;
    public Integer becomeCustomerPattern;
    public String userId;
    public String sessionId;
    public String userName;
    public String wechatNickname;
    public String headImgUrl;
    public String remarkPhone;
    public String authorizedMobile;
    public String createTime;
    public String createTimeOriginal;
    /**
     * 行为触点记录列表
     */
    public List<CommonFeedsType> list = new ArrayList<>();
    public boolean isExpanded = false;
    public Integer isSendMessage;//等于Flag.Yes时可以发消息

    public int pageView;

    public CustomerLockedStatus lockCustomerInfoResVO;

    /**
     * The three pageView thresholds nest. With pageView 5, isExpandable and isShouldShowCollapse
     * are true but isShouldShowCheckMore is false. Any value above 10 turns on all three.
     */
    public boolean isShouldShowCollapse() {
        return pageView > 3;
    }

    public boolean isShouldShowCheckMore() {
        return pageView > 10;
    }

    public boolean isExpandable() {
        return pageView > 1;
    }
    /**
     * 客户是否已经授权
     */
    public int isAuthorized;
    /**
     * 折叠的点击查看联系方式的数据类型
     */
    public CheckFoldDetailFeedsType checkDetail;

    @Override
    public int getBinderId() {
        // An eventMsg that is itself SubContentFeeds picks its own binder. Otherwise the binder id
        // equals the sub-content layout id, so entries that share a layout also share a binder.
        if (eventMsg instanceof SubContentFeeds) {
            return ((SubContentFeeds) eventMsg).getBinderId();
        }
        return this.getSubContentId();
    }

    @Override
    public int getSubContentId() {
        if (eventMsg instanceof SubContent) {
            return ((SubContent) eventMsg).getSubContentId();
        }
        return R.layout.radar_item_common_feeds_base;
    }

    @Override
    public String toString() {
        return StringUtils.format("templateType=%s,eventSubType=%s", templateType, eventSubType);
    }

    @Override
    public String getName() {
        return userName;
    }

    @Override
    public String getWechatNickname() {
        return wechatNickname;
    }

    @Override
    public String getAvatar() {
        return headImgUrl;
    }

    @Override
    public boolean canSendMsg() {
        // The null check must come first, because comparing the Integer with an int unboxes it,
        // and that would throw on a null isSendMessage.
        return isSendMessage != null && isSendMessage == Flag.Yes.value();
    }

    @Override
    public String getId() {
        // Only a FeedsType1Context payload with subtype 16384 or 16387 replaces the entry's own
        // userId; every other combination returns userId.
        if (!(eventMsg instanceof FeedsType1Context)) {
            return userId;
        }

        // 这两种子类型取上下文中的userId
        if (eventSubType == 16384
                || eventSubType == 16387) {
            return  ((FeedsType1Context)eventMsg).userId;
        }
        return userId;
    }

    @Override
    public void setType(int type) {
        // setType writes labelType, not templateType or eventSubType.
        this.labelType = type;
    }

    @Override
    public String getShowPhone() {
        return StringUtils.defaultString(remarkPhone, authorizedMobile);
    }

    @Override
    public String getShowName() {
        return userName;
    }

    @Override
    public boolean isAuthorized() {
        // isAuthorized is a primitive int, unlike isSendMessage, so no null check is needed here.
        return isAuthorized == Flag.Yes.value();
    }

    /**
     * 是否有运营操作
     */
    public boolean hasOperationAction() {
        return templateType != 2;
    }
}
