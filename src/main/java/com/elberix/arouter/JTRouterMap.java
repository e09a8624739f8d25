/*
 * Holds the static lookup table that JTPathReplaceService uses to turn paths coming from web URLs
 * into native route paths. The table is filled once, when the class is first loaded, and lookups
 * match whole strings only.
 */
package com.elberix.arouter;

import java.util.HashMap;
import java.util.Map;

/**
 * web url中path与native path的映射
 */
public class JTRouterMap {

    /**
     * Public, static and mutable, so any code may add or replace entries at runtime; a put with an
     * existing key replaces the previous target, and the HashMap keeps no order.
     */
    public static Map<String, String> PATH_MAP = new HashMap<>();
    //url path<---映射--->android路由path，注意：native路径需要加前缀"/native"
    static {
        // The only entry whose key does not begin with "/native"; it sends the web-open path to
        // the web view route.
        PATH_MAP.put("/web/open", "/ui/webview/main");
        PATH_MAP.put("/native/post-dynamic", "/connector/PublishDynamicActivity");
        PATH_MAP.put("/native/recommend-goods", "/mine/RecommendGoodsActivity");
        PATH_MAP.put("/native/share/coupon", "/connector/ShareCouponActivity");
        PATH_MAP.put("/native/share/goods", "/connector/ShareProductActivity");
        PATH_MAP.put("/native/share/poster", "/connector/SharePosterActivity");
        PATH_MAP.put("/native/tui/list", "/connector/TuiMainActivity");
        PATH_MAP.put("/native/publish/tui", "/connector/PublishTuiActivity");
        PATH_MAP.put("/native/article/library", "/connector/ArticleMainActivity");
        PATH_MAP.put("/native/publish/tui/goodsList", "/connector/ProductListActivity");
        PATH_MAP.put("/native/article/recommend-goods", "/connector/RecommendProductActivity");
        PATH_MAP.put("/native/card/edit", "/mine/CardEditActivity");
        PATH_MAP.put("/native/setting/shareText", "/mine/CardShareSettingActivity");
        PATH_MAP.put("/native/setting/welcomeText", "/mine/WelcomeEditActivity");
        // Keys are not matched by prefix: "/native/setting" maps to the settings screen, while
        // "/native/setting/wechat" or "/native/setting/shareText" each need and have their own
        // entry, and an unlisted "/native/setting/other" stays unchanged.
        PATH_MAP.put("/native/setting", "/mine/SettingActivity");
        PATH_MAP.put("/native/talkLib", "/im/UsefulExpressionManagerActivity");
        PATH_MAP.put("/native/setting/description", "/mine/MyDescribeActivity");
        PATH_MAP.put("/native/setting/appraise", "/mine/AppraiseManageActivity");
        PATH_MAP.put("/native/article-editor", "/connector/WriteArticleActivity");
        PATH_MAP.put("/native/home", "/app/MainActivity");
        PATH_MAP.put("/native/handover", "/radar/workHandover");
        PATH_MAP.put("/native/person-goods", "/mine/PersonalCommodityActivity");
        PATH_MAP.put("/native/tui/taskdetail", "/connector/TuiTaskDetailActivity");
        PATH_MAP.put("/native/publish/tui/notice", "/connector/RemindTimeActivity");
        PATH_MAP.put("/native/card/send", "/mine/SendCardActivity");
        PATH_MAP.put("/native/article/pick", "/connector/ArticleListActivity");
        // Example: a URI with path "/native/customer/detail" becomes one with path
        // "/radar/ClientInfo"; targets fall under several route groups such as /radar, /mine,
        // /connector and /im.
        PATH_MAP.put("/native/customer/detail", "/radar/ClientInfo");
        PATH_MAP.put("/native/customer/handImport", "/radar/addCustomerManually");
        PATH_MAP.put("/native/customer/search", "/radar/clientSearcher");
        PATH_MAP.put("/native/customer/followUp", "/radar/followUpClient");
        PATH_MAP.put("/native/customer/tagManager", "/radar/crm/CUSTOMER_TAG_MANAGER");
        PATH_MAP.put("/native/employee/detail", "/connector/EmployeeDetailActivity");
        PATH_MAP.put("/native/customer/address-book", "/radar/PhoneContactActivity");
        PATH_MAP.put("/native/customer/edit", "/radar/clientEditor");
        PATH_MAP.put("/native/clue/detail", "/radar/ClueInfo");
        PATH_MAP.put("/native/fliepreview/detail", "/connector/FileDisplayActivity");
        PATH_MAP.put("/native/card/make/one", "/mine/MakeCardFirstActivity");
        PATH_MAP.put("/native/card/make/two", "/mine/MakeCardSecondActivity");
        PATH_MAP.put("/native/my/edit/app", "/connector/AppManageActivity");
        PATH_MAP.put("/native/setting/wechat", "/mine/WechatSettingActivity");
    }
}
