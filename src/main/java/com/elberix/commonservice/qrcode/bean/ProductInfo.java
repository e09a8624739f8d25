package com.elberix.commonservice.qrcode.bean;

import java.util.List;

/**
 * Prices, commissions, times and salesVolume are all strings, so parse them before doing math.
 * Only forwardCount, recommendProduct and productType are ints, and those default to 0 when
 * absent. productTag holds the same kind of code but as a string.
 */
public class ProductInfo {

    /**
     * 产品id
     */
    public String productId;
    /**
     * 产品名称
     */
    public String productName;
    /**
     * 产品图片地址
     */
    public String mainPic;
    /**
     * 段粉对应的佣金价
     */
    public String ordinaryPrice;
    /**
     * 平台统一标准佣金，当为拼团价格，时平台统一标准佣金是 拼团价格
     */
    public String commission;
    /**
     * 当为拼团价格，时平台统一标准优惠佣金
     */
    public String disCommission;
    /**
     * 打百分比的字符串
     */
    public String productPriceString;
    /**
     * 推荐语
     */
    public String recommendText;
    /**
     * 产品转发次数
     */
    public int forwardCount;
    /**
     * 产品原价
     */
    public String marketPrice;
    /**
     * 记录时间
     */
    public String recordTime;
    /**
     * 推荐原因
     */
    public String recommendReason;
    /**
     * 商品标签 1=普品，2=拼团
     */
    public String productTag;
    /**
     * 拼团人数
     */
    public String groupPersonCount;
    /**
     * 结束拼团的时间 时间戳
     */
    public String groupEndTime;
    /**
     * 产品销售量 4,4000000 需要做处理
     */
    public String salesVolume;
    /**
     * 是否推荐过本产品。 0 否，1是推荐未更改，2是推荐更心
     */
    public int recommendProduct;
    /**
     * 产品转发后的展示图
     */
    public List<String> forwardImages;
    /**
     * 商品类型 1-虚拟 2-实体 3-团购 4-秒杀 5-积分
     */
    public int productType;
    /**
     * 卖点
     */
    public String groupTag;
}
