/*
 * Registers "sendIMMessage", which turns the page's {type, sessionId, content} into one of the IM
 * message types and sends it through the IM service from ServiceManager. The session id is passed
 * to the constructor of each message type. Text and image take content as a string. Custom content
 * is an object whose msgType picks a product or coupon entity, filled from its body. The send
 * result reaches the page through successMsg or errorMsg from the service callback.
 */
package com.elberix.business.component.service.webview.bridge;

import android.support.annotation.NonNull;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.github.lzyzsd.jsbridge.WVJBWebView;
import com.google.gson.JsonObject;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.im.entity.CouponEntity;
import com.elberix.commonservice.im.entity.GoodsEntity;
import com.elberix.commonservice.im.entity.JTAttachmentType;
import com.elberix.commonservice.im.entity.message.AbstractMessage;
import com.elberix.commonservice.im.entity.message.CouponMessage;
import com.elberix.commonservice.im.entity.message.ImageMessage;
import com.elberix.commonservice.im.entity.message.ProductMessage;
import com.elberix.commonservice.im.entity.message.TextMessage;

public class IMBridge extends BaseBridge {
    public IMBridge(@NonNull WVJBWebView webView) {
        super(webView);
    }

    @Override
    protected void registerHandler(WVJBWebView webView) {
        webView.registerHandler("sendIMMessage", new DefaultHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                // Remains null for unsupported input, which makes the handler return below without
                // sending.
                AbstractMessage message = null;
                //{type, sessionId, content}
                JsonObject jsonObject = parse2JsonObject(data);
                // type and sessionId are read without presence checks. Text and image share the
                // same string-content shape.
                String type = jsonObject.get("type").getAsString();
                String imId = jsonObject.get("sessionId").getAsString();
                switch (type) {
                    case "text":
                        String textContent = jsonObject.get("content").getAsString();
                        TextMessage textMessage = new TextMessage(imId);
                        textMessage.setMessage(textContent);
                        message = textMessage;
                        break;
                    case "image":
                        String imageContent = jsonObject.get("content").getAsString();
                        ImageMessage imageMessage = new ImageMessage(imId);
                        imageMessage.setMessage(imageContent);
                        message = imageMessage;
                        break;
                    case "custom":
                        // Custom content is expected as {msgType, body}, and body is parsed by the
                        // entity's own fromJson.
                        JsonObject contentObj = jsonObject.get("content").getAsJsonObject();
                        JsonObject body = contentObj.getAsJsonObject("body");
                        int msgType = contentObj.get("msgType").getAsInt();
                        // With no default branch, a msgType other than product or coupon leaves
                        // message null.
                        switch (msgType) {
                            // 商品
                            case JTAttachmentType.MsgType.TYPE_PRODUCT:
                                ProductMessage productMessage = new ProductMessage(imId);
                                GoodsEntity productEntity = new GoodsEntity();
                                // If the body cannot be parsed, the page gets errorMsg with the
                                // exception's message and nothing is sent.
                                try {
                                    productEntity.fromJson(body);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (function != null) {
                                        function.onResult(errorMsg(e.getMessage()));
                                    }
                                    return;
                                }
                                productMessage.setMessage(productEntity);
                                message = productMessage;
                                break;
                            // 优惠卷
                            case JTAttachmentType.MsgType.TYPE_COUPON:
                                CouponMessage couponMessage = new CouponMessage(imId);
                                CouponEntity couponEntity = new CouponEntity();
                                // Same handling as the product case: a parse failure answers with
                                // the exception message and stops before sending.
                                try {
                                    couponEntity.fromJson(body);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (function != null) {
                                        function.onResult(errorMsg(e.getMessage()));
                                    }
                                    return;
                                }
                                couponMessage.setMessage(couponEntity);
                                message = couponMessage;
                                break;
                        }
                        break;
                    default:
                        message = null;
                        break;
                }

                // Unsupported input returns without calling the page's callback, so the script
                // receives no reply at all.
                if (message == null) {
                    return;
                }
                // 发送消息
                ServiceManager.getInstance().getIMService().sendMessage(message, new Callback<AbstractMessage<?>>() {
                    @Override
                    public void onSuccess(AbstractMessage<?> sentMessage) {
                        if (function != null) {
                            function.onResult(successMsg());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        if (function != null) {
                            function.onResult(errorMsg(msg));
                        }
                    }
                });

            }
        });
    }
}
