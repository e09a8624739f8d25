/*
 * Flat response holding mall settings for a card and company. It carries identity strings for the
 * mini-program account, company, card and user. It also carries int switches that use 0 for off
 * and 1 for on where their comments say so.
 */
package com.elberix.commonservice.userinfo.bean;

public class MallSettingResp {
    public String appId;
    public String headImageUrl;
    public String oldCompanyId;//归属公司ID
    public String openId;
    public String productTitle;
    public String reqEndPoint;
    public String scenes;
    public String unionId;
    public String userName;
    public String companyId;
    public String companyName;
    public String mallName;
    public String homePageType;//首页类型
    public String cardId;
    public String cardName;
    public String userId;
    public String customerMobile;//客服电话
    public String loginName;
    /**
     * Per their comments, departmentId and departmentName here describe a collection channel
     * rather than an org department.
     */
    public String departmentId;//采集渠道ID
    public String departmentName;//采集渠道名称
    public int useMall;//是否启用商城
    public int productDetailSet;
    public int shoppingCartDisplay;
    public int isOpenPersonal;//是否开启个人-银行卡和积分提现;0:关闭，1:开启
    public int offlineCommission;
    public int offlineCommissionShow;//是否显示线下佣金，0-否 1-是
    public int productListStyle;
    public int openDiscountPacket;//是否开启商品分享优惠券;0,未开启,1开启
}
