/*
 * Registers the "logEvent" handler, which parses {eventId, attributes} from the page and forwards
 * the event to the event reporter from ServiceManager. Gson attributes are converted into an
 * org.json JSONObject on the way. The page's callback is never invoked, so the script gets no
 * reply.
 */
package com.elberix.business.component.service.webview.bridge;

import android.support.annotation.NonNull;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.github.lzyzsd.jsbridge.WVJBWebView;
import com.google.gson.JsonObject;
import com.elberix.commonservice.ServiceManager;

import org.json.JSONObject;

public class EventReporterBridge extends BaseBridge {
    public EventReporterBridge(@NonNull WVJBWebView webView) {
        super(webView);
    }

    @Override
    protected void registerHandler(WVJBWebView webView) {
        webView.registerHandler("logEvent", new DefaultHandler() {
            @Override
            public void handler(String data, final CallBackFunction callBackFunction) {
                //{eventId, attributes}
                JsonObject jsonObject = parse2JsonObject(data);
                String eventId = jsonObject.get("eventId").getAsString();
                // Missing attributes are reported as an empty JSONObject. If converting attributes
                // that are present fails, the stack trace is printed and the event is not
                // reported.
                if(jsonObject.has("attributes")){
                    JsonObject attributes = jsonObject.getAsJsonObject("attributes");
                    try {
                        JSONObject jsonAttributes = new JSONObject(attributes.toString());
                        ServiceManager.getInstance().getEventReporter().reportEvent(eventId, jsonAttributes);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    ServiceManager.getInstance().getEventReporter().reportEvent(eventId, new JSONObject());
                }
            }
        });
    }
}
