/*
 * Implements the connector service exposed through the router. Each method either opens a screen,
 * Weex page or dialog, or calls the connector Api and reports back through a Callback. Screens
 * that return data are started with an explicit Intent via AvoidOnResult, using extras built from
 * a router postcard, and their results are unpacked in an anonymous callback. The structure
 * pickers share selection state through the StructureDataManager singleton, which is seeded with
 * the caller's map just before each screen starts; some results are read back from it rather than
 * from the returned Intent. The context saved by init is used by the network calls, content
 * parsing, the clipboard check and the Weex branch of task detail, so init must run before them.
 */
package com.elberix.module_connector.component.service;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.avoidonresult.AvoidOnResult;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.connector.entity.DingLaterParams;
import com.elberix.commonservice.connector.entity.ShareDynamic;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.commonservice.connector.entity.StructureResult;
import com.elberix.commonservice.connector.entity.TuiContentParams;
import com.elberix.commonservice.connector.entity.TuiTaskParams;
import com.elberix.commonservice.connector.entity.WriteArticleParams;
import com.elberix.commonservice.connector.service.ConnectorService;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.http.exception.JTException;
import com.elberix.commonservice.qrcode.bean.ShareProductEntity;
import com.elberix.commonservice.userinfo.bean.Commodity;
import com.elberix.commonservice.wechat.bean.ShareModel;
import com.elberix.jtcommonui.base.BaseHolder;
import com.elberix.jtcommonui.weex.WXPageParams;
import com.elberix.module_connector.app.StructureDataManager;
import com.elberix.module_connector.mvp.model.PublishTuiModel;
import com.elberix.module_connector.mvp.model.api.Api;
import com.elberix.module_connector.mvp.model.entity.ProductPageParams;
import com.elberix.module_connector.mvp.ui.activity.CompanyStructureActivity;
import com.elberix.module_connector.mvp.ui.activity.DepartmentChooseActivity;
import com.elberix.module_connector.mvp.ui.activity.ProductListActivity;
import com.elberix.module_connector.mvp.ui.activity.StructureSearchActivity;
import com.elberix.module_connector.mvp.ui.activity.StructureSelectedActivity;
import com.elberix.module_connector.mvp.ui.dialog.ShareArticleDialog;
import com.elberix.module_connector.mvp.ui.dialog.ShareMultiTimeLineDialog;
import com.elberix.module_connector.mvp.ui.dialog.TaskGuideDialog;

import java.util.LinkedHashMap;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * The router path lets other modules obtain this service by path rather than by class.
 */
@Route(path = "/connector/service/connector")
public class ConnectorServiceImpl implements ConnectorService {

    /**
     * Context stored by init. It stays null until init runs, and every method that reads it
     * depends on that.
     */
    private Context mContext;

    @Override
    public void init(Context context) {
        this.mContext = context;
    }

    /**
     * Opens the Weex page for publishing a task, but silently does nothing unless the user service
     * reports boss state 3.
     */
    @Override
    public void openPublishTui(Activity activity, TuiContentParams params) {
        if (ServiceManager.getInstance().getUserService().getBossState() != 3) {
            return;
        }
        WXPageParams data = new WXPageParams();
        data.bundleUrl = RouterHub.WEEX_PAGE_TUI_TASK_PUBLISH;

        // With params, the app's Gson turns them into a JSON tree under the key content, giving
        // initial data like {"content":{...}}. With null params the page opens with no initial
        // data.
        if (params != null) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.add("content", ArmsUtils.obtainAppComponentFromContext(activity).gson().toJsonTree(params));
            data.jsonInitData = jsonObject.toString();
        }
        ServiceManager.getInstance().getWeexService().openWeexPage(activity, data);
    }

    @Override
    public void openTuiMain(Context context) {
        ARouter.getInstance().build("/connector/TuiMainActivity").navigation(context);
    }

    /**
     * Opens the product list in type 0 mode and waits for its result; fromType is passed through
     * unchanged in the page params.
     */
    @Override
    public void chooseProduct(boolean isPushMode, int fromType, Activity activity, Callback<Commodity> callback) {
        ProductPageParams params = new ProductPageParams();
        params.isPushMode = isPushMode;
        params.type = 0;
        params.fromType = fromType;
        // The router postcard only builds the extras bundle holding params under DATA. The screen
        // itself is started by the explicit Intent below, so AvoidOnResult can deliver its result
        // to this callback.
        Bundle bundle = ARouter.getInstance().build("/connector/ProductListActivity")
                .withObject("DATA", params)
                .getExtras();
        Intent intent = new Intent(activity, ProductListActivity.class);
        intent.putExtras(bundle);
        new AvoidOnResult(activity).startForResult(intent, new AvoidOnResult.Callback() {
            @Override
            public void onActivityResult(int requestCode, Intent data) {
                // Only an OK result is handled: the chosen Commodity is read from the extra
                // connector_key_product_info and passed on, and a null callback is skipped. Any
                // other result calls nothing.
                if (requestCode == Activity.RESULT_OK) {
                    Commodity commodity = (Commodity) data.getSerializableExtra("connector_key_product_info");
                    if (callback != null) {
                        callback.onSuccess(commodity);
                    }
                }
            }
        });
    }

    /**
     * Same as the four-argument form with fromType 0.
     */
    @Override
    public void chooseProduct(boolean isPushMode, Activity activity, Callback<Commodity> callback) {
        chooseProduct(isPushMode, 0, activity, callback);
    }

    /**
     * Same flow as chooseProduct, except params.type is 1; that value is the only thing separating
     * the two product lists.
     */
    @Override
    public void chooseMallProduct(boolean isPushMode, int fromType, Activity activity, Callback<Commodity> callback) {
        ProductPageParams params = new ProductPageParams();
        params.isPushMode = isPushMode;
        params.type = 1;
        params.fromType = fromType;
        Bundle bundle = ARouter.getInstance().build("/connector/ProductListActivity")
                .withObject("DATA", params)
                .getExtras();
        Intent intent = new Intent(activity, ProductListActivity.class);
        intent.putExtras(bundle);
        new AvoidOnResult(activity).startForResult(intent, new AvoidOnResult.Callback() {
            @Override
            public void onActivityResult(int requestCode, Intent data) {
                if (requestCode == Activity.RESULT_OK) {
                    Commodity commodity = (Commodity) data.getSerializableExtra("connector_key_product_info");
                    if (callback != null) {
                        callback.onSuccess(commodity);
                    }
                }
            }
        });
    }

    /**
     * Mall product pick with fromType 0.
     */
    @Override
    public void chooseMallProduct(boolean isPushMode, Activity activity, Callback<Commodity> callback) {
        chooseMallProduct(isPushMode, 0, activity, callback);
    }

    /**
     * Builds and shows the multi-timeline share dialog for the given dynamic and content id.
     */
    @Override
    public void openShareMultiTimeLineDialog(Activity activity, ShareDynamic shareDynamic, String contentId) {
        ShareMultiTimeLineDialog.Builder(activity)
                .setDynamicResp(shareDynamic)
                .setContentId(contentId)
                .build()
                .show();
    }

    @Override
    public void openShareArticleDialog(Activity activity, ShareModel shareModel) {
        ShareArticleDialog.Builder(activity)
                .setShareModel(shareModel)
                .build()
                .show();
    }

    /**
     * Colleague picker: the same structure screen with pushMission 0 and listType 1.
     */
    @Override
    public void openChooseColleague(Activity activity, LinkedHashMap<String, StructureEntity> selected, Callback<StructureResult> callback) {
        openStructureList(activity, selected, 0, callback, 1);
    }

    @Override
    public void openStructure(Activity activity, LinkedHashMap<String, StructureEntity> selected, Callback<StructureResult> callback) {
        openStructure(activity, selected, 0, callback);
    }

    /**
     * Structure picker with listType 0; pushMission reaches the screen as an int extra, and the
     * shorter overload passes 0.
     */
    @Override
    public void openStructure(Activity activity, LinkedHashMap<String, StructureEntity> selected, int pushMission, Callback<StructureResult> callback) {
        openStructureList(activity, selected, pushMission, callback, 0);
    }

    /**
     * Shared launcher for the structure screen. It seeds StructureDataManager with selected before
     * starting, so the screen sees the caller's existing selection; a null map gives the manager
     * fresh empty maps instead.
     */
    private void openStructureList(Activity activity, LinkedHashMap<String, StructureEntity> selected, int pushMission, Callback<StructureResult> callback, int listType) {
        Bundle bundle = ARouter.getInstance().build("/connector/CompanyStructureActivity")
                .getExtras();
        Intent intent = new Intent(activity, CompanyStructureActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("pushMission", pushMission);
        intent.putExtra("listType", listType);

        StructureDataManager.getInstance().init(selected);
        new AvoidOnResult(activity).startForResult(intent, new AvoidOnResult.Callback() {
            @Override
            public void onActivityResult(int requestCode, Intent data) {
                // On an OK result the StructureResult is taken from the returned DATA extra.
                // callback must be non-null here because it is called without a check, and other
                // results call nothing.
                if (requestCode == Activity.RESULT_OK) {
                    StructureResult result = (StructureResult) data.getSerializableExtra("DATA");
                    callback.onSuccess(result);
                }
            }
        });
    }

    /**
     * Department picker, following the same seed-then-start pattern and reading its
     * StructureResult from the DATA extra.
     */
    @Override
    public void openDepartment(Activity activity, LinkedHashMap<String, StructureEntity> selected, Callback<StructureResult> callback) {
        Bundle bundle = ARouter.getInstance().build("/connector/DepartmentChooseActivity")
                .getExtras();
        Intent intent = new Intent(activity, DepartmentChooseActivity.class);
        intent.putExtras(bundle);
        StructureDataManager.getInstance().init(selected);
        new AvoidOnResult(activity).startForResult(intent, new AvoidOnResult.Callback() {
            @Override
            public void onActivityResult(int requestCode, Intent data) {
                if (requestCode == Activity.RESULT_OK) {
                    StructureResult result = (StructureResult) data.getSerializableExtra("DATA");
                    callback.onSuccess(result);
                }
            }
        });
    }

    /**
     * Plain navigation with no result expected and no change to the shared selection.
     */
    @Override
    public void openStructureList(Activity activity) {
        ARouter.getInstance().build("/connector/StructureListActivity")
                .navigation(activity);
    }

    /**
     * Search screen over the structure; the selection is seeded into the shared manager first.
     */
    @Override
    public void openStructureSearch(Activity activity, LinkedHashMap<String, StructureEntity> selected, Callback<StructureResult> callback) {
        Bundle bundle = ARouter.getInstance().build("/connector/StructureSearchActivity")
                .getExtras();
        Intent intent = new Intent(activity, StructureSearchActivity.class);
        intent.putExtras(bundle);
        StructureDataManager.getInstance().init(selected);
        new AvoidOnResult(activity).startForResult(intent, new AvoidOnResult.Callback() {
            @Override
            public void onActivityResult(int requestCode, Intent data) {
                // Accepts either RESULT_OK or 999. The result is not read from the Intent:
                // selectList is the manager's current selected map, which is the very map passed
                // in as selected when that was non-null. resultCode records which of the two codes
                // arrived, so the caller can tell them apart.
                if (requestCode == Activity.RESULT_OK || requestCode == 999) {
                    StructureResult result = new StructureResult();
                    result.selectList = StructureDataManager.getInstance().getSelectedList();
                    result.resultCode = requestCode;
                    callback.onSuccess(result);
                }
            }
        });
    }

    /**
     * Screen showing the current selection. On OK the caller receives the manager's selected map,
     * possibly edited by that screen, and resultCode is not set.
     */
    @Override
    public void openStructureSelected(Activity activity, LinkedHashMap<String, StructureEntity> selected, Callback<StructureResult> callback) {
        Bundle bundle = ARouter.getInstance().build("/connector/StructureSelectedActivity")
                .getExtras();
        Intent intent = new Intent(activity, StructureSelectedActivity.class);
        intent.putExtras(bundle);
        StructureDataManager.getInstance().init(selected);
        new AvoidOnResult(activity).startForResult(intent, new AvoidOnResult.Callback() {
            @Override
            public void onActivityResult(int requestCode, Intent data) {
                if (requestCode == Activity.RESULT_OK) {
                    StructureResult result = new StructureResult();
                    result.selectList = StructureDataManager.getInstance().getSelectedList();
                    callback.onSuccess(result);
                }
            }
        });
    }

    /**
     * Router navigation carrying params under DATA, with no result returned.
     */
    @Override
    public void openWriteArticle(Context context, WriteArticleParams params) {
        ARouter.getInstance().build("/connector/WriteArticleActivity")
                .withObject("DATA", params)
                .navigation(context);
    }

    @Override
    public void openShareProduct(Context context, ShareProductEntity entity) {
        ARouter.getInstance().build("/connector/ShareProductActivity")
                .withObject("DATA", entity)
                .navigation(context);
    }

    /**
     * Routes by fromType. "1" opens the native task detail screen with a TuiTaskParams holding
     * taskId. "2" opens the Weex detail page with initial data {"taskId": taskId}. Any other value
     * does nothing.
     */
    @Override
    public void openTuiTaskDetail(Context context, String taskId, String fromType) {
        if (StringUtils.equal("1", fromType)) {
            TuiTaskParams params = new TuiTaskParams();
            params.taskId = taskId;
            ARouter.getInstance().build("/connector/TuiTaskDetailActivity")
                    .withObject("DATA", params)
                    .navigation(context);
        } else if (StringUtils.equal("2", fromType)) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("taskId", taskId);

            WXPageParams params = new WXPageParams();
            params.bundleUrl = RouterHub.WEEX_PAGE_REC_TUI_TASK_DETAIL;
            params.jsonInitData = jsonObject.toJSONString();
            // This branch opens the page with the context saved by init, not the context argument.
            ServiceManager.getInstance().getWeexService().openWeexPage(mContext, params);
        }

    }

    @Override
    public void openTaskGuideDialog(Activity activity) {
        new TaskGuideDialog(activity).show();
    }

    /**
     * Opens the custom article Weex page with the number wrapped as initial data, e.g.
     * {"fromType":2} when fromType is 2.
     */
    @Override
    public void openArticleLibrary(Context context, int fromType) {
        JSONObject json = new JSONObject();
        json.put("fromType", fromType);
        WXPageParams pageParams = new WXPageParams();
        pageParams.bundleUrl = RouterHub.WEEX_CUSTOM_ARTICLE;
        pageParams.jsonInitData = json.toJSONString();

        ServiceManager.getInstance().getWeexService().openWeexPage(context, pageParams);
    }

    /**
     * Builds a PublishTuiModel on the app's repository manager, taken from the init context, and
     * returns the holder it produces for params. The context argument is passed only to
     * handleContentData.
     */
    @Override
    public BaseHolder parseContent(Context context, TuiContentParams params) {
        AppComponent component = ArmsUtils.obtainAppComponentFromContext(mContext);
        IRepositoryManager repositoryManager = component.repositoryManager();
        PublishTuiModel model = new PublishTuiModel(repositoryManager);
        return model.handleContentData(params, context);
    }

    /**
     * Calls the Api with the caller's params on the schedulers from RxHttpUtil; on success the
     * response's data goes to the callback.
     */
    @Override
    public void dingHandleLater(DingLaterParams params, Callback<String> callback) {
        AppComponent component = ArmsUtils.obtainAppComponentFromContext(mContext);
        component.repositoryManager().obtainRetrofitService(Api.class)
                .dingHandleLater(params)
                .compose(RxHttpUtil.applyScheduler())
                .subscribe(new ErrorHandleSubscriber<JTResp<String>>(component.rxErrorHandler()) {
                    @Override
                    public void onNext(JTResp<String> resp) {
                        callback.onSuccess(resp.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error code is the JTException's own code when there is one; any
                        // other throwable reports -1 together with its message.
                        int code = -1;
                        if (e instanceof JTException) {
                            code = ((JTException) e).getCode();
                        }
                        callback.onError(code, e.getMessage());
                    }
                });
    }

    /**
     * Sends the JSON body {"missionId": missionId} and passes the Void response data through on
     * success. Errors map to a code the same way as in dingHandleLater.
     */
    @Override
    public void dingConfirm(String missionId, Callback<Void> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("missionId", missionId);
        AppComponent component = ArmsUtils.obtainAppComponentFromContext(mContext);
        component.repositoryManager().obtainRetrofitService(Api.class)
                .dingConfirm(object)
                .compose(RxHttpUtil.applyScheduler())
                .subscribe(new ErrorHandleSubscriber<JTResp<Void>>(component.rxErrorHandler()) {
                    @Override
                    public void onNext(JTResp<Void> resp) {
                        callback.onSuccess(resp.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        int code = -1;
                        if (e instanceof JTException) {
                            code = ((JTException) e).getCode();
                        }
                        callback.onError(code, e.getMessage());
                    }
                });
    }

    /**
     * Checks whether the clipboard text is accepted by StringUtils.isWxArticle and, if so, opens
     * the Weex link page. Each missing piece along the way just ends the check quietly.
     */
    @Override
    public void checkClipboardHasWxArticle() {
        ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clip == null || !clip.hasPrimaryClip()) {
            return;
        }
        //android10之后如果应用不在前台，那么这个ClipDescription会获取不到
        ClipDescription description = clip.getPrimaryClipDescription();
        ClipData data = clip.getPrimaryClip();
        if (description == null || data == null) {
            return;
        }
        // Only the first clip item is examined, and only when the description declares plain text.
        boolean hasText = description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
        ClipData.Item textItem = data.getItemAt(0);
        if (textItem == null || !hasText) {
            return;
        }
        CharSequence text = textItem.getText();
        boolean isWxArticle = StringUtils.isWxArticle(text);
        if (isWxArticle) {
            // The page opens with the init context and receives no data from here; the text is
            // only logged.
            Timber.d("Clipboard isWxArticle:%s", text);
            ServiceManager.getInstance().getWeexService().openWeexPage(mContext, RouterHub.WEEX_PAGE_WX_LINK);
        }
    }

}
