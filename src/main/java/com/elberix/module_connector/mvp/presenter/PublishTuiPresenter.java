/*
 * Presenter for the screen that composes and publishes a "tui": it collects content,
 * recommendation text, receivers, a deadline and reminder settings into one TuiReq, then validates
 * it and sends it through the model. initData must run first, because it creates tuiReq, the
 * default deadline and the reminder params that every later handler reads or writes. Content comes
 * either from initData or from onAddTuiContent. Receivers come back from the structure picker, and
 * the selection map is kept so the picker can reopen with it. The deadline dialog and the reminder
 * activity replace their fields in place, and publish reads all of them once validation passes.
 */
package com.elberix.module_connector.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.elberix.commonsdk.avoidonresult.AvoidOnResult;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.DateUtils;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.connector.entity.ColleagueEntity;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.commonservice.connector.entity.StructureResult;
import com.elberix.commonservice.connector.entity.TuiContentParams;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.rolepermission.LimitedFunc;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.userinfo.bean.Commodity;
import com.elberix.jtcommonui.base.BaseHolder;
import com.elberix.jtcommonui.weex.WXPageParams;
import com.elberix.module_connector.mvp.contract.PublishTuiContract;
import com.elberix.module_connector.mvp.model.entity.RemindTimeParams;
import com.elberix.module_connector.mvp.model.entity.req.TuiReq;
import com.elberix.module_connector.mvp.ui.activity.RemindTimeActivity;
import com.elberix.module_connector.mvp.ui.dialog.ChooseTuiBottomDialog;
import com.elberix.module_connector.mvp.ui.dialog.ChooseTuiItemClickListener;
import com.elberix.module_connector.mvp.ui.dialog.DeadlineDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.joda.time.DateTime;
import org.simple.eventbus.EventBus;

@ActivityScope
public class PublishTuiPresenter extends BasePresenter<PublishTuiContract.Model, PublishTuiContract.View> {
    /**
     * Sentinel returned by checkReqParams when every check passes; any other return value is a
     * message shown to the user as is.
     */
    private static final String OK = "ok";

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Fetched once in the constructor and handed to the content chooser dialog; later changes to
     * the user's card are not re-read here.
     */
    private CardInfo cardInfo;
    /**
     * Created in initData, so onAddTuiContent, chooseReceiver, publish and onAfterTextChanged all
     * rely on initData having run first.
     */
    private TuiReq tuiReq;
    //上一次的选择列表
    private LinkedHashMap<String, StructureEntity> mSelectList;
    /**
     * Epoch millis of the deadline; initDeadLine sets the default, the deadline dialog replaces
     * it, and publish turns it into both the deadline and the remind time strings.
     */
    private long deadLineTimeMillis;
    /**
     * Starts as a default RemindTimeParams and is replaced only by an OK result from
     * RemindTimeActivity.
     */
    private RemindTimeParams remindTimeParams;

    @Inject
    public PublishTuiPresenter(PublishTuiContract.Model model, PublishTuiContract.View rootView) {
        super(model, rootView);
        cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after the base teardown, so the presenter keeps no hold on
        // them once the screen is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The model merges the JSON into tuiReq and returns a holder to display; a null holder shows
     * an error and leaves the view unchanged. The view gets true here, while initData passes
     * false.
     */
    public void onAddTuiContent(JsonObject object) {
        BaseHolder holder = mModel.handleContentData(tuiReq, object);
        if (holder == null) {
            mRootView.showMessage("数据错误");
            return;
        }
        mRootView.updateContent(holder, true);
    }

    /**
     * Each branch reports "NewTui001" with its own value from 1 to 5. Poster, product and goods
     * first check a permission and return without opening anything or reporting if it is denied,
     * whereas article and circle open straight away.
     */
    public void onContentSelectClicked() {
        ChooseTuiBottomDialog chooseDialog = new ChooseTuiBottomDialog(mRootView.getContext(), cardInfo);
        chooseDialog.setItemClickListener(new ChooseTuiItemClickListener() {
            @Override
            public void onArticleClicked() {
                ARouter.getInstance().build("/connector/ArticleListActivity")
                        .navigation(mRootView.getActivity());
                ServiceManager.getInstance().getEventReporter().reportEventType("NewTui001", String.valueOf(1));
            }

            @Override
            public void onPosterClicked() {
                // 检查权限
                if (!ServiceManager.getInstance().getPermissionService().checkPermission(mRootView.getActivity(), LimitedFunc.SharePoster)) {
                    return;
                }
                ServiceManager.getInstance().getWebViewService().openWebViewPage(mRootView.getContext(), "file:///android_asset/haibao/index.html#/posterTui");
                ServiceManager.getInstance().getEventReporter().reportEventType("NewTui001", String.valueOf(2));
            }

            @Override
            public void onProductClicked() {
                // 检查权限
                if (!ServiceManager.getInstance().getPermissionService().checkPermission(mRootView.getActivity(), LimitedFunc.ShareGoods)) {
                    return;
                }
                ServiceManager.getInstance().getConnectorService()
                        .chooseProduct(true, mRootView.getActivity(), new Callback<Commodity>() {
                            @Override
                            public void onSuccess(Commodity data) {
                                // The chosen product is not applied to tuiReq here: it becomes a
                                // JsonObject carrying the id, a content type and the whole
                                // Commodity serialized by Gson as a snapshot, and is posted under
                                // the "connector/tui/addContent" tag.
                                Gson gson = new Gson();
                                JsonObject object = new JsonObject();
                                object.addProperty("contentId", data.productId);
                                object.addProperty("contentType", 4);
                                object.addProperty("contentSnapshot", gson.toJson(data));
                                EventBus.getDefault().post(object, "connector/tui/addContent");
                            }

                            @Override
                            public void onError(int code, String message) {

                            }
                        });
                // Reported right after the picker call, whatever the callback later receives.
                ServiceManager.getInstance().getEventReporter().reportEventType("NewTui001", String.valueOf(4));
            }


            @Override
            public void onGoodsClicked() {
                // 检查权限
                if (!ServiceManager.getInstance().getPermissionService().checkPermission(mRootView.getActivity(), LimitedFunc.ShareGoods)) {
                    return;
                }
                ServiceManager.getInstance().getConnectorService()
                        .chooseMallProduct(true, mRootView.getActivity(), new Callback<Commodity>() {
                            @Override
                            public void onSuccess(Commodity data) {
                                Gson gson = new Gson();
                                JsonObject object = new JsonObject();
                                object.addProperty("contentId", data.productId);
                                object.addProperty("contentType", 3);
                                object.addProperty("contentSnapshot", gson.toJson(data));
                                EventBus.getDefault().post(object, "connector/tui/addContent");
                            }

                            @Override
                            public void onError(int code, String message) {

                            }
                        });
                ServiceManager.getInstance().getEventReporter().reportEventType("NewTui001", String.valueOf(3));
            }

            @Override
            public void onCircleClicked() {
                // 打开weex动态页面
                Map<String, Integer> params = new HashMap<>();
                params.put("type", 2);
                WXPageParams wxPageParams = new WXPageParams();
                wxPageParams.jsonInitData = JSON.toJSONString(params);
                wxPageParams.bundleUrl = RouterHub.WEEX_PAGE_DYNAMIC;
                ServiceManager.getInstance().getWeexService().openWeexPage(mRootView.getActivity(), wxPageParams);

                ServiceManager.getInstance().getEventReporter().reportEventType("NewTui001", String.valueOf(5));
            }
        });
        chooseDialog.show();
    }


    /**
     * 新建推选择
     */
    public void onReceiverAddClicked(Activity activity) {
        // Passes no earlier selection, unlike onReceiverResultClicked.
        chooseReceiver(activity, null);
        ServiceManager.getInstance().getEventReporter().reportEvent("NewTui003");
    }

    /**
     * 推结果选择
     */
    public void onReceiverResultClicked(Activity activity) {
        chooseReceiver(activity, mSelectList);
    }

    /**
     * 选择接收人
     */
    private void chooseReceiver(Activity activity, LinkedHashMap<String, StructureEntity> selectList) {
        ServiceManager.getInstance().getConnectorService().openStructure(activity,
        selectList, new Callback<StructureResult>() {
            @Override
            public void onSuccess(StructureResult result) {
                // The picker result replaces the stored selection wholesale; the receiver list is
                // rebuilt from the LinkedHashMap values, so it keeps the order of selection.
                mSelectList = result.selectList;
                tuiReq.receiverIdList = new ArrayList<>(mSelectList.values());
                // With the default locale, a userCount of 12 renders as "共12人".
                String receiverCountTxt = String.format(Locale.getDefault(), "共%d人", result.userCount);
                List<ColleagueEntity> avatarList = result.avatarList;
                // A null avatar list is treated as empty, so the view then receives an empty URL
                // list.
                if (avatarList == null) {
                    avatarList = new ArrayList<>();
                }
                List<String> imgUrls = new ArrayList<>();
                for (ColleagueEntity entity : avatarList) {
                    imgUrls.add(entity.headImage);
                }
                mRootView.updateReceiver(imgUrls, receiverCountTxt);
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }
    /**
     * 发起推
     */
    public void publish() {
        // Validation comes first; on failure only the message is shown, and nothing is sent or
        // reported.
        String checkParams = checkReqParams(tuiReq);
        if (!StringUtils.equal(OK, checkParams)) {
            mRootView.showMessage(checkParams);
            return;
        }
        tuiReq.deadline = mModel.millisTransDateString(deadLineTimeMillis);
        // The reminder goes off forwardHour hours before the deadline.
        tuiReq.remindStatus = remindTimeParams.noticeStatus;
        // For example, a forwardHour of 2 subtracts 7,200,000 ms from the deadline millis before
        // formatting.
        tuiReq.remindTime = mModel.millisTransDateString(deadLineTimeMillis - TimeUnit.HOURS.toMillis(remindTimeParams.forwardHour));

        // The call uses RxUtil schedulers bound to the view and routes errors to mErrorHandler;
        // only a successful onNext shows the toast, notifies the web layer and closes the screen.
        mModel.publishTui(tuiReq).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<Void>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<Void> resp) {
                        mRootView.showMessage("发布成功");
                        // 向webView post一个message
                        ServiceManager.getInstance().getWebViewService().postMessageToWeb("PostColleagueTuiSucceed");
                        mRootView.killMyself();
                    }
                });
        // Reported once the request is submitted, whether or not it later succeeds.
        ServiceManager.getInstance().getEventReporter().reportEvent("NewTui007");
    }


    /**
     * Only a bean with contentType from 1 to 5 fills content: a null bean, or a type of 0 or 6,
     * leaves content empty, so publish later fails on the first check. A fresh TuiReq and the
     * deadline and reminder defaults are set in every case.
     */
    public void initData(TuiContentParams contentInfoBean) {
        tuiReq = new TuiReq();
        if (contentInfoBean != null
                && contentInfoBean.contentType > 0
                && contentInfoBean.contentType <= 5) {
            //初始化内容
            mModel.contentTransReq(tuiReq, contentInfoBean);
            BaseHolder holder = mModel.handleContentData(contentInfoBean);
            mRootView.updateContent(holder, false);
        }
        initDeadLine();
        initRemindTime();
    }

    private void initDeadLine() {
        // The label and the millis are derived separately from the same moment one day ahead: the
        // label from the DateUtils day and hour helpers, the millis from getNextHourMillis.
        DateTime time = DateTime.now().plusDays(1);
        String dayOfWeek = DateUtils.getDayOfWeek(time);
        String text = DateUtils.getDayOfMonthAlias(time) + " " + dayOfWeek + " "
                + DateUtils.getAvailableHourOfDay(time).get(0);
        deadLineTimeMillis = DateUtils.getNextHourMillis(time);
        mRootView.updateDeadLineText(text);
    }

    private void initRemindTime() {
        remindTimeParams = new RemindTimeParams();
        mRootView.updateRemindTime(remindTimeParams);
    }

    /**
     * Checks run in order (content, recommend text, receivers), and the first failure's message
     * wins; for example, content set with an empty recommend text yields the recommend message
     * even when there are no receivers.
     */
    private String checkReqParams(TuiReq req) {
        String retMsg;
        if (req == null
                || req.contentType < 1
                || StringUtils.isEmpty(req.contentId)) {
            retMsg = "请选择推的内容";
        } else if (StringUtils.isEmpty(req.recommend)) {
            retMsg = "请输入推荐语";
        } else if (req.receiverIdList == null || req.receiverIdList.isEmpty()) {
            retMsg = "请添加接收人";
        } else {
            retMsg = OK;
        }
        return retMsg;
    }

    /**
     * Boolean form of the same three conditions that checkReqParams tests.
     */
    private boolean checkReqEnable(TuiReq req) {
        return req != null
                && req.contentType >= 1
                && StringUtils.isNotEmpty(req.contentId)
                && req.receiverIdList != null
                && !req.receiverIdList.isEmpty()
                && StringUtils.isNotEmpty(req.recommend);
    }

    public void onDeadlineClicked() {
        // The dialog opens at the current deadline; confirming replaces both the millis used by
        // publish and the visible label.
        DeadlineDialog dialog = new DeadlineDialog(mRootView.getContext(), deadLineTimeMillis);
        dialog.show();
        dialog.setConfirmClickListener(new DeadlineDialog.ConfirmClickListener() {
            @Override
            public void onConfirm(String text, long millis) {
                deadLineTimeMillis = millis;
                mRootView.updateDeadLineText(text);
            }
        });
        ServiceManager.getInstance().getEventReporter().reportEvent("NewTui004");
    }

    public void onRemindTimeClicked() {
        // The ARouter builder is used here only to pack remindTimeParams into an extras bundle
        // under "DATA"; the activity itself is started with an explicit Intent through
        // AvoidOnResult, so the result arrives in the callback below.
        Bundle data = ARouter.getInstance().build("/connector/RemindTimeActivity")
               .withObject("DATA", remindTimeParams)
               .getExtras();
        Intent intent = new Intent(mRootView.getContext(), RemindTimeActivity.class);
        intent.putExtras(data);
        new AvoidOnResult(mRootView.getActivity()).startForResult(intent, new AvoidOnResult.Callback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                // Any result other than RESULT_OK keeps the previous reminder settings.
                if (resultCode == Activity.RESULT_OK) {
                    remindTimeParams = (RemindTimeParams) data.getSerializableExtra("DATA");
                    mRootView.updateRemindTime(remindTimeParams);
                }
            }
        });
        ServiceManager.getInstance().getEventReporter().reportEvent("NewTui005");
    }

    /**
     * Called on each text change, so tuiReq always holds the latest text that publish validates.
     */
    public void onAfterTextChanged(String text) {
        tuiReq.recommend = text;
    }
}
