// Stand-in for the app's REST backend: the business card, its parts, colleagues and appraisals (module_mine Api).
package com.elberix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.elberix.server.Store.num;
import static com.elberix.server.Store.str;

class MineApi extends Handlers {

    MineApi(LocalServer server) {
        super(server);
    }

    @Override
    void register(Router r) {
        r.on("POST", "/oa-service/application/card/business/cards", q -> {
            JsonObject s = Store.merge(new JsonObject(), q.body());
            s.addProperty("cardId", q.session.cardId);
            s.addProperty("time", now());
            store.add("sentCards", s);
            return Reply.ok("");
        });

        // colleagues recommended on the card
        r.on("POST", "/company-center/application/personal/cards/recommended/list/query", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement id : recommended(q)) {
                JsonObject c = store.find("cards", "cardId", id.getAsString());
                if (c != null && num(c, "cardStatus") == 0) out.add(cardView(c));
            }
            return page(out, q, 20);
        });
        r.on("POST", "/company-center/application/personal/cards/recommended/batch/add", q -> {
            JsonArray ids = recommended(q);
            JsonArray nodes = q.body().has("companyStructureNodeList") ? q.body().getAsJsonArray("companyStructureNodeList") : new JsonArray();
            for (JsonElement e : nodes) {
                JsonObject n = e.getAsJsonObject();
                List<JsonObject> cards = num(n, "type") == ConnectorApi.DEPARTMENT
                        ? store.where("cards", c -> ("," + str(c, "departmentIds") + ",").contains("," + str(n, "id") + ","))
                        : store.where("cards", c -> String.valueOf(str(n, "id")).equals(str(c, "cardId")));
                for (JsonObject c : cards) {
                    if (sameCompany(q, c) && !mine(q, c) && !ids.contains(Store.p(str(c, "cardId")))) ids.add(str(c, "cardId"));
                }
            }
            return Reply.ok("");
        });
        r.on("GET", "/company-center/application/personal/card/recommended/delete", q -> {
            recommended(q).remove(Store.p(q.need("cancelCardId")));
            return Reply.ok("");
        });

        // card parts
        r.on("POST", "/company-center/application/personal/card/info/comment", q -> {
            List<JsonObject> list = comments(q);
            list.removeIf(c -> num(c, "showInCard") != 1);
            return Reply.ok(Store.array(list.subList(0, Math.min(3, list.size()))));
        });
        r.on("POST", "/company-center/application/personal/card/info/mall", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject rec : store.where("recommendations", o -> mine(q, o))) {
                JsonObject p = recommendable(q, str(rec, "productId"));
                if (p != null) out.add(ProductApi.listed(p));
            }
            return Reply.ok(out);
        });
        r.on("POST", "/company-center/application/personal/card/info/label", q -> Reply.ok(RadarApi.arr(me(q), "labels")));
        r.on("GET", "/company-center/application/personal/wechat/code/check", q -> {
            String s = q.s("wechatCodeParseStream", "");
            return Reply.ok(s.contains("weixin.qq.com") || s.startsWith("wxp://") || s.contains("u.wechat.com"));
        });
        r.on("GET", "/company-center/university/name/search", q -> {
            String name = q.s("name", "");
            List<JsonElement> hits = new ArrayList<>();
            for (JsonElement u : store.coll("universities")) if (u.getAsString().contains(name)) hits.add(u);
            return page(hits, q, 20);
        });
        r.on("POST", "/company-center/application/personal/audio/update", q -> {
            JsonObject card = me(q);
            card.addProperty("audioUrl", q.s("audioId"));
            card.addProperty("audioTime", q.i("audioTime", 0));
            return Reply.ok("");
        });
        r.on("POST", "/oa-service/application/personal/label/template", q -> Reply.ok(store.coll("labelTemplates")));
        r.on("POST", "/oa-service/application/personal/portrait/template", q -> Reply.ok(store.coll("descTemplates")));
        r.on("GET", "/oa-service/application/personal/copywriting/template", q -> Reply.ok(store.coll("copywritings")));
        r.on("POST", "/company-center/application/personal/cards/educations/save", q -> {
            JsonObject card = me(q);
            JsonArray list = card.has("educations") ? card.getAsJsonArray("educations") : new JsonArray();
            card.add("educations", list);
            JsonObject e = Store.merge(new JsonObject(), q.body());
            String id = str(e, "id");
            JsonObject old = null;
            for (JsonElement x : list) if (id != null && id.equals(str(x.getAsJsonObject(), "id"))) old = x.getAsJsonObject();
            if (old != null) {
                Store.merge(old, e);
            } else {
                e.addProperty("id", store.newId("edu"));
                if (str(e, "sort") == null) e.addProperty("sort", String.valueOf(list.size() + 1));
                list.add(e);
            }
            return Reply.ok(str(old != null ? old : e, "id"));
        });
        r.on("GET", "/company-center/application/personal/cards/educations/delete", q -> {
            JsonObject card = me(q);
            String id = q.need("educationsId");
            JsonArray list = RadarApi.arr(card, "educations");
            for (int i = list.size() - 1; i >= 0; i--) if (id.equals(str(list.get(i).getAsJsonObject(), "id"))) list.remove(i);
            card.add("educations", list);
            return Reply.ok("");
        });
        r.on("POST", "/company-center/application/personal/cards/hometown/save", q -> {
            JsonObject h = Store.merge(new JsonObject(), q.body());
            if (str(h, "id") == null) h.addProperty("id", store.newId("ht"));
            me(q).add("homeTown", h);
            return Reply.ok(str(h, "id"));
        });
        r.on("GET", "/company-center/application/personal/cards/hometown/delete", q -> {
            me(q).remove("homeTown");
            return Reply.ok("");
        });
        r.on("POST", "/oa-service/application/personal/welcome/query", q -> Reply.ok(store.find("welcomes", "cardId", q.session.cardId)));
        r.on("POST", "/oa-service/application/personal/welcome/addOrModify", q -> {
            JsonObject w = store.find("welcomes", "cardId", q.session.cardId);
            if (w == null) {
                w = new JsonObject();
                w.addProperty("contentId", store.newId("w"));
                w.addProperty("cardId", q.session.cardId);
                w.addProperty("companyId", q.session.companyId);
                w.addProperty("createDate", now());
                store.add("welcomes", w);
            }
            w.addProperty("content", q.need("content"));
            w.addProperty("updateDate", now());
            return Reply.ok("");
        });

        // appraisals (comments on the card): isShow 2 = all, 1 = shown, 0 = hidden
        r.on("POST", "/crm-service/application/personal/card/comment/list/query", q -> {
            int show = q.i("isShow", 2);
            List<JsonObject> list = comments(q);
            if (show != 2) list.removeIf(c -> num(c, "showInCard") != show);
            for (JsonObject c : store.where("comments", o -> mine(q, o))) c.addProperty("isRead", 1);
            return page(list, q, 10);
        });
        r.on("POST", "/crm-service/application/personal/card/comment/update", q -> {
            JsonObject c = store.get("comments", "id", q.need("commentId"));
            if (!mine(q, c)) return Reply.fail(Reply.NOT_FOUND, "评价不存在");
            if (q.s("isShow") != null) c.addProperty("showInCard", q.i("isShow", 1));
            if (q.s("isStick") != null) {
                c.addProperty("isStick", q.i("isStick", 0));
                c.addProperty("stickTime", q.i("isStick", 0) == 1 ? now() : null);
            }
            return Reply.ok("");
        });
        r.on("GET", "/crm-service/application/personal/card/comment/delete", q -> {
            String id = q.need("commentId");
            store.remove("comments", o -> mine(q, o) && id.equals(str(o, "id")));
            return Reply.ok("");
        });
    }

    JsonArray recommended(Req q) {
        JsonObject card = me(q);
        if (!card.has("recommendedCardIds")) card.add("recommendedCardIds", new JsonArray());
        return card.getAsJsonArray("recommendedCardIds");
    }

    /** The card's appraisals: pinned first (latest pinned on top), then newest. */
    List<JsonObject> comments(Req q) {
        List<JsonObject> list = store.where("comments", o -> mine(q, o));
        list.sort(Comparator.comparing((JsonObject c) -> -num(c, "isStick"))
                .thenComparing(Store.by("stickTime", true)).thenComparing(Store.by("publishTime", true)));
        return list;
    }
}
