// Stand-in for the app's REST backend: company structure, colleagues, tasks ("tui"), dynamics (module_connector Api).
package com.elberix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.elberix.server.Store.num;
import static com.elberix.server.Store.str;

class ConnectorApi extends Handlers {
    static final int DEPARTMENT = 1;
    static final int COLLEAGUE = 2;

    ConnectorApi(LocalServer server) {
        super(server);
    }

    @Override
    void register(Router r) {
        // children of a department (the company root when id is empty, "0" or the company id); searchType 1 = departments only
        r.on("POST", "/company-center/application/company/structure/query", q -> {
            String id = q.s("id", "0");
            boolean root = id.equals("0") || id.equals(q.session.companyId);
            JsonArray out = new JsonArray();
            for (JsonObject d : departments(q)) {
                String parent = str(d, "departmentParent");
                if (root ? parent == null || parent.isEmpty() || parent.equals("0") : id.equals(parent)) out.add(department(d));
            }
            if (q.i("searchType", 0) != 1 && !root) {
                for (JsonObject c : colleagues(q)) {
                    if (("," + str(c, "departmentIds") + ",").contains("," + id + ",")) out.add(colleague(c, id));
                }
            }
            return Reply.ok(out);
        });
        // every colleague under the given nodes (departments count with all their sub-departments)
        r.on("POST", "/company-center/application/company/structure/child/batch/query", q -> {
            Map<String, JsonObject> found = new LinkedHashMap<>();
            JsonArray nodes = q.body().has("companyStructureNodeList") ? q.body().getAsJsonArray("companyStructureNodeList") : new JsonArray();
            for (JsonElement e : nodes) {
                JsonObject n = e.getAsJsonObject();
                if (num(n, "type") == COLLEAGUE) {
                    JsonObject c = store.find("cards", "cardId", str(n, "id"));
                    if (c != null) found.put(str(c, "cardId"), c);
                } else {
                    List<String> ids = subtree(q, str(n, "id"));
                    for (JsonObject c : colleagues(q)) {
                        for (String d : String.valueOf(str(c, "departmentIds")).split(",")) {
                            if (ids.contains(d.trim())) found.put(str(c, "cardId"), c);
                        }
                    }
                }
            }
            int limit = q.i("limitNum", 0);
            JsonArray out = new JsonArray();
            for (JsonObject c : found.values()) {
                if (limit > 0 && out.size() >= limit) break;
                JsonObject v = new JsonObject();
                v.addProperty("cardId", str(c, "cardId"));
                v.addProperty("cardName", str(c, "cardName"));
                v.addProperty("headImage", str(c, "cardHeadImage"));
                v.addProperty("position", str(c, "cardPosition"));
                out.add(v);
            }
            return Reply.ok(out);
        });
        r.on("POST", "/company-center/application/company/structure/search", q -> {
            String key = q.s("searchKey");
            List<JsonObject> out = new ArrayList<>();
            if (key != null && !key.trim().isEmpty()) {
                for (JsonObject d : departments(q)) if (Store.contains(d, key, "departmentName")) out.add(department(d));
                for (JsonObject c : colleagues(q)) if (Store.contains(c, key, "cardName", "cardPosition", "mobile")) out.add(colleague(c, null));
            }
            return page(out, q, 20);
        });
        // EmployeeResp: the colleague asked for by toCheckCardId (EmployeeDetailActivity)
        r.on("POST", "/company-center/application/card/card-detail/info", q -> {
            JsonObject c = store.get("cards", "cardId", q.need("toCheckCardId"));
            if (!sameCompany(q, c)) return Reply.fail(Reply.NOT_FOUND, "该同事不在本企业");
            JsonObject v = cardView(c);
            v.remove("companyBase");
            boolean same = false;
            for (String d : String.valueOf(str(c, "departmentIds")).split(",")) {
                if (("," + str(me(q), "departmentIds") + ",").contains("," + d + ",")) same = true;
            }
            v.addProperty("isInSameDepartment", same ? 1 : 0);
            v.addProperty("saturation", String.valueOf(num(v, "integrity"))); // the page adds the '%'
            v.addProperty("wxShowPhone", str(c, "cardShowPhone"));
            v.addProperty("aqcodeUrl", BusinessApi.qrLink(server, store, str(c, "cardId"), 0, "pages/tabbar/card/card", null));
            return Reply.ok(v);
        });
        r.on("POST", "/oa-service/system/config/briefcasecustom/insert", q -> {
            store.remove("appModules", o -> mine(q, o));
            JsonObject m = Store.merge(new JsonObject(), q.body());
            m.addProperty("cardId", q.session.cardId);
            store.add("appModules", m);
            return Reply.ok(null);
        });

        // tasks
        r.on("POST", "/oa-service/application/coworkerPush/add", q -> {
            JsonObject b = q.body();
            if (!b.has("receiverIdList") || b.getAsJsonArray("receiverIdList").size() == 0) return Reply.fail(Reply.BAD_REQUEST, "请选择接收人");
            JsonObject t = Store.merge(new JsonObject(), b);
            String id = store.newId("m");
            t.addProperty("missionId", id);
            t.addProperty("cardId", q.session.cardId);
            t.addProperty("companyId", q.session.companyId);
            t.addProperty("status", 1);
            t.addProperty("createTime", now());
            t.add("praisedBy", new JsonArray());
            store.add("tuiTasks", t);
            JsonObject me = me(q);
            for (JsonElement e : b.getAsJsonArray("receiverIdList")) {
                JsonObject n = e.getAsJsonObject();
                List<String> cards = new ArrayList<>();
                if (num(n, "type") == COLLEAGUE) cards.add(str(n, "id"));
                else for (JsonObject c : colleagues(q)) if (String.valueOf(str(c, "departmentIds")).contains(String.valueOf(str(n, "id")))) cards.add(str(c, "cardId"));
                for (String cardId : cards) {
                    JsonObject f = new JsonObject();
                    f.addProperty("id", store.newId("feed"));
                    f.addProperty("cardId", cardId);
                    f.addProperty("sessionId", "mission-" + id);
                    f.addProperty("templateType", 2);
                    f.addProperty("eventSubType", 0);
                    f.addProperty("userId", str(me, "cardId"));
                    f.addProperty("userName", str(me, "cardName"));
                    f.addProperty("headImgUrl", str(me, "cardHeadImage"));
                    f.addProperty("createTime", now());
                    f.addProperty("createTimeOriginal", String.valueOf(System.currentTimeMillis()));
                    JsonObject msg = new JsonObject();
                    msg.addProperty("id", id);
                    msg.addProperty("context", str(b, "recommend"));
                    f.add("eventMsg", msg);
                    store.add("feeds", f);
                }
            }
            return Reply.ok(null);
        });
        r.on("POST", "/oa-service/application/coworkerPush/stop/{missionId}", q -> {
            JsonObject t = store.get("tuiTasks", "missionId", q.s("missionId"));
            if (!mine(q, t)) return Reply.fail(Reply.BAD_REQUEST, "只能结束自己发布的任务");
            t.addProperty("status", 0);
            return Reply.ok(null);
        });
        r.on("POST", "/oa-service/application/push/mission/feedback/handle-later", q -> {
            store.add("missionFeedback", feedback(q, "later"));
            return Reply.ok("");
        });
        r.on("POST", "/oa-service/application/push/mission/feedback/confirm-received", q -> {
            store.add("missionFeedback", feedback(q, "received"));
            return Reply.ok(null);
        });

        // dynamics
        r.on("POST", "/ai-forum/application/work/dynamic/pub", q -> {
            JsonObject b = q.body();
            if (str(b, "content") == null && !b.has("images") && str(b, "videoUrl") == null) return Reply.fail(Reply.BAD_REQUEST, "动态内容不能为空");
            JsonObject me = me(q);
            JsonObject d = Store.merge(new JsonObject(), b);
            d.addProperty("dynamicId", store.newId("d"));
            d.addProperty("cardId", q.session.cardId);
            d.addProperty("companyId", q.session.companyId);
            d.addProperty("author", str(me, "cardName"));
            d.addProperty("logo", str(me, "cardHeadImage"));
            d.addProperty("authorType", 1);
            d.addProperty("pubTime", now());
            d.addProperty("gmtCreate", now());
            return Reply.ok(store.add("dynamics", d).deepCopy());
        });
        r.on("GET", "/ai-forum/application/work/dynamic/programa/list", q -> {
            List<JsonObject> list = store.where("columns", o -> sameCompany(q, o));
            list.sort(Store.by("sort", false));
            return Reply.ok(Store.array(list));
        });
        r.on("GET", "/dynamic/config/get", q -> Reply.ok(store.one("dynamicConfig")));
    }

    JsonObject feedback(Req q, String kind) {
        JsonObject f = Store.merge(new JsonObject(), q.body());
        f.addProperty("cardId", q.session.cardId);
        f.addProperty("kind", kind);
        f.addProperty("time", now());
        return f;
    }

    List<JsonObject> departments(Req q) {
        return store.where("departments", o -> q.session.companyId.equals(str(o, "companyId")));
    }

    List<JsonObject> colleagues(Req q) {
        return store.where("cards", o -> q.session.companyId.equals(str(o, "companyId")) && num(o, "cardStatus") == 0);
    }

    List<String> subtree(Req q, String id) {
        List<String> ids = new ArrayList<>();
        ids.add(id);
        for (int i = 0; i < ids.size(); i++) {
            for (JsonObject d : departments(q)) {
                if (ids.get(i).equals(str(d, "departmentParent")) && !ids.contains(str(d, "departmentId"))) ids.add(str(d, "departmentId"));
            }
        }
        return ids;
    }

    JsonObject department(JsonObject d) {
        JsonObject v = new JsonObject();
        String id = str(d, "departmentId");
        v.addProperty("id", id);
        v.addProperty("name", str(d, "departmentName"));
        v.addProperty("parentId", str(d, "departmentParent"));
        v.addProperty("type", DEPARTMENT);
        v.addProperty("departmentNum", store.where("departments", o -> id.equals(str(o, "departmentParent"))).size());
        v.addProperty("userNum", store.where("cards", o -> num(o, "cardStatus") == 0
                && ("," + str(o, "departmentIds") + ",").contains("," + id + ",")).size());
        return v;
    }

    static JsonObject colleague(JsonObject c, String parentId) {
        JsonObject v = new JsonObject();
        v.addProperty("id", str(c, "cardId"));
        v.addProperty("name", str(c, "cardName"));
        v.addProperty("headLogoUrl", str(c, "cardHeadImage"));
        v.addProperty("position", str(c, "cardPosition"));
        v.addProperty("parentId", parentId);
        v.addProperty("type", COLLEAGUE);
        JsonArray ids = new JsonArray();
        for (String d : String.valueOf(str(c, "departmentIds")).split(",")) if (!d.trim().isEmpty()) ids.add(d.trim());
        v.add("departmentIds", ids);
        return v;
    }
}
