/*
 * Collects string tags and, in POST_KEY, string keys that senders and receivers must share.
 * Matching is by string value, so two constants with equal values could not be told apart. Many
 * tags take a module/screen/action form, for example radar/RadarListFragment/refresh, while others
 * are single words. Nothing here sends or receives anything itself.
 */
package com.elberix.commonsdk.core;

public interface EventBusHub {
    String GANK = "gank";
    String APP = "app";
    String WEB_LOCATION = "web_location";
    String ZHIHU = "zhihu";
    /**
     * Path-style values name a module, a screen and an action; both sides must use this exact
     * string, so renaming the constant is safe but changing its value is not.
     */
    String showLoading = "app/JTWebViewFragment/showLoading";
    String hideLoading = "app/JTWebViewFragment/hideLoading";

    String ClientClueRefresh = "ClientClueRefresh";
    String ClientClueFollowUp = "ClientClueFollowUp";
    String ClueChangeClient = "ClueChangeClient";
    String MuteClientClue = "MuteClientClue";
    /**
     * The value is upper case and spelled differently from the constant's name, so it must be
     * matched by this exact string.
     */
    String clearMakeCard = "CLEARMAKECARD";
    String AddTuiContent = "connector/tui/addContent";

    String UpdateOrganizationUserInfo = "connector/StructureListActivity/update";

    String AppDingTask = "app/MainActivity/dingTask";


    /**
     * These two share the radar/RadarListFragment prefix but differ in the last segment, so each
     * names a separate action.
     */
    String RefreshRadarList = "radar/RadarListFragment/refresh";
    String RefreshStatisticReport = "radar/RadarListFragment/refreshStatisticReport";
    String RefreshTuiList = "radar/TuiFragment/refresh";
    String AppTabBadge = "app/MainActivity/tabBadge";

    String PostMessage = "radar/webView/postMessage";
    String RadarUnRead = "radar/webView/unread";
    /**
     * 金币变化
     */
    String GOLD = "gold";
    /**
     * 表示个人主页的商品有变化
     */
    String updatePersonalGoods = "updatePersonalGoods";

    /**
     * 评价列表刷新</br>
     * {@link POST_KEY#MESSAGE}
     */
    String AppraiseListRefresh = "mine/AppraiseList/refresh";

    String IM_SEND_MESSAGE = "imSendMessage";

    /**
     * These are keys rather than tags; the AppraiseListRefresh doc links to MESSAGE, while KEY
     * carries no further meaning in the shown code.
     */
    interface POST_KEY {
        String KEY = "key";
        String MESSAGE = "message";

        String PRAISE_ALL_SUCCESS = "praiseAllSuccess";

        /**
         * Values mix lower camel case and capitalised forms, for example notifyAppraiseCount and
         * PostDynamicSucceed, and string comparison is case-sensitive, so copy them exactly.
         */
        String notifyAppraiseCount = "notifyAppraiseCount";
        String TASK_DETAIL_NUM = "taskDetailNum";
        String CreateTuiNoticeSetting = "CreateTuiNoticeSetting";
        String PUBLISH_TUI = "publishTui";
        /**
         * 停止推发布和推任务
         */
        String notifyStopTuiTask = "notifyStopTuiTask";
        /**
         * 刷新客户列表
         */
        String NotifyRefreshCustomerList = "notifyRefreshCustomerList";
        String notifyClueChangedSuccessNotification = "notifyClueChangedSuccessNotification";
        String notifyClueUpdateInfoSuccess = "notifyClueUpdateInfoSuccess";
        /**
         * 刷新客户标签管理
         */
        String NotifyRefreshCustomerTagsList = "notifyRefreshCustomerTagsList";
        String NotifyFileItemChange = "notifyFileItemChange";
        String NotifyReportDialEvent = "notifyReportDialEvent";
        String PostColleagueTuiSucceed = "PostColleagueTuiSucceed";
        String PushHomeTaskCompleted = "PushHomeTaskCompleted";
        String ArticleRecommendGoodsChanged = "ArticleRecommendGoodsChanged";

        String PushMyApplication = "pushMyApplication";
        String notifyCompanyApplyCount = "notifyCompanyApplyCount";
        String PostDynamicSucceed = "PostDynamicSucceed";
    }
}
