// Stand-in for the app's REST backend: customers, clues, follow-ups, tags, radar feeds (radar.module_radar Api).
package com.elberix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

import static com.elberix.server.Store.num;
import static com.elberix.server.Store.str;

class RadarApi extends Handlers {
    static final int CUSTOMER = 1;
    static final int CLUE = 0;

    RadarApi(LocalServer server) {
        super(server);
    }

    @Override
    void register(Router r) {
        r.on("POST", "/crm-service/customer/check/phone", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement tel : q.body().has("tels") ? q.body().getAsJsonArray("tels") : new JsonArray()) {
                JsonObject s = new JsonObject();
                s.addProperty("phone", tel.getAsString());
                s.addProperty("status", phoneStatus(q, tel.getAsString()));
                out.add(s);
            }
            return Reply.ok(out);
        });
        r.on("GET", "/crm-service/customer/check/userInfo", q -> {
            String mobile = q.need("mobile");
            int status = phoneStatus(q, mobile);
            JsonObject check = new JsonObject();
            check.addProperty("userInfoStatus", status);
            check.addProperty("userInfoMsg", status == 0 ? "可以添加" : status == 1 ? "该客户已存在" : "该客户已被同事锁定");
            JsonObject o = new JsonObject();
            o.add("checkUserInfo", check);
            JsonObject found = byPhone(q, mobile);
            o.add("customerInfo", found == null ? null : view(q, found));
            return Reply.ok(o);
        });
        r.on("POST", "/crm-service/customer/save/userInfo", q -> {
            JsonObject b = q.body();
            for (String phone : new String[]{str(b, "authorizedMobile"), str(b, "remarkPhone")}) {
                if (phone != null && phoneStatus(q, phone) != 0) return Reply.fail(Reply.BAD_REQUEST, "该手机号的客户已存在");
            }
            JsonObject c = Store.merge(new JsonObject(), b);
            // a new customer has no visits, follow-ups, orders, forms or calls yet (ClientListAdapter shows them)
            for (String k : new String[]{"visitTimes", "followUpTimes", "orderCount", "formCount", "callTimes", "browseArticleTimes"}) {
                c.addProperty(k, "0");
            }
            c.addProperty("userId", store.newId("u"));
            c.addProperty("type", CUSTOMER);
            c.addProperty("typeName", "客户");
            c.addProperty("cardId", q.session.cardId);
            c.addProperty("companyId", q.session.companyId);
            c.addProperty("createTime", now());
            c.addProperty("lastVisitTime", now());
            store.add("customers", c);
            return Reply.ok(str(c, "userId"));
        });
        r.on("GET", "/crm-service/application/{path}/get", q -> Reply.ok(view(q, customer(q, q.need("userId")))));
        r.on("POST", "/crm-service/application/{path}/update", q -> {
            JsonObject c = customer(q, q.need("userId"));
            JsonObject changes = q.body().deepCopy();
            for (String k : new String[]{"userId", "type", "cardId", "companyId"}) changes.remove(k);
            Store.merge(c, changes);
            return Reply.ok("");
        });
        r.on("POST", "/dispense/application/{path}/form/list", q -> page(sorted(store.where("forms",
                o -> q.s("path").equals(str(o, "userId"))), "createTimeStr"), q, 10));
        r.on("POST", "/im-service/application/{path}/interactive", q -> page(sorted(store.where("interactions",
                o -> q.s("path").equals(str(o, "userId"))), "at"), q, 20));
        r.on("POST", "/crm-service/application/customer/list/search", q -> page(filter(q, CUSTOMER), q, 20));
        r.on("POST", "/crm-service/application/index/clues", q -> page(filter(q, CLUE), q, 20));
        r.on("POST", "/crm-service/application/index/relationship/search", q -> {
            String kw = q.s("keyword");
            JsonArray out = new JsonArray();
            for (JsonObject c : store.where("customers", o -> mine(q, o) && !kw(kw).isEmpty() && matches(o, kw))) out.add(view(q, c));
            return Reply.ok(out);
        });
        r.on("POST", "/im-service/application/customer/interactive/follow", q -> {
            String userId = q.need("userId");
            boolean all = q.i("showAll", 1) == 1;
            return page(sorted(store.where("followUps", o -> userId.equals(str(o, "userId")) && (all || mine(q, o))), "datetime"), q, 10);
        });
        r.on("GET", "/im-service/application/customer/interactive/all/follow", q -> {
            String userId = q.need("userId");
            return page(sorted(store.where("followUps", o -> userId.equals(str(o, "userId"))), "datetime"), q, 10);
        });
        r.on("GET", "/order-provider/order/api/{userId}/order", q -> page(sorted(store.where("orders",
                o -> q.s("userId").equals(str(o, "userId"))), "datetime"), q, 10));
        for (String kind : new String[]{"customer", "clue"}) {
            r.on("GET", "/crm-service/application/config/" + kind + "/search", q -> Reply.ok(store.one("searchConfigs").get(kind)));
            r.on("GET", "/crm-service/application/config/" + kind + "/sort", q -> Reply.ok(store.one("sortConfigs").get(kind)));
        }

        // tags
        r.on("GET", "/ai-bi-data-center/customLabel/findAllUserLabels", q -> {
            JsonObject c = customer(q, q.need("userId"));
            JsonObject o = new JsonObject();
            o.addProperty("manualGroupName", "手动标签");
            o.addProperty("automaticGroupName", "智能标签");
            o.add("manualLabels", arr(c, "userLabelVOS"));
            o.add("automaticLabels", arr(c, "automaticLabels"));
            return Reply.ok(o);
        });
        r.on("GET", "/ai-bi-data-center/customLabel/findByGroupType", q -> Reply.ok(arr(customer(q, q.need("userId")), "userLabelVOS")));
        r.on("GET", "/crm-service/application/label/tip", q -> {
            JsonObject tag = store.find("customerTags", "labelId", q.s("labelId"));
            String tip = str(tag, "tip");
            return Reply.ok(tip != null ? tip : "「" + q.s("labelName", "") + "」由客户最近的浏览行为自动生成");
        });
        r.on("POST", "/ai-bi-data-center/customLabel/insertBatchUserLabels", q -> {
            JsonObject c = customer(q, q.need("userId"));
            JsonArray labels = q.body().has("customUserLabels") ? q.body().getAsJsonArray("customUserLabels") : new JsonArray();
            c.add("userLabelVOS", labels.deepCopy());
            return Reply.ok("");
        });
        r.on("GET", "/oa-service/application/personal/label/library", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : store.where("customerTagGroups", o -> sameCompany(q, o))) {
                JsonObject v = g.deepCopy();
                String gid = str(g, "groupId");
                v.add("labels", Store.array(store.where("customerTags", t -> gid.equals(str(t, "groupId")) && sameCompany(q, t)
                        && ("0".equals(gid) ? mine(q, t) : true))));
                out.add(v);
            }
            return Reply.ok(out);
        });
        r.on("POST", "/ai-bi-data-center/cardLabelLibrary/add", q -> {
            String name = q.need("labelName");
            if (!store.where("customerTags", t -> "0".equals(str(t, "groupId")) && mine(q, t) && name.equals(str(t, "labelName"))).isEmpty()) {
                return Reply.fail(Reply.BAD_REQUEST, "标签已存在");
            }
            JsonObject t = new JsonObject();
            t.addProperty("labelId", store.newId("l"));
            t.addProperty("labelName", name);
            t.addProperty("type", q.i("labelType", 1));
            t.addProperty("groupId", "0");
            t.addProperty("cardId", q.session.cardId);
            t.addProperty("companyId", q.session.companyId);
            t.addProperty("gmtCreate", now());
            return Reply.ok(store.add("customerTags", t).deepCopy());
        });

        // actions on a customer
        r.on("GET", "/crm-service/application/customer/call/times/add", q -> {
            JsonObject c = customer(q, q.need("userId"));
            c.addProperty("callTimes", String.valueOf(num(c, "callTimes") + 1));
            return Reply.ok("");
        });
        for (String path : new String[]{"/crm-service/application/customer/shield/user", "/crm-service/application/clue/shield"}) {
            r.on("POST", path, q -> {
                JsonObject c = customer(q, q.need("userId"));
                c.addProperty("maskMessagePush", q.i("maskMessagePush", 0));
                c.addProperty("isMute", q.i("maskMessagePush", 0));
                return Reply.ok("");
            });
        }
        r.on("POST", "/crm-service/application/customer/followUp", q -> {
            JsonObject c = customer(q, q.need("userId"));
            String remark = q.need("remark");
            JsonObject me = me(q);
            JsonObject f = new JsonObject();
            f.addProperty("id", store.newId("f"));
            f.addProperty("userId", str(c, "userId"));
            f.addProperty("cardId", q.session.cardId);
            f.addProperty("remarkType", q.i("remarkType", 0));
            f.addProperty("content", remark);
            f.addProperty("name", str(me, "cardName"));
            f.addProperty("avatar", str(me, "cardHeadImage"));
            f.addProperty("datetime", now());
            store.add("followUps", f);
            c.addProperty("followUpTimes", String.valueOf(num(c, "followUpTimes") + 1));
            c.addProperty("lastFollowUpTime", str(f, "datetime"));
            return Reply.ok("");
        });
        r.on("POST", "/crm-service/application/clue/transform/customer", q -> {
            JsonObject c = customer(q, q.need("userId"));
            if (num(c, "type") == CUSTOMER) return Reply.fail(Reply.BAD_REQUEST, "已经是客户");
            c.addProperty("type", CUSTOMER);
            c.addProperty("typeName", "客户");
            c.addProperty("becomeCustomerTime", now());
            return Reply.ok("");
        });
        r.on("POST", "/crm-service/application/work/handover/customer/page/query", q -> {
            String out = q.need("outCardId");
            return page(views(q, sorted(store.where("customers", o -> mine(q, o) && out.equals(str(o, "handoverFromCardId"))), "handoverTime")), q, 20);
        });
        r.on("GET", "/crm-service/lockcustomer/describe", q -> Reply.ok(str(company(q.session.companyId), "lockCustomerDescribe")));
        // Locking and handing over are done from the web pages (generic request bridge); same state.
        r.on("POST", "/crm-service/lockcustomer/lock", q -> lock(q, true));
        r.on("POST", "/crm-service/lockcustomer/unlock", q -> lock(q, false));
        r.on("POST", "/crm-service/application/work/handover/customer", q -> {
            String to = q.need("inCardId");
            store.get("cards", "cardId", to);
            int n = 0;
            for (JsonObject c : store.where("customers", o -> mine(q, o))) {
                if (!q.body().has("userIds") || q.body().getAsJsonArray("userIds").contains(Store.p(str(c, "userId")))) {
                    c.addProperty("handoverFromCardId", q.session.cardId);
                    c.addProperty("handoverTime", now());
                    c.addProperty("cardId", to);
                    n++;
                }
            }
            return Reply.ok(n);
        });

        // radar feeds and statistics
        r.on("POST", "/im-service/im/feeds/feeds-fold/session/list", q -> {
            Map<String, List<JsonObject>> sessions = new LinkedHashMap<>();
            for (JsonObject f : sorted(feeds(q), "createTimeOriginal")) {
                sessions.computeIfAbsent(str(f, "sessionId"), k -> new ArrayList<>()).add(f);
            }
            List<JsonObject> heads = new ArrayList<>();
            for (List<JsonObject> s : sessions.values()) {
                JsonObject head = feedView(q, s.get(0));
                head.addProperty("pageView", s.size());
                // the session's first events, its head included (the folded row shows list[1..])
                JsonArray list = new JsonArray();
                for (int i = 0; i < s.size() && i < 10; i++) list.add(feedView(q, s.get(i)));
                head.add("list", list);
                heads.add(head);
            }
            return page(heads, q, 20);
        });
        r.on("POST", "/im-service/im/feeds/feeds-fold/list", q -> {
            String sid = q.need("sessionId");
            List<JsonObject> session = feeds(q);
            session.removeIf(o -> !sid.equals(str(o, "sessionId")));
            // the whole session as plain notices (template 1), as its page reads them (FeedsType1Context, FeedsType1Binder)
            List<JsonObject> notices = views2(q, sorted(session, "createTimeOriginal"));
            for (JsonObject n : notices) {
                n.addProperty("templateType", 1);
                JsonObject m = n.getAsJsonObject("eventMsg");
                if (m != null && m.has("title")) m.addProperty("context", str(m, "context") + "「" + str(m, "title") + "」");
            }
            return page(notices, q, 20);
        });
        r.on("GET", "/statistics/application/card/statistics", q -> {
            JsonObject s = store.find("cardStatistics", "cardId", q.session.cardId);
            JsonObject o = s == null ? new JsonObject() : s.deepCopy();
            o.addProperty("businessCardCount", String.valueOf(store.where("customers", c -> mine(q, c)).size()));
            return Reply.ok(o);
        });
        r.on("POST", "/statistics/application/customerPush/ai/report", q -> {
            JsonObject rep = new JsonObject();
            JsonObject all = figures(q, null, null);
            JsonObject sum = new JsonObject();
            for (int i = 0; i < FIGURES.length; i++) sum.add(TOTALS[i], all.get(FIGURES[i]));
            sum.addProperty("clueTotalCount", store.where("customers", c -> mine(q, c) && num(c, "type") == CLUE).size());
            sum.addProperty("customerTotalCount", store.where("customers", c -> mine(q, c) && num(c, "type") == CUSTOMER).size());
            rep.add("aiSummaryVO", sum);
            JsonObject today = figures(q, day(0), day(0));
            rep.add("todayData", today);
            rep.add("yesterdayData", compared(figures(q, day(-1), day(-1)), today));
            rep.add("nearlySevenDayData", compared(figures(q, day(-13), day(-7)), figures(q, day(-6), day(0))));
            return Reply.ok(rep);
        });
        r.on("GET", "/oa-service/application/wechat/share", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("share", str(store.one("texts"), "wechatShare"));
            return Reply.ok(o);
        });
        r.on("GET", "/company-center/card-smart-message-model", q -> {
            JsonObject m = me(q).has("smartMessageModel") ? me(q).getAsJsonObject("smartMessageModel") : null;
            return Reply.ok(m);
        });
    }

    // ---- radar figures ----

    static final String[] FIGURES = {"cardVisitCount", "cardSaveCount", "thumbsUpCount", "cardShareCount", "newClueCount", "newCustomCount", "orderCount", "amountCount"};
    static final String[] TOTALS = {"visitTotalCount", "saveTotalCount", "thumbsUpTotalCount", "shareTotalCount", "clueTotalCount", "customerTotalCount", "totalOrderCount", "totalAmountCount"};

    /**
     * The card's figures over the days from..to (yyyy-MM-dd; null: all time), from its own records: visits to the
     * card (cardVisits; all time adds its visitors' visitTimes), its feed events (259 saved the phone, 260 forwarded
     * the card, 261 liked it), its new clues and customers, and its customers' orders.
     */
    JsonObject figures(Req q, String from, String to) {
        Predicate<String> in = t -> from == null || t != null && t.compareTo(from) >= 0 && t.substring(0, 10).compareTo(to) <= 0;
        List<JsonObject> customers = store.where("customers", c -> mine(q, c));
        int visits = store.where("cardVisits", o -> mine(q, o) && in.test(str(o, "time"))).size();
        if (from == null) for (JsonObject c : customers) visits += num(c, "visitTimes");
        List<JsonObject> events = store.where("feeds", o -> mine(q, o) && in.test(str(o, "createTimeOriginal")));
        ToIntFunction<Integer> kind = k -> (int) events.stream().filter(f -> num(f, "eventSubType") == k).count();
        int orders = 0;
        double amount = 0;
        for (JsonObject o : store.where("orders", o -> in.test(str(o, "datetime")))) {
            JsonObject c = store.find("customers", "userId", str(o, "userId"));
            if (c != null && mine(q, c)) {
                orders++;
                amount += Double.parseDouble(str(o, "totalPrice"));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("cardVisitCount", visits);
        o.addProperty("cardSaveCount", kind.applyAsInt(259));
        o.addProperty("thumbsUpCount", kind.applyAsInt(261));
        o.addProperty("cardShareCount", kind.applyAsInt(260));
        o.addProperty("newClueCount", customers.stream().filter(c -> num(c, "type") == CLUE && in.test(str(c, "createTime"))).count());
        o.addProperty("newCustomCount", customers.stream().filter(c -> num(c, "type") == CUSTOMER
                && in.test(c.has("becomeCustomerTime") ? str(c, "becomeCustomerTime") : str(c, "createTime"))).count());
        o.addProperty("orderCount", orders);
        o.addProperty("amountCount", amount);
        return o;
    }

    static JsonObject compared(JsonObject front, JsonObject post) {
        JsonObject o = new JsonObject();
        o.add("frontTimeData", front);
        o.add("postTimeData", post);
        return o;
    }

    static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    // ---- customers ----

    JsonObject customer(Req q, String userId) {
        JsonObject c = store.get("customers", "userId", userId);
        if (!sameCompany(q, c)) throw new Reply.Fail(Reply.NOT_FOUND, "customer " + userId + " not found");
        return c;
    }

    /** A customer as the viewer sees it: lock state relative to the viewer. */
    JsonObject view(Req q, JsonObject c) {
        JsonObject v = c.deepCopy();
        String lockedBy = str(c, "lockedByCardId");
        JsonObject lock = new JsonObject();
        lock.addProperty("isOpen", num(company(q.session.companyId), "lockCustomerOpen"));
        lock.addProperty("lockCustomerStatus", lockedBy == null ? 0 : lockedBy.equals(q.session.cardId) ? 1 : 2);
        lock.addProperty("cardName", lockedBy == null ? null : str(store.find("cards", "cardId", lockedBy), "cardName"));
        v.add("lockCustomerInfoResVO", lock);
        return v;
    }

    List<JsonObject> views(Req q, List<JsonObject> cs) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : cs) out.add(view(q, c));
        return out;
    }

    JsonObject byPhone(Req q, String phone) {
        for (JsonObject c : store.where("customers", o -> sameCompany(q, o)
                && (phone.equals(str(o, "remarkPhone")) || phone.equals(str(o, "authorizedMobile"))))) return c;
        return null;
    }

    /** 0: may be added, 1: already a customer, 2: locked by a colleague (PhoneStatus / CheckUserInfoStatus). */
    int phoneStatus(Req q, String phone) {
        JsonObject c = byPhone(q, phone);
        if (c == null) return 0;
        String lockedBy = str(c, "lockedByCardId");
        return lockedBy != null && !lockedBy.equals(q.session.cardId) ? 2 : 1;
    }

    Reply lock(Req q, boolean lock) {
        JsonObject c = customer(q, q.need("userId"));
        String by = str(c, "lockedByCardId");
        if (by != null && !by.equals(q.session.cardId)) return Reply.fail(Reply.BAD_REQUEST, "该客户已被同事锁定");
        if (lock) c.addProperty("lockedByCardId", q.session.cardId);
        else c.remove("lockedByCardId");
        return Reply.ok("");
    }

    static String kw(String s) {
        return s == null ? "" : s.trim();
    }

    static boolean matches(JsonObject o, String kw) {
        return Store.contains(o, kw(kw), "remarkName", "wechatNickname", "remarkPhone", "authorizedMobile", "company");
    }

    /** The customer or clue list: keyword, selected filters (key.code = field, values' codes) and sort type. */
    List<JsonObject> filter(Req q, int type) {
        String kw = q.s("keyword");
        List<JsonObject> list = store.where("customers", o -> mine(q, o) && num(o, "type") == type && matches(o, kw));
        JsonArray params = q.body().has("clueQueryParams") && q.body().get("clueQueryParams").isJsonArray()
                ? q.body().getAsJsonArray("clueQueryParams") : new JsonArray();
        for (JsonElement e : params) {
            JsonObject p = e.getAsJsonObject();
            JsonObject key = p.has("key") && p.get("key").isJsonObject() ? p.getAsJsonObject("key") : null;
            if (key == null || num(key, "isSelected") != 1) continue;
            Set<String> codes = new HashSet<>();
            for (JsonElement v : arr(p, "values")) {
                if (v.isJsonObject() && num(v.getAsJsonObject(), "isSelected") == 1) codes.add(str(v.getAsJsonObject(), "code"));
            }
            String field = str(key, "code");
            if (!codes.isEmpty()) list.removeIf(o -> !codes.contains(str(o, field)));
        }
        String sortType = q.s("sortType", "0");
        JsonObject sort = null;
        for (JsonElement e : arr(store.one("sortConfigs"), type == CUSTOMER ? "customer" : "clue")) {
            if (sortType.equals(str(e.getAsJsonObject(), "code"))) sort = e.getAsJsonObject();
        }
        String field = sort == null ? "lastVisitTime" : str(sort, "field");
        list.sort(Store.by(field, sort == null || num(sort, "desc") == 1));
        return views(q, list);
    }

    /** My feed events, without those of the clues I muted (clue/shield). */
    List<JsonObject> feeds(Req q) {
        return store.where("feeds", o -> {
            JsonObject c = store.find("customers", "userId", str(o, "userId"));
            return mine(q, o) && !(c != null && num(c, "type") == CLUE && num(c, "maskMessagePush") == 1);
        });
    }

    /** A feed event with its visitor's kind: labelType 1 (Flag.Yes) a customer, 0 (Flag.Unknown) a clue; and its name: the one the salesman gave, else the WeChat nickname. */
    JsonObject feedView(Req q, JsonObject f) {
        JsonObject v = f.deepCopy();
        JsonObject c = store.find("customers", "userId", str(f, "userId"));
        if (c != null) {
            v.addProperty("userName", showName(c));
            v.addProperty("labelType", num(c, "type"));
            v.addProperty("labelName", str(c, "typeName"));
            v.addProperty("isCustomer", num(c, "type"));
            v.addProperty("remarkPhone", str(c, "remarkPhone"));
            v.add("lockCustomerInfoResVO", view(q, c).get("lockCustomerInfoResVO"));
        }
        return v;
    }

    List<JsonObject> views2(Req q, List<JsonObject> fs) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : fs) out.add(feedView(q, f));
        return out;
    }

    /** Newest first by the given time field. */
    static List<JsonObject> sorted(List<JsonObject> list, String timeField) {
        list.sort(Store.by(timeField, true));
        return list;
    }

    static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key).deepCopy() : new JsonArray();
    }
}
