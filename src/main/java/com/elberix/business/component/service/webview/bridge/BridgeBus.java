/*
 * In-process event bus reached through a lazily created singleton. subscribe records one observer
 * per event name and attaches it to a shared PublishSubject behind a filter on that name. post
 * wraps a message as {name, event} and pushes it only when an observer is recorded for that name.
 * Observers therefore receive the wrapper object rather than the bare message, and only items
 * posted after they subscribed.
 */
package com.elberix.business.component.service.webview.bridge;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elberix.commonsdk.utils.StringUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

public class BridgeBus {

    public static final String NAME = "name";
    public static final String EVENT = "event";
    private Map<String, Observer<JsonElement>> observerMap = new HashMap<>();
    private final PublishSubject<JsonElement> bus = PublishSubject.create();

    private static class SingletonHolder {
        private static BridgeBus INSTANCE = new BridgeBus();
    }

    public static BridgeBus getInstance() {
        return BridgeBus.SingletonHolder.INSTANCE;
    }

    private BridgeBus() {
    }

    /**
     * Only empties the name map. Subscriptions already attached to the subject stay attached, yet
     * post returns false for every name until that name is subscribed again.
     */
    public void clear() {
        observerMap.clear();
    }

    public boolean post(String event, JsonElement message) {
        if (!observerMap.containsKey(event) || observerMap.get(event) == null) {
            return false;
        }
        JsonObject root = new JsonObject();
        root.addProperty(NAME, event);
        root.add(EVENT, message);
        bus.onNext(root);
        return true;
    }

    public boolean subscribe(final String event, Observer<JsonElement> observer) {
        if (observer != null) {
            observerMap.put(event, observer);
            bus.toFlowable(BackpressureStrategy.BUFFER).filter(new Predicate<JsonElement>() {
                @Override
                public boolean test(JsonElement jsonElement) throws Exception {
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = (JsonObject) jsonElement;
                        // Only post pushes into the private subject and it always sets NAME, so
                        // the key is present here.
                        String name = jsonObject.get(NAME).getAsString();
                        return StringUtils.equal(event, name);
                    }
                    return false;
                }
            }).toObservable().subscribe(observer);
            return true;
        }
        return false;
    }


}
