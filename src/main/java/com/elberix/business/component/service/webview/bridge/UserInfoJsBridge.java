/*
 * Exposes user-session and article-draft operations to page JavaScript through a WVJBWebView
 * bridge, with each name registered in registerHandler mapped to an anonymous handler that reads
 * the user service from ServiceManager. Getters reply at once with a JsonObject whose "data"
 * property holds the value. Setters parse the incoming string with parse2JsonObject, pull out
 * "data", store it and reply with successMsg(). Draft handlers are asynchronous: they pass a
 * Callback to the user service and answer the page only when it fires, so the reply can arrive
 * after the handler has returned. Every reply is skipped when the page supplied no callback
 * function.
 */
package com.elberix.business.component.service.webview.bridge;

import android.support.annotation.NonNull;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.github.lzyzsd.jsbridge.WVJBWebView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.elberix.commonsdk.dao.ArticleDraft;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.userinfo.bean.CardInfo;

import java.util.List;

/**
 * 用户控制信息相关
 */
public class UserInfoJsBridge extends BaseBridge {
    public UserInfoJsBridge(@NonNull WVJBWebView webView) {
        super(webView);
    }

    @Override
    protected void registerHandler(WVJBWebView webView) {


        // Replies with {"data": token}; the data argument sent by the page is ignored.
        webView.registerHandler("getToken", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                JsonObject object = new JsonObject();
                object.addProperty("data", ServiceManager.getInstance().getUserService().getToken());
                if (null != callBackFunction) {
                    callBackFunction.onResult(object);
                }
            }
        });

        webView.registerHandler("setToken", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {

                JsonObject object = parse2JsonObject(data);

                // The payload must be a JSON object with a string "data" field; if the key is
                // absent, Gson's get returns null and getAsString throws before any reply is sent.
                String token = object.get("data").getAsString();

                ServiceManager.getInstance().getUserService().saveToken(token);

                if (null != callBackFunction) {
                    callBackFunction.onResult(successMsg());
                }
            }
        });


        webView.registerHandler("getBossState", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                JsonObject object = new JsonObject();
                object.addProperty("data", ServiceManager.getInstance().getUserService().getBossState());
                if (null != callBackFunction) {
                    callBackFunction.onResult(object);
                }
            }
        });

        webView.registerHandler("setBossState", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {

                JsonObject object = parse2JsonObject(data);

                String bossState = object.get("data").getAsString();

                // The state arrives as a string and is parsed with Integer.valueOf, so "2" is
                // stored as 2, while a non-numeric string throws NumberFormatException and no
                // reply is sent.
                ServiceManager.getInstance().getUserService().saveBossState(Integer.valueOf(bossState));

                if (null != callBackFunction) {
                    callBackFunction.onResult(successMsg());
                }
            }
        });

        webView.registerHandler("getUserInfo", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                JsonObject object = new JsonObject();
                CardInfo cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
                // The card is serialized to JSON text and stored as a string property, so the page
                // receives {"data": "{...}"} and must parse the inner string itself; setUserInfo
                // instead reads "data" as a JSON element.
                object.addProperty("data", getGson().toJsonTree(cardInfo).toString());
                if (null != callBackFunction) {
                    callBackFunction.onResult(object);
                }
            }
        });

        webView.registerHandler("setUserInfo", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {

                JsonObject object = parse2JsonObject(data);

                // Gson maps the "data" element straight onto CardInfo, so the page sends an object
                // here rather than the string that getUserInfo returns.
                CardInfo cardInfo = getGson().fromJson(object.get("data"), CardInfo.class);

                ServiceManager.getInstance().getUserService().saveCardInfo(cardInfo);

                if (null != callBackFunction) {
                    callBackFunction.onResult(successMsg());
                }
            }
        });


        //h5保存草稿
        webView.registerHandler("saveArticleDraft", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {

                JsonObject object = parse2JsonObject(data);

                ArticleDraft draft = getGson().fromJson(object.get("data"), ArticleDraft.class);

                // Saving is callback-based: the reply is sent from onError or onSuccess, and on
                // failure the service's message is passed to errorMsg.
                ServiceManager.getInstance().getUserService().saveArticleDraft(draft, new Callback<Void>
                        () {
                    @Override
                    public void onError(int code, String message) {
                        if (null != callBackFunction) {
                            callBackFunction.onResult(errorMsg(message));
                        }
                    }

                    @Override
                    public void onSuccess(Void result) {
                        if (null != callBackFunction) {
                            callBackFunction.onResult(successMsg());
                        }
                    }
                });


            }
        });

        //h5查询草稿
        webView.registerHandler("queryArticleDraft", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                JsonObject object = parse2JsonObject(data);
                // Only "page" is read from the payload; the page size is fixed at 20 drafts per
                // query by the 20L below.
                int page = object.get("page").getAsInt();
                ServiceManager.getInstance().getUserService().queryArticleDraftList(page,
                        20L, new Callback<List<ArticleDraft>>() {
                            @Override
                            public void onError(int code, String message) {
                                if (null != callBackFunction) {
                                    callBackFunction.onResult(errorMsg(message));
                                }
                            }

                            @Override
                            public void onSuccess(List<ArticleDraft> articles) {
                                if (null != callBackFunction) {
                                    // The TypeToken keeps the List<ArticleDraft> element type so
                                    // that Gson serializes each entry as an ArticleDraft. The
                                    // array is added as a JSON tree, giving {"data": [ ... ]}
                                    // rather than a string.
                                    JsonElement je =
                                            getGson().toJsonTree(articles, new TypeToken<List<ArticleDraft>>() {
                                            }.getType());
                                    JsonObject object = new JsonObject();
                                    object.add("data", je);
                                    callBackFunction.onResult(object);
                                }
                            }
                        });
            }
        });

        //h5删除草稿
        webView.registerHandler("deleteArticleDraft", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                JsonObject object = parse2JsonObject(data);
                // The draft id is read from "draftId", not from "data" as the setters above do.
                String id = object.get("draftId").getAsString();
                ServiceManager.getInstance().getUserService().deleteArticleDraft(id, new Callback<Void>() {
                    @Override
                    public void onError(int code, String message) {
                        if (null != callBackFunction) {
                            // This handler answers with its own {"success": 0} or {"success": 1}
                            // shape instead of errorMsg or successMsg, and the error code and
                            // message do not reach the page.
                            JsonObject object = new JsonObject();
                            object.addProperty("success", 0);
                            callBackFunction.onResult(object);
                        }
                    }

                    @Override
                    public void onSuccess(Void articles) {
                        if (null != callBackFunction) {
                            JsonObject object = new JsonObject();
                            object.addProperty("success", 1);
                            callBackFunction.onResult(object);
                        }
                    }
                });

            }
        });

        //h5查询草稿
        webView.registerHandler("queryArticleByDraftId", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                JsonObject object = parse2JsonObject(data);
                String id = object.get("draftId").getAsString();
                ServiceManager.getInstance().getUserService().queryArticleByDraftId(id, new Callback<ArticleDraft>() {
                    @Override
                    public void onError(int code, String message) {
                        if (null != callBackFunction) {
                            callBackFunction.onResult(errorMsg(message));
                        }
                    }

                    @Override
                    public void onSuccess(ArticleDraft article) {
                        if (null != callBackFunction) {
                            // The found draft is sent as a bare JSON object, without the "data"
                            // wrapper that the list query uses.
                            JsonElement je = getGson().toJsonTree(article, ArticleDraft.class);
                            callBackFunction.onResult(je);
                        }
                    }
                });
            }
        });

        webView.registerHandler("getHost", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                JsonObject object = new JsonObject();
                // The host is a fixed literal; nothing from data or the user service affects it.
                object.addProperty("data", "https://app.example");
                if (null != callBackFunction) {
                    callBackFunction.onResult(object);
                }
            }
        });
    }
}
