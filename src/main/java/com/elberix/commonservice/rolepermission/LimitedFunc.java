/*
 * Names the restricted functions as enum constants and keeps a separate set of URL and route
 * fragments that decides whether a page address needs a permission check. The constants and the
 * fragment set are not linked in this code. isLimitedFunc only answers yes or no for an address
 * and does not say which constant applies.
 */
package com.elberix.commonservice.rolepermission;

import com.elberix.commonsdk.core.RouterHub;

import java.util.HashSet;
import java.util.Set;

/**
 * 受限的功能
 * 通过h5地址判断是否是需要校验的功能
 */
public enum LimitedFunc {

    Limited, //客户锁
    SendBusinessCard,//发送名片
    SaleRanking,  //销售排行榜
    BossData,   //老板数据
    ShareArticle, //分享文章
    SharePoster,  //分享海报
    ShareGoods,   //分享商品
    MyOrders,     //我的订单
    MyOrderAfterSale, //售后
    RecommendGoodsSetting, //首页推荐商品设置
    SpecialCoupon,   //特权券
    GroupBuyManager, //拼团管理
    CustomerForm,    //客户表单
    Mission,        //任务
    BusinessOpportunity, //商机
    EditBusinessCard,   //编辑名片
    ShareWordsSetting,   //分享文案设置
    WelcomeWordsSetting, //欢迎语
    IM_SendMessage, //发送消息
    CreateUsefulExpression, //创建话术
    ;

    private static final String OPPORTUNITY_ADD = "/crm-service/application/opportunity/add";
    /**
     * Filled once by the static block below; the declaration must stay above that block, because
     * the block refers to the set by simple name.
     */
    private static final Set<String> limitedH5Func = new HashSet<>();

    static {
        limitedH5Func.add("/haibao/index.html#/posterIndex");//海报
        limitedH5Func.add("/haibao/index.html#/posterEdit");//海报
        limitedH5Func.add("/dist/index.html#/saleOrderList");//订单
        limitedH5Func.add("/dist/index.html#/afterSaleOrder");//售后
        limitedH5Func.add("/dist/index.html#/coupon");//特权券
        limitedH5Func.add("/dist/index.html#/groupBookingManage");//拼团管理
        limitedH5Func.add("/dist/index.html#/formlist");//客户表单
        limitedH5Func.add("/dist/index.html#/edtionproduct");
        limitedH5Func.add("/connector/ProductListActivity");//产品中心
        limitedH5Func.add("/mine/RecommendGoodsActivity");//推荐商品设置
        limitedH5Func.add("/native/publish/tui");//发布
        limitedH5Func.add("bff/task-manager/saleMission/insertSaleMission");//任务
        limitedH5Func.add(OPPORTUNITY_ADD);//商机
        limitedH5Func.add(RouterHub.WEEX_PAGE_COMPANY_PACKAGE);//个人档案设置
        limitedH5Func.add(RouterHub.WEEX_PAGE_COMPANY_ALBUM_LIST);//公司相册
    }

    /**
     * Substring match that returns true as soon as any stored fragment occurs anywhere in h5Url.
     * For example, "/haibao/index.html#/posterEdit?id=1" matches the posterEdit entry. A null
     * h5Url returns false.
     */
    public static boolean isLimitedFunc(String h5Url){
        for (String url : limitedH5Func) {
            if(h5Url != null && h5Url.contains(url)){
                return true;
            }
        }
        return false;
    }

}
