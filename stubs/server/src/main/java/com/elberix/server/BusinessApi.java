// Stand-in for the app's REST backend: shared services (business Api) and the full URLs the app builds.
package com.elberix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import static com.elberix.server.Store.str;

/**
 * Full URLs (host replaced by the local server, path kept):
 * GET /check/state (SplashActivity server status), POST /app/version/check (version check),
 * GET *.json (weex page config), GET /api/auth/federationtoken (cloud-storage credentials),
 * PUT/GET /cos/{bucket}/{path} (cloud-storage objects; GET /{path} serves them too, as the
 * resource host does), POST /api/behavior/storage (Avengers behaviour reports),
 * POST /BCRService/BCR_Crop (business-card OCR).
 */
class BusinessApi extends Handlers {
    /** Uploaded objects: cos path -> {content type, bytes}. */
    final Map<String, Object[]> objects = new HashMap<>();

    BusinessApi(LocalServer server) {
        super(server);
    }

    @Override
    void register(Router r) {
        r.on("POST", "/arch-im/im/attach/dataReport", q -> report(q, "bind"));
        r.on("POST", "/arch-im/im/attach/delDataReport", q -> report(q, "unbind"));
        r.on("POST", "/dispense/application/qrcode/query", q -> {
            JsonObject b = q.body();
            String link = server.baseUrl() + "card/" + q.session.cardId + "?type=" + b.get("qrCodeType")
                    + "&page=" + URLEncoder.encode(String.valueOf(str(b, "page")), "UTF-8")
                    + (str(b, "destId") != null ? "&destId=" + URLEncoder.encode(str(b, "destId"), "UTF-8") : "");
            JsonObject qr = Store.merge(new JsonObject(), b);
            qr.addProperty("cardId", q.session.cardId);
            qr.addProperty("content", link);
            store.add("qrcodes", qr);
            return Reply.ok(link);
        });
        r.on("POST", "/oa-service/application/push/mission/quickNotice", q -> {
            JsonObject t = store.get("tuiTasks", "missionId", q.need("missionId"));
            if (!mine(q, t)) return Reply.fail(Reply.BAD_REQUEST, "只能提醒自己发布的任务");
            t.addProperty("lastRemindTime", now());
            return Reply.ok(null);
        });
        r.on("POST", "/oa-service/application/push/mission/clickPraise", q -> {
            JsonObject t = store.get("tuiTasks", "missionId", q.need("missionId"));
            JsonArray by = t.has("praisedBy") ? t.getAsJsonArray("praisedBy") : new JsonArray();
            String who = q.s("byCardId", q.session.cardId);
            if (!by.contains(Store.p(who))) by.add(who);
            t.add("praisedBy", by);
            return Reply.ok(null);
        });
        r.on("POST", "/action/application/action/event/employee/share", q -> {
            JsonObject e = Store.merge(new JsonObject(), q.body());
            e.addProperty("id", store.newId("share"));
            e.addProperty("cardId", q.session.cardId);
            e.addProperty("time", now());
            store.add("shareEvents", e);
            return Reply.ok(str(e, "id"));
        });

        // full URLs
        r.open("GET", "/check/state", q -> Reply.ok(store.one("serverStatus")));
        r.open("POST", "/app/version/check", q -> Reply.ok(store.one("version")));
        r.open("GET", "/api/auth/federationtoken", q -> {
            long now = System.currentTimeMillis() / 1000;
            JsonObject cred = new JsonObject();
            cred.addProperty("tmpSecretId", "local-" + Long.toHexString(server.random.nextLong()));
            cred.addProperty("tmpSecretKey", Long.toHexString(server.random.nextLong()));
            cred.addProperty("sessionToken", Long.toHexString(server.random.nextLong()));
            JsonObject o = new JsonObject();
            o.add("credentials", cred);
            o.addProperty("startTime", now);
            o.addProperty("expiredTime", now + 1800);
            return Reply.json(200, o);
        });
        r.open("PUT", "/cos/{bucket}/{key:**}", q -> {
            String type = q.header("Content-Type");
            objects.put(q.s("key"), new Object[]{type == null ? "application/octet-stream" : type, q.raw});
            JsonObject o = new JsonObject();
            o.addProperty("key", q.s("key"));
            o.addProperty("size", q.raw.length);
            o.addProperty("url", server.baseUrl() + q.s("key"));
            return Reply.json(200, o);
        });
        r.open("GET", "/cos/{bucket}/{key:**}", q -> object(q.s("key")));
        r.open("POST", "/api/behavior/storage", q -> {
            int n = 0;
            if (q.json != null && q.json.isJsonArray()) {
                for (JsonElement e : q.json.getAsJsonArray()) {
                    store.coll("behaviorEvents").add(e);
                    n++;
                }
            }
            return n == 0 ? Reply.fail(Reply.BAD_REQUEST, "no events") : Reply.ok(n);
        });
        r.open("GET", "/api/behavior/storage", q -> Reply.ok(store.coll("behaviorEvents")));
        r.open("POST", "/BCRService/BCR_Crop", q -> Reply.json(200, error("business-card recognition is not available on the local server")));
        // weex page configs (page.js -> page.json) and uploaded objects by their resource path
        r.open("GET", "/{path:**}", q -> {
            String path = q.s("path");
            if (objects.containsKey(path)) return object(path);
            JsonObject pages = store.one("weexPages");
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (path.endsWith(".json") && pages.has(name)) return Reply.json(200, pages.get(name));
            Reply nf = Reply.fail(Reply.NOT_FOUND, "not found: /" + path);
            return new Reply(404, nf.contentType, nf.body);
        });
    }

    Reply report(Req q, String kind) {
        JsonObject e = Store.merge(new JsonObject(), q.body());
        e.addProperty("cardId", q.session.cardId);
        e.addProperty("kind", kind);
        store.add("pushReports", e);
        return Reply.ok("");
    }

    Reply object(String key) {
        Object[] o = objects.get(key);
        if (o == null) {
            Reply nf = Reply.fail(Reply.NOT_FOUND, "no such object: " + key);
            return new Reply(404, nf.contentType, nf.body);
        }
        return Reply.bytes(200, (String) o[0], (byte[]) o[1]);
    }

    static JsonObject error(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", 1);
        o.addProperty("error_msg", msg);
        return o;
    }
}
