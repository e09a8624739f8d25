// Stand-in for the app's REST backend: quick replies, chat-side customer info, forms and coupons (im.module_im Api).
package com.elberix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.elberix.server.Store.num;
import static com.elberix.server.Store.str;

class ImApi extends Handlers {
    static final String RECENT = "recent";
    static final String CUSTOM = "custom";

    ImApi(LocalServer server) {
        super(server);
    }

    @Override
    void register(Router r) {
        // quick replies: company groups (groupType 0), the user's recent ones (1) and own ones (2)
        r.on("POST", "/oa-service/application/personal/quickreply/grouplist", q -> {
            JsonArray out = new JsonArray();
            out.add(group(RECENT, "最近使用", 1));
            for (JsonObject g : store.where("quickReplyGroups", o -> sameCompany(q, o))) out.add(g.deepCopy());
            out.add(group(CUSTOM, "我的常用语", 2));
            return Reply.ok(out);
        });
        r.on("POST", "/oa-service/application/personal/quickreply/groupinfo", q -> {
            String gid = q.need("groupId");
            JsonArray out = new JsonArray();
            if (RECENT.equals(gid)) {
                for (JsonElement id : recent(q)) {
                    JsonObject e = store.find("quickReplies", "contentId", id.getAsString());
                    if (e != null) out.add(e.deepCopy());
                }
            } else {
                for (JsonObject e : store.where("quickReplies", o -> gid.equals(str(o, "groupId")) && (!CUSTOM.equals(gid) || mine(q, o)))) out.add(e.deepCopy());
            }
            return Reply.ok(out);
        });
        r.on("POST", "/oa-service/application/personal/quickreply/add", q -> {
            String content = q.s("content");
            if (content == null || content.trim().isEmpty()) return Reply.fail(Reply.BAD_REQUEST, "常用语不能为空");
            JsonObject e = new JsonObject();
            e.addProperty("contentId", store.newId("qr"));
            e.addProperty("content", content);
            e.add("keywordsList", RadarApi.arr(q.body(), "keywordsList"));
            e.addProperty("groupId", CUSTOM);
            e.addProperty("cardId", q.session.cardId);
            store.add("quickReplies", e);
            JsonObject o = new JsonObject();
            o.addProperty("contentId", str(e, "contentId"));
            return Reply.ok(o);
        });
        r.on("POST", "/oa-service/application/personal/quickreply/update", q -> {
            JsonObject e = ownReply(q, q.need("contentId"));
            if (q.s("content") != null) e.addProperty("content", q.s("content"));
            if (q.body().has("keywordsList")) e.add("keywordsList", RadarApi.arr(q.body(), "keywordsList"));
            JsonObject o = new JsonObject();
            o.addProperty("contentId", str(e, "contentId"));
            return Reply.ok(o);
        });
        r.on("DELETE", "/oa-service/application/personal/quickreply/delete", q -> {
            String id = q.need("contentId");
            ownReply(q, id);
            store.remove("quickReplies", o -> id.equals(str(o, "contentId")));
            recent(q).remove(Store.p(id));
            return Reply.ok("");
        });
        r.on("POST", "/oa-service/application/personal/quickreply/recent/save", q -> {
            String id = q.need("contentId");
            store.get("quickReplies", "contentId", id);
            JsonArray rec = recent(q);
            rec.remove(Store.p(id));
            JsonArray now = new JsonArray();
            now.add(id);
            for (int i = 0; i < rec.size() && now.size() < 10; i++) now.add(rec.get(i));
            me(q).add("recentQuickReplies", now);
            return Reply.ok(null);
        });

        // chat partners as the IM user-info provider reads them
        r.on("POST", "/crm-service/application/customer/info/batch", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : RadarApi.arr(q.body(), "userIds")) {
                JsonObject c = store.find("customers", "userId", id.getAsString());
                if (c != null && sameCompany(q, c)) out.add(imUser(c));
            }
            return Reply.ok(out);
        });
        r.on("GET", "/arch-im/im/token", q -> {
            JsonObject card = me(q);
            if (str(card, "imToken") == null) card.addProperty("imToken", Long.toHexString(server.random.nextLong()));
            return Reply.ok(str(card, "imToken"));
        });

        // forms and coupons to send in chat
        r.on("POST", "/dispense/application/form/query", q -> page(RadarApi.sorted(store.where("formTemplates", o -> sameCompany(q, o)), "createTimeStr"), q, 10));
        r.on("POST", "/activity-provider/app-coupon/listSpecialDiscountCouponsForAI", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : store.where("coupons", o -> sameCompany(q, o) && num(o, "isEnable") == 1 && num(o, "type") == q.i("listType", 2))) {
                JsonObject c = o.deepCopy();
                c.addProperty("isEnable", num(o, "stock") > 0 ? 1 : 0); // 1: can still be received
                out.add(c);
            }
            return page(out, q, 10);
        });
        r.on("POST", "/activity-provider/app-coupon/receiveCoupon", q -> {
            JsonObject c = store.find("coupons", "couponGroupId", q.need("couponGroupId"));
            String dest = q.need("destUserId");
            if (c == null) return Reply.fail(Reply.NOT_FOUND, "优惠券不存在");
            if (num(c, "isEnable") != 1) return Reply.fail(Reply.BAD_REQUEST, "优惠券已停用");
            if (num(c, "stock") <= 0) return Reply.fail(Reply.BAD_REQUEST, "优惠券已领完");
            c.addProperty("stock", num(c, "stock") - 1);
            JsonObject s = new JsonObject();
            s.addProperty("couponGroupId", str(c, "couponGroupId"));
            s.addProperty("destUserId", dest);
            s.addProperty("cardId", q.session.cardId);
            s.addProperty("time", now());
            store.add("couponSends", s);
            return Reply.ok(true);
        });
    }

    static JsonObject group(String id, String name, int type) {
        JsonObject g = new JsonObject();
        g.addProperty("groupId", id);
        g.addProperty("groupName", name);
        g.addProperty("groupType", type);
        return g;
    }

    JsonArray recent(Req q) {
        JsonObject card = me(q);
        if (!card.has("recentQuickReplies")) card.add("recentQuickReplies", new JsonArray());
        return card.getAsJsonArray("recentQuickReplies");
    }

    JsonObject ownReply(Req q, String id) {
        JsonObject e = store.get("quickReplies", "contentId", id);
        if (!mine(q, e)) throw new Reply.Fail(Reply.BAD_REQUEST, "只能修改自己的常用语");
        return e;
    }

    static JsonObject imUser(JsonObject c) {
        JsonObject u = new JsonObject();
        u.addProperty("userId", str(c, "userId"));
        u.addProperty("userName", showName(c));
        u.addProperty("remarkName", str(c, "remarkName"));
        u.addProperty("remarkMobile", str(c, "remarkPhone"));
        u.addProperty("headImgUrl", str(c, "avatar"));
        u.addProperty("companyName", str(c, "company"));
        u.addProperty("position", str(c, "position"));
        u.addProperty("email", str(c, "email"));
        u.addProperty("address", str(c, "address"));
        u.addProperty("birthday", str(c, "birthday"));
        u.addProperty("source", str(c, "source"));
        u.addProperty("sex", num(c, "gender"));
        u.addProperty("isCustomer", num(c, "type"));
        u.addProperty("maskMessagePush", num(c, "maskMessagePush"));
        u.addProperty("formNum", num(c, "formCount"));
        u.addProperty("wxBindPhone", str(c, "authorizedMobile"));
        JsonArray tags = new JsonArray();
        for (JsonElement t : RadarApi.arr(c, "userLabelVOS")) tags.add(str(t.getAsJsonObject(), "labelName"));
        u.addProperty("tags", tags.toString());
        return u;
    }
}
