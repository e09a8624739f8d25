/*
 * Holds the route paths, key names and URLs that the app's modules share. Route paths are built by
 * joining a group prefix such as USER or RADAR to a page segment. Nested interfaces hold the key
 * strings that go with each group. Web entries are local asset URLs, remote pages, or printf-style
 * templates that String.format fills in. Every field is implicitly public static final. Most are
 * compile-time constants that get inlined into callers, but WEEX_LOCAL_HOST, WEB_TUI_HOST and
 * every string joined onto them are computed once, from RemoteHost, when the interface is first
 * initialized.
 */
package com.elberix.commonsdk.core;

public interface RouterHub {

    /**
     * 用户模块
     */
    String USER = "/user";
    /**
     * Each route is the group prefix plus a page segment, e.g. USER + "/LoginActivity" gives
     * "/user/LoginActivity". Both operands are literals, so the compiler folds the result into one
     * constant string.
     */
    String USER_LOGIN = USER + "/LoginActivity";
    String USER_LOGIN_GUIDE = USER + "/LoginGuideActivity";
    String USER_RESET_PASS_WORD = USER + "/ResetPasswordActivity";
    String USER_VERIFY_CODE = USER + "/VerifyCodeActivity";
    String USER_VERIFY_PHONE = USER + "/VerifyPhoneActivity";
    String USER_FILL_INFO = USER + "/FillInfoActivity";
    String USER_CHOOSE_COMPANY = USER + "/ChooseCompanyActivity";
    String USER_CHANGE_COMPANY = USER + "/ChangeCompanyActivity";
    String USER_INIT_CODE = USER + "/SetCodeActivity";
    String USER_SETTING_RESET_PASS_WORD = USER + "/SettingResetPasswordActivity";
    String USER_TOKEN_INVALID = USER + "/TokenInvalidActivity";

    /**
     * user 参数
     */
    interface USER_KEY {
        /**
         * Key strings grouped with the user routes and reached as RouterHub.USER_KEY.KEY_PHONE and
         * so on. Each value carries the "user_key_" prefix, so it differs from same-named fields
         * in other key groups.
         */
        String KEY_PHONE = "user_key_phone";
        String KEY_CODE = "user_key_code";
        String KEY_TYPE = "user_key_type";
        String KEY_COMPANY_LIST = "user_key_company_list";
    }

    /**
     * 其它模块
     */
    String APP = "/app";
    /**
     * App-level routes follow the same prefix-plus-segment rule, e.g. "/app/MainActivity".
     */
    String APP_MAIN = APP + "/MainActivity";
    String APP_SPLASHACTIVITY = APP + "/SplashActivity";
    String APP_SERVER_STOP = APP + "/ServerStopActivity";

    /**
     * 业务模块
     */
    String BUSINESS = "/business";
    /**
     * Business paths add another sub-segment, so BS_CUSTOMER_LIST resolves to
     * "/business/radar/customerList". It shares only the text "radar" with RADAR and does not use
     * that constant.
     */
    String BS_CUSTOMER_LIST = BUSINESS + "/radar/customerList";
    String DIALOG_BS_ROLE_PERMISSION = BUSINESS + "/role/permissionActivity";

    /**
     * 连接器模块
     */
    String CONNECTOR = "/connector";
    /**
     * Every connector route here starts with "/connector" except MINE_RECOMMEND_GOODS, which sits
     * in this block but uses another prefix.
     */
    String CONNECTOR_STRUCTURE = CONNECTOR + "/CompanyStructureActivity";
    String CONNECTOR_SHARE_PRODUCT = CONNECTOR + "/ShareProductActivity";
    String CONNECTOR_RECOMMEND_PRODUCT = CONNECTOR + "/RecommendProductActivity";
    String CONNECTOR_RECOMMEND_PRODUCT_SEARCH = CONNECTOR + "/ProductSearchActivity";
    String CONNECTOR_STRUCTURE_SEARCH = CONNECTOR + "/StructureSearchActivity";
    String CONNECTOR_APP_MANAGE = CONNECTOR + "/AppManageActivity";
    String CONNECTOR_ARTICLE_MAIN = CONNECTOR + "/ArticleMainActivity";
    String CONNECTOR_ARTICLE_LIST = CONNECTOR + "/ArticleListActivity";
    String CONNECTOR_ACTIVITY_WRITE_ARTICLE = CONNECTOR + "/WriteArticleActivity";
    String CONNECTOR_DYNAMIC = CONNECTOR + "/PublishDynamicActivity";
    String CONNECTOR_STRUCTURE_PREVIEW = CONNECTOR + "/StructureListActivity";
    String CONNECTOR_STRUCTURE_PREVIEW_SEARCH = CONNECTOR + "/StructureListSearchActivity";
    String CONNECTOR_EMPLOYEE_DETAIL = CONNECTOR + "/EmployeeDetailActivity";
    String CONNECTOR_SHARE_COUPON = CONNECTOR + "/ShareCouponActivity";
    String CONNECTOR_SHARE_POSTER = CONNECTOR + "/SharePosterActivity";
    String CONNECTOR_DEPARTMENT = CONNECTOR + "/DepartmentChooseActivity";
    String CONNECTOR_PUSH_PRODUCT = CONNECTOR + "/ProductListActivity";
    String CONNECTOR_TUI_MAIN = CONNECTOR + "/TuiMainActivity";
    String CONNECTOR_TUI_TASK_DETAIL = CONNECTOR + "/TuiTaskDetailActivity";
    String CONNECTOR_TUI_PUBLISH = CONNECTOR + "/PublishTuiActivity";
    String CONNECTOR_TUI_REMIND_TIME = CONNECTOR + "/RemindTimeActivity";
    /**
     * Built on MINE, giving "/mine/RecommendGoodsActivity". MINE is declared further down, and the
     * qualified name RouterHub.MINE is what lets this forward reference compile. Because MINE is a
     * literal constant, its value is already known here.
     */
    String MINE_RECOMMEND_GOODS = RouterHub.MINE + "/RecommendGoodsActivity";
    String CONNECTOR_STRUCTURE_SELECTED = CONNECTOR + "/StructureSelectedActivity";
    String CONNECTOR_BRIEFCASE_PREVIEW = CONNECTOR + "/FileDisplayActivity";
    interface CONNECTOR_KEY {
        String WRITE_ARTICLE_PARAMS = "write_article_params";
        String PRODUCT_INFO = "connector_key_product_info";

        /**
         * An int compile-time constant, so its value is copied into every class that reads it;
         * changing it means recompiling those classes as well.
         */
        int RESULT_CODE_CLOSE = 999;
    }

    /**
     * 微信
     */
    String WECHAT = "/wechat";
    /**
     * Resolves to "/wechat/WXEntryActivity"; the WECHAT_KEY strings below are grouped with it.
     */
    String WECHAT_MAIN = WECHAT + "/WXEntryActivity";

    interface WECHAT_KEY {
        String SHARE_MODEL = "wechat_key_share_model";
        String SHARE_RESULT = "wechat_key_share_result";
    }

    /**
     * IM
     */
    String IM = "/im";
    /**
     * IM routes follow the same pattern, e.g. "/im/CouponActivity", and IM_KEY holds the key
     * strings for this group.
     */
    String IM_COUPON = IM + "/CouponActivity";
    String IM_GOODS = IM + "/GoodsActivity";
    String IM_FORM = IM + "/FormActivity";
    String IM_USEFUL_EXPRESSION = IM + "/UsefulExpressionActivity";
    String IM_USEFUL_EXPRESSION_DETAIL = IM + "/UsefulExpressionDetailActivity";
    String IM_USEFUL_EXPRESSION_EDITOR = IM + "/UsefulExpressionEditorActivity";
    String IM_USEFUL_EXPRESSION_MANAGER = IM + "/UsefulExpressionManagerActivity";

    /**
     * IM数据
     */
    interface IM_KEY {
        String COUPON_INFO = "im_key_coupon_info";
        String FORM_INFO = "im_key_form_info";
        String GOODS_INFO = "im_key_goods_info";
        String USER_INFO = "im_key_user_info";
        String MESSAGE = "im_key_message";
    }

    /**
     * 微页面
     */
    //微页面本地资源-----------------------------------↓
    String WEB_HOST = "file:///android_asset/dist/index.html#";
    String WEB_POSTER_HOST = "file:///android_asset/haibao/index.html#";

    String WEB_MAIN = WEB_HOST + "";
    String WEB_POSTER_TUI = WEB_POSTER_HOST + "/posterTui";
    //微页面本地资源-----------------------------------↑
    //微页面路由路径-----------------------------------↓
    String WEEX_MAIN_TRANS = RouterHub.WEEX + "/WXTransparencyActivity";
    String WEEX_FRAGMENT = RouterHub.WEEX + "/fragment";
    String WEEX_FRAGMENT_TUI = RouterHub.WEEX + "/WXTuiFragment";
    String WEEX_FRAGMENT_TUI_DETAIL = RouterHub.WEEX + "/WXTuiDetailFragment";
    //微页面路由路径-----------------------------------↑

    /**
     * weex
     */
    String WEEX = "/weex";
    /**
     * Unlike the paths above, this one is not built from WEEX, so changing the WEEX prefix leaves
     * it at "/ui/weex/main".
     */
    String WEEX_MAIN = "/ui/weex/main";
    /**
     * A method call rather than a constant expression, so it runs once during interface
     * initialization. Every page string built from it keeps the host returned at that moment.
     * Reading any field derived from it triggers that initialization, whereas literal fields are
     * inlined and do not.
     */
    String WEEX_LOCAL_HOST = RemoteHost.getWeexHost();//微页面远程资源

    //weex 路由地址
    String WEEX_PAGE_MINE = "file://" + "android_asset" + "/weex/dist/pages/my/entry.js";

    /**
     * 微页面
     */
    String WEEX_PAGE_HOMEWORK = WEEX_LOCAL_HOST + "/dist/pages/push-home/entry.js";
    String WEEX_PAGE_NOTIFICATION_SETTING = WEEX_LOCAL_HOST + "/dist/pages/notification-setting/entry.js";
    String WEEX_PAGE_DYNAMIC =WEEX_LOCAL_HOST + "/dist/pages/dynamic/entry.js";
    //任务详情
    String WEEX_PAGE_TUI_TASK_DETAIL = WEEX_LOCAL_HOST + "/dist/pages/publish-task-detail-content/entry.js";
    //领取任务详情
    String WEEX_PAGE_REC_TUI_TASK_DETAIL = WEEX_LOCAL_HOST + "/dist/pages/receive-task-detail/entry.js";
    //未读任务详情
    String WEEX_PAGE_TUI_TASK_DETAIL_NO_READ = WEEX_LOCAL_HOST + "/dist/pages/publish-no-read/entry.js";
    //未完成任务详情
    String WEEX_PAGE_TUI_TASK_DETAIL_NO_COMPLETE = WEEX_LOCAL_HOST + "/dist/pages/publish-no-complete/entry.js";
    //已完成任务详情
    String WEEX_PAGE_TUI_TASK_DETAIL_COMPLETE = WEEX_LOCAL_HOST + "/dist/pages/publish-task-complete/entry.js";
    //新增修改任务
    String WEEX_PAGE_TUI_TASK_PUBLISH = WEEX_LOCAL_HOST + "/dist/pages/task-create/entry.js";
    String WEEX_PAGE_TASK_DEPARTMENT_COMPLETE = WEEX_LOCAL_HOST + "/dist/pages/task-department-complete/entry.js";
    String WEEX_PAGE_WX_LINK = WEEX_LOCAL_HOST + "/dist/pages/wx-link-modal/entry.js";
    String WEEX_PAGE_ARTICLE_TYPE = WEEX_LOCAL_HOST + "/dist/pages/article-type-modal/entry.js";
    String WEEX_PAGE_PUSH_RECORD = WEEX_LOCAL_HOST + "/dist/pages/visitor-push-record/entry.js";
    String WEEX_PAGE_VISITOR_DYNAMIC = WEEX_LOCAL_HOST + "/dist/pages/visitor-dynamic/entry.js";
    String WEEX_PAGE_VISITOR_QRCODE = WEEX_LOCAL_HOST + "/dist/pages/visitor-qrcode/entry.js";
    String WEEX_CUSTOMER_LIST = WEEX_LOCAL_HOST + "/dist/pages/customer-list/entry.js";
    String WEEX_FOLLOW_UP_RECORD = WEEX_LOCAL_HOST+"/dist/pages/follow-up-record/entry.js";

    String WEEX_PAGE_BROCHURES_POSTER = WEEX_LOCAL_HOST + "/dist/pages/share-poster/entry.js";
    String WEEX_PAGE_BROCHURES_H5 = WEEX_LOCAL_HOST + "/dist/pages/share-article-modal/entry.js";
    String WEEX_PAGE_COMPANY_ALBUM_LIST = WEEX_LOCAL_HOST + "/dist/pages/company-album-list/entry.js";
    String WEEX_PAGE_IMAGE_SHARE = WEEX_LOCAL_HOST + "/dist/pages/share-image-modal/entry.js";
    String WEEX_PAGE_FILE_INFO = WEEX_LOCAL_HOST + "/dist/pages/file-info-modal/entry.js";
    String WEEX_PAGE_PERSONAL_COMMODITY_GUIDE =WEEX_LOCAL_HOST +"/dist/pages/personal-goods-modal/entry.js";
    String WEEX_PAGE_CLUE_LIST =WEEX_LOCAL_HOST +"/dist/pages/clue/entry.js";
    /**
     * 客户
     */
    String WEEX_ADD_CUSTOMER_TIP = WEEX_LOCAL_HOST +"/dist/pages/address-book-tips/entry.js";
    String WEEX_CUSTOM_ARTICLE =  WEEX_LOCAL_HOST +"/dist/pages/get-custom-article/entry.js";
    /**
     * 概览
     */
    String WEEX_ARTICLE_OVERVIEW =  WEEX_LOCAL_HOST +"/dist/pages/article-data/entry.js";

    String WEEX_CUSTOMER_DOWNGRADE_LIST =  WEEX_LOCAL_HOST +"/dist/pages/clue-lost/entry.js";

    /**
     * 新增分享文件页面
     */
    String WEEX_PAGE_FILE_SHARE = WEEX_LOCAL_HOST + "/dist/pages/share-modal/entry.js";

    /**
     * 主页引导页
     */
    String WEEX_PAGE_HOME_MAKE_CARD = WEEX_LOCAL_HOST + "/dist/pages/push-home-tip/entry.js";
    String WEEX_PAGE_GUIDE_WECHAT = WEEX_LOCAL_HOST + "/dist/pages/user-card-tips/entry.js";
    String WEEX_PAGE_GUIDE_RADAR = WEEX_LOCAL_HOST + "/dist/pages/radar-home-tip/entry.js";
    String WEEX_PAGE_GUIDE_TUI_HOME = WEEX_LOCAL_HOST + "/dist/pages/push-home-task/entry.js";

    //公司封面tab
    String WEEX_PAGE_COMPANY_PACKAGE = WEEX_LOCAL_HOST + "/dist/pages/company-package/entry.js";
    String WEEX_PAGE_CASE_LIBRARY =  WEEX_LOCAL_HOST +"/dist/pages/case-library/entry.js";
    String WEEX_PAGE_FORM_DETAIL = WEEX_LOCAL_HOST + "/dist/pages/activity-detail/entry.js";
    String WEEX_PAGE_ACTIVITY_RANK = WEEX_LOCAL_HOST + "/dist/pages/activity-rank/entry.js";

    /**
     * H5 页面
     */
    String WEB_TUI_HOST = RemoteHost.getWebHost();
    String WEB_HOMEWORK = WEB_TUI_HOST + "/pushHome.html";
    /**
     * The query string is part of the constant, so any further parameter a caller appends has to
     * start with '&' rather than '?'.
     */
    String WEB_CHOOSE_DYNAMIC = WEB_TUI_HOST + "/shareFriendsAssist.html?type=2";
    String WEB_TUI_COLLEAGUE_LIST = WEB_TUI_HOST + "/selfTui_e.html";
    String WEB_TUI_CLIENT_LIST = WEB_TUI_HOST + "/cuTui_e.html";
    /**
     * A %d placeholder must be filled through String.format with an integer argument; passing a
     * String throws IllegalFormatConversionException. For example,
     * String.format(WEB_CORPORATE_LIBRARY, 1) ends in "/corporate-library.html?fromType=1". The
     * name has no _FORMAT suffix, so check for placeholders before using such a field as a plain
     * URL.
     */
    String WEB_CORPORATE_LIBRARY = WEB_TUI_HOST + "/corporate-library.html?fromType=%d";//企业资料库预览
    String WEB_POPULAR_ARTICLES = WEB_TUI_HOST + "/popular-articles.html?fromType=%d";//平台推荐资料（热门文章）预览
    String WEB_ARTICLE_COLUMN = WEB_TUI_HOST + "/column.html?fromType=%d";//资料专栏预览

    /**
     * These three share one page and differ only in the fixed type value (1, 2 or 3) written into
     * the string.
     */
    String WEB_CORPORATE_LIBRARY_LIST = WEB_TUI_HOST + "/push-article-list.html?type=1";//企业资料库列表
    String WEB_POPULAR_ARTICLES_LIST = WEB_TUI_HOST + "/push-article-list.html?type=2";//平台推荐资料（热门文章）列表
    String WEB_ARTICLE_COLUMN_LIST = WEB_TUI_HOST + "/push-article-list.html?type=3";//资料专栏列表

    /**
     * The two %s placeholders are filled in order: String.format(WEB_TUI_DETAIL_FORMAT, "7", "2")
     * ends in "/selfTui_detail.html?id=7&type=2". %s accepts any object, and null prints as
     * "null".
     */
    String WEB_TUI_DETAIL_FORMAT = WEB_TUI_HOST + "/selfTui_detail.html?id=%s&type=%s";
    String WEB_ARTICLE_DETAIL_FORMAT = WEB_TUI_HOST + "/article-details.html?articleId=%s";


    String WEB_MINE = WEB_TUI_HOST + "/my.html";
    String WEB_ARTICLE_OVERVIEW = WEB_TUI_HOST + "/article-overview.html";
    String WEB_BOSS_WEEK_FORMAT = WEB_TUI_HOST + "/bossWeek.html?dateRange=%s";
    /**
     * Takes two %s values, phone first and then smsCode, matching the order of the query
     * parameters.
     */
    String WEB_USER_FILL_INFO_FORMAT = WEB_TUI_HOST + "/userinformation.html?phone=%s&smsCode=%s";
    String WEB_SEND_CARD = WEB_TUI_HOST + "/card.html";
    String WEB_REGISTER_SATAUS_FORMAT = WEB_TUI_HOST + "/applyentry.html?phone=%s&smsCode=%s";
    String WEB_ADDMEMBER = WEB_TUI_HOST + "/addMember.html";
    String WEB_PROFILE_DATA_FORMAT = WEB_TUI_HOST + "/profile-data.html?cardId=%s";//名片预览
    String WEB_MANUAL_ADD_FORMAT = WEB_TUI_HOST + "/manualAdd.html?cardId=%s";//手动添加

    String WEB_WRITE_ARTICLE = WEB_TUI_HOST + "/article-editor.html";
    String WEB_COMPANYAPPLY = WEB_TUI_HOST + "/companyapply.html";
    String WEB_COMMODITY_DETAIL = WEB_TUI_HOST + "/personal-goods-detail.html";
    /**
     * Holds a %d placeholder without the _FORMAT suffix, so it needs an integer argument through
     * String.format like WEB_CORPORATE_LIBRARY.
     */
    String WEB_DYNAMIC = WEB_TUI_HOST + "/dynamic?fromType=%d";
    String WEB_TUI_FORM_DETAIL_FORMAT = WEB_TUI_HOST + "/activityDetail.html?formId=%s";
    String WEB_TUI_COMPANY_MANUAL_FORMAT = WEB_TUI_HOST + "/company-manual.html?id=%s";//公司说明文档

    String WEB_TUI_CASE_DETAIL_FORMAT = WEB_TUI_HOST + "/caseDetial.html?id=%s";//案例详情

    /**
     * Despite the WEB_ prefix, this is a bare route path with no scheme or host and is not built
     * on WEB_TUI_HOST.
     */
    String WEB_PUBLISH_TASK_DETAIL = "/tui/taskdetail";

    /**
     * webview
     */
    String WEBVIEW = "/webview";
    /**
     * Webview routes are "/webview" plus a segment, e.g. "/webview/fragment"; WEBVIEW_MAIN below
     * does not use this prefix.
     */
    String WEBVIEW_FRAGMENT = WEBVIEW + "/fragment";
    String WEBVIEW_CHOOSE_DYNAMIC = WEBVIEW + "/WebChooseDynamicActivity";
    String WEBVIEW_FRAGMENT_TUI = WEBVIEW + "/TuiFragment";
    String WEBVIEW_FRAGMENT_WRITE_ARTICLE = WEBVIEW + "/WriteArticleFragment";
    String WEBVIEW_MAIN = "/ui/webview/main";

    interface WEBVIEW_KEY {
        /**
         * Key strings for values carried to the webview routes, each prefixed "webview_key_".
         */
        String KEY_URL = "webview_key_url";
        String KEY_TITLE = "webview_key_title";

    }

    /**
     * 图片
     */
    String PICTURE = "/picture";
    /**
     * Resolves to "/picture/PictureTransparent"; PICTURE_KEY holds the key strings used with it.
     */
    String PICTURE_MAIN = PICTURE + "/PictureTransparent";

    interface PICTURE_KEY {
        String KEY_SELECT_NUM = "pic_key_select_num";
        String KEY_SELECT_TYPE = "pic_key_select_mode";
        String KEY_ONLY_CAMERA = "pic_key_only_camera";
        String KEY_VIDEO_PATH = "pic_key_video_path";
        String KEY_PREVIEW_IMAGE = "pic_key_preview_image";
        String KEY_PREVIEW_IMAGE_LIST = "pic_key_preview_image_list";
        String KEY_PREVIEW_VIDEO = "pic_key_preview_video";
        String KEY_PREVIEW_IMAGE_INDEX = "pic_key_preview_image_index";
        String KEY_RESULT = "pic_key_result";
        String KEY_RESULT_LIST = "pic_key_result_list";
        String KEY_ENABLE_CROP = "pic_key_enable_crop";
        String KEY_CROP_CONFIG = "pic_key_crop_config";
        String KEY_RESULT_ERROR = "pic_key_result_error";
        /**
         * An int compile-time constant like RESULT_CODE_CLOSE, inlined into callers, so changing
         * it needs those callers recompiled.
         */
        int KEY_RESULT_ERROR_CODE = 555;
    }

    /**
     * 二维码模块
     */
    String SCANNER = "/scanner";
    /**
     * Resolves to "/scanner/ScannerActivity" and has no key group of its own.
     */
    String SCANNER_MAIN = SCANNER + "/ScannerActivity";

    /**
     * 客户端模块
     */
    interface CRM {
        /**
         * A field named like its enclosing interface, reached as RouterHub.CRM.CRM. The two tag
         * paths below are built on the outer RADAR rather than on this field, giving
         * "/radar/crm/CUSTOMER_TAG".
         */
        String CRM = "/crm";
        String CUSTOMER_TAG = RADAR + "/crm/CUSTOMER_TAG";
        String CUSTOMER_TAG_MANAGER = RADAR + "/crm/CUSTOMER_TAG_MANAGER";
    }

    /**
     * 名片模块
     */
    String MINE = "/mine";
    /**
     * MINE is the prefix that MINE_RECOMMEND_GOODS refers to earlier; the constants here resolve
     * the same way, e.g. "/mine/MineFragment".
     */
    String MINE_MAIN = MINE + "/MineFragment";
    String MINE_PERSONAL_COMMODITY = MINE+"/PersonalCommodityActivity";

    /**
     * 名片动效模块
     */
    String MINE_CARD_EDIT = MINE + "/CardEditActivity";
    String MINE_CARD_SETTING = MINE + "/SettingActivity";
    String MINE_SEND_CARD = MINE + "/SendCardActivity";
    String MINE_WELCOME_EDIT = MINE + "/WelcomeEditActivity";
    String MINE_VOICE_EDIT = MINE + "/MyVoiceActivity";
    String MINE_MY_DESCRIBE = MINE + "/MyDescribeActivity";
    String MINE_SHARE_EDIT = MINE + "/CardShareSettingActivity";
    String MINE_SETTING_WECHAT = MINE + "/WechatSettingActivity";

    /*接待评价设置*/
    String MINE_APPRAISE_MANAGE = MINE + "/AppraiseManageActivity";

    interface MINE_KEY {
        String KEY_VOICE = "mine_key_voice";
        String KEY_VOICE_ERROR = "mine_key_voice_error";
        String KEY_TEXT = "mine_key_text";
        String PERSONAL_COMMODITY = "key_personal_commodity";
    }
    /*首次制作名片界面*/
    String MINE_MAKE_CARD_FIRST = MINE + "/MakeCardFirstActivity";
    /*第二次制作欢迎语界面*/
    String MINE_MAKE_CARD_SECOND = MINE + "/MakeCardSecondActivity";
    /**
     * 锐雷达
     */
    String RADAR = "/radar";
    /**
     * Radar routes are plain segments after "/radar"; this prefix is also the base for the CRM tag
     * paths declared earlier.
     */
    String RADAR_CLIENT_EDITOR = RADAR + "/clientEditor";//客户编辑
    String RADAR_CLIENT_SEARCHER = RADAR + "/clientSearcher";//搜索
    String RADAR_CLIENT_DETAIL = RADAR + "/clientDetail";//客户详情
    String RADAR_FOLLOW_UP_CLIENT = RADAR + "/followUpClient";//客户跟进
    String RADAR_ADD_CUSTOMER_MANUALLY = RADAR + "/addCustomerManually";//手动添加客户
    String RADAR_CARD_CAPTOR = RADAR + "/cardCaptor";//名片识别
    String RADAR_FOLD_FEEDS_SESSION = RADAR + "/foldFeedsSession";
    String RADAR_WORK_HANDOVER = RADAR + "/workHandover";//交接客户

    String RADAR_PHONE_CONTACT = RADAR + "/PhoneContactActivity";//通讯录添加页面
    String RADAR_PHONE_CONTACT_SEARCH = RADAR + "/SearchPhoneContactActivity";//通讯录添加-搜索页面
    String RADAR_CLUE_INFO = RADAR + "/ClueInfo";//线索编辑
    String RADAR_CLIENT_INFO = RADAR + "/ClientInfo";//客户信息

    interface RADAR_KEY {
        /**
         * The value is the text "KEY_TYPE", which differs from USER_KEY.KEY_TYPE
         * ("user_key_type"), so the two keys cannot collide when both are used in one key-value
         * store.
         */
        String KEY_TYPE = "KEY_TYPE";
    }

    /**
     * 图表链接
     */
    String WEB_AI_TABLE = "https://app.cardapp.example/enterprise_m/index.html#/aiReport?token=%s&targetCardId=%s";

    /**
     * 相关协议链接
     */
    String WEB_AGREEMENTFORPRIVACY = "https://resource.cardapp.example/agreement/agreementForPrivacy.html";
    /**
     * An absolute URL with no placeholders and independent of RemoteHost, so it stays fixed
     * whatever the host methods return.
     */
    String WEB_AGREEMENTFORUSER = "https://resource.cardapp.example/agreement/agreementForUser.html";

    /**
     * 拼团详情
     **/
    String WEB_GROUP_ORDER_FORMAT = "file:///android_asset/dist/index.html#/groupBookingDetail/%s";
    /**
     * 售后详情
     **/
    String WEB_AFTER_SALE_ORDER_FORMAT = "file:///android_asset/dist/index.html#/afterSaleOrder?id=%s";

    /**
     * 点赞榜
     **/
    String WEB_SALE_RANK = "file:///android_asset/dist/index.html#/sale_rank";
    /**
     * 排行榜
     **/
    String WEB_HISTORY_RANK_FORMAT = "file:///android_asset/dist/index.html#/history_rank?date=%s&cardId=%s";
    /**
     * 好友查看（预览）
     **/
    String WEB_FRIEND_SHOWS = "file:///android_asset/dist/index.html#/friend_shows";
    /**
     * 自我秀场
     **/
    String WEB_PERSONAL_SHOWS = "file:///android_asset/dist/index.html#/personal_shows";

    /**
     * 异常拜访客户
     **/
    String WEB_CUSTOM = "file:///android_asset/dist/index.html#/custom";

    /**
     * 通知详情
     **/
    String WEB_NOTIFICATION_DETIAL_FORMAT = "file:///android_asset/dist/index.html#/sysdetial?id=%s";
    /**
     * These point into the same bundled index page as WEB_HOST but repeat its prefix as a literal
     * instead of joining onto it, so a change to WEB_HOST does not carry over to them.
     */
    String WEB_MAP = "file:///android_asset/dist/index.html#/map";//区域管理
    String WEB_OPINIONLIST = "file:///android_asset/dist/index.html#/opinionlist";//意见反馈
    String WEB_SALEBROKERAGE = "file:///android_asset/dist/index.html#/saleBrokerage";//销冠榜提成规则
    /**
     * An external absolute link used exactly as written: it contains no format placeholder, and
     * its query string is kept verbatim.
     */
    String WEB_TUTORIAL_STORE = "https://mp.weixin.qq.com/mp/homepage?__biz=MzUyMTkyODk1Nw%3D%3D&hid=4&sn=ec29fb8d27ca9288b49d0017eb00b518";//店长教程
    String WEB_TUTORIAL_COMPANY = "https://mp.weixin.qq.com/mp/homepage?__biz=MzU0MDg0MjQ0Nw==&hid=7&sn=624f0e32f9bb0e6fbcb67ae726c37cc2";//老板教程
    String WEB_DAY_DATA = "file:///android_asset/dist/index.html#/daydata";//数据统计
    /**
     * Uses the poster asset page with a %d placeholder. The detail and edit templates below take
     * %s, which String.format fills with any argument's string form.
     */
    String WEB_HAIBAO_POSTERINDEX = "file:///android_asset/haibao/index.html#/posterIndex?fromType=%d";//公司模板海报
    String WEB_POSTER_DETAIL_FORMAT = "file:///android_asset/haibao/index.html#/posterDetail/%s";
    String WEB_POSTER_EDIT_FORMAT = "file:///android_asset/haibao/index.html#/posterEdit/classify/%s";

    /**
     * A remote template with one %s filled through String.format, e.g. with a token string. It
     * does not use WEB_TUI_HOST, so it ignores the RemoteHost values.
     */
    String WEB_VIEW_ENTERPRISE_PRIVILEGES_FORMAT = "https://app.cardapp.example/invite-h5/join?token=%s";//加入企业权限页

}
