/*
 * Weex module "jtDB" that gives scripts access to article-draft storage in the user service. Each
 * method rejects null or empty params through handleInvalidParam, reads one field, and calls the
 * service asynchronously, then replies through the callback when the service answers. The reply
 * shapes differ: some methods send a status string with data, while others use handleError with
 * the numeric code, so script code has to handle each method separately.
 */
package com.elberix.business.component.service.weex.module;

import android.util.Pair;

import com.alibaba.fastjson.JSONObject;
import com.elberix.commonsdk.dao.ArticleDraft;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.jtcommonui.weex.WXBaseModule;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import java.util.List;

public class WXJTDataBase extends WXBaseModule {
    public static final String MODULE_NAME = "jtDB";

    /**
     * 查询文章草稿
     */
    @JSMethod
    public void queryArticleDraft( JSONObject params, final JSCallback jsCallback) {
        if (params == null || params.isEmpty()) {
            handleInvalidParam(jsCallback);
            return;
        }
        // getIntValue gives 0 when "page" is missing, and drafts are fetched 20 per page.
        int page = params.getIntValue("page");
        ServiceManager.getInstance().getUserService().queryArticleDraftList(page, 20L, new Callback<List<ArticleDraft>>() {
            @Override
            public void onSuccess(List<ArticleDraft> list) {
                WXJTDataBase.handleResult(jsCallback, "success", list);
            }

            @Override
            public void onError(int code, String msg) {
                // Failure sends status "failed" with only the message, so the error code is not
                // passed on.
                WXJTDataBase.handleResult(jsCallback, "failed", msg);
            }
        });
    }

    /**
     * 删除文章草稿
     */
    @JSMethod
    public void deleteArticleDraft( JSONObject params, final JSCallback jsCallback) {
        if (params == null || params.isEmpty()) {
            handleInvalidParam(jsCallback);
            return;
        }
        String draftId = params.getString("draftId");
        ServiceManager.getInstance().getUserService().deleteArticleDraft(draftId, new Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                // Both outcomes send a Pair keyed "success", with value 1 on success and 0 on
                // failure, while the outer status is "success" or "failed".
                Pair<String, Integer> resultSuccess = Pair.create("success",1);
                WXJTDataBase.handleResult(jsCallback, "success", resultSuccess);
            }

            @Override
            public void onError(int code, String msg) {
                Pair<String, Integer> resultError = Pair.create("success",0);
                WXJTDataBase.handleResult(jsCallback, "failed", resultError);
            }
        });
    }

    /**
     * 保存文章草稿
     */
    @JSMethod
    public void saveArticleDraft( JSONObject params, final JSCallback jsCallback) {
        if (params == null || params.isEmpty()) {
            handleInvalidParam(jsCallback);
            return;
        }
        String data = params.getString("data");
        // The draft arrives as a JSON string in "data" and is parsed with Gson into an
        // ArticleDraft before it is saved.
        ArticleDraft articleDraft = getGson().fromJson(data, ArticleDraft.class);
        ServiceManager.getInstance().getUserService().saveArticleDraft(articleDraft,new Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                // Success carries no payload, and failure forwards the service's code and message.
                WXBaseModule.handleNoDataResultOk(jsCallback);
            }

            @Override
            public void onError(int code, String msg) {
                WXBaseModule.handleError(jsCallback, code, msg);
            }
        });
    }

    /**
     * 查询文章草稿
     */
    @JSMethod
    public void queryArticleByDraftId( JSONObject params, final JSCallback jsCallback) {
        if (params == null || params.isEmpty()) {
            handleInvalidParam(jsCallback);
            return;
        }
        String draftId = params.getString("draftId");
        ServiceManager.getInstance().getUserService().queryArticleByDraftId(draftId, new Callback<ArticleDraft>() {
            @Override
            public void onSuccess(ArticleDraft data) {
                WXJTDataBase.handleResult(jsCallback, "success", data);
            }

            @Override
            public void onError(int code, String msg) {
                // Unlike queryArticleDraft, a failure here goes through handleError and keeps the
                // code.
                WXJTDataBase.handleError(jsCallback, code, msg);
            }
        });
    }
}
