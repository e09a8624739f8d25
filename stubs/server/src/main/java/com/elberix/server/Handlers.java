// Stand-in for the app's REST backend: what every group of endpoints shares (state, paging, views).
package com.elberix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static com.elberix.server.Store.str;

abstract class Handlers {
    final LocalServer server;
    final Store store;

    Handlers(LocalServer server) {
        this.server = server;
        this.store = server.store;
    }

    abstract void register(Router router);

    /** The caller's own card. */
    JsonObject me(Req r) {
        return store.get("cards", "cardId", r.session.cardId);
    }

    boolean mine(Req r, JsonObject o) {
        return r.session.cardId.equals(str(o, "cardId"));
    }

    /** A product the card may recommend: a company product or one of the caller's personal products; null if none. */
    JsonObject recommendable(Req q, String productId) {
        JsonObject p = store.find("products", "productId", productId);
        JsonObject own = store.find("personalProducts", "productId", productId);
        return p != null ? p : own != null && mine(q, own) ? own : null;
    }

    boolean sameCompany(Req r, JsonObject o) {
        String c = str(o, "companyId");
        return c == null || r.session.companyId.equals(c);
    }

    JsonObject company(String companyId) {
        return store.find("companies", "companyId", companyId);
    }

    JsonArray departmentsOf(JsonObject card) {
        JsonArray out = new JsonArray();
        String ids = str(card, "departmentIds");
        if (ids != null) {
            for (String id : ids.split(",")) {
                JsonObject d = store.find("departments", "departmentId", id.trim());
                if (d != null) out.add(d.deepCopy());
            }
        }
        return out;
    }

    /** The card's modules, in the fixed order CardEditActivity reads them by position, with their share of the integrity. */
    static final String[] MODULES = {"名片信息", "个人简介", "推荐商品", "我的视频", "我的同事", "我的相册"};
    static final int[] MODULE_INTEGRITY = {45, 10, 10, 15, 10, 10};

    /**
     * Recomputes from what the card holds whether each module is complete, and the card's integrity (the sum
     * of the complete modules' shares). The list keeps the fixed order; moduleIndex is the saved sort position.
     */
    JsonObject refreshIntegrity(JsonObject card) {
        JsonArray old = card.has("moduleInfos") && card.get("moduleInfos").isJsonArray() ? card.getAsJsonArray("moduleInfos") : new JsonArray();
        boolean[] complete = {
                !empty(card, "cardName") && !empty(card, "cardPosition") && !empty(card, "mobile"),
                !empty(card, "personalIntroduce"),
                !store.where("recommendations", o -> str(card, "cardId").equals(str(o, "cardId"))).isEmpty(),
                !empty(card, "cardVideoUrl"),
                card.has("recommendedCardIds") && card.getAsJsonArray("recommendedCardIds").size() > 0,
                card.has("imageUrls") && card.get("imageUrls").isJsonArray() && card.getAsJsonArray("imageUrls").size() > 0};
        JsonArray modules = new JsonArray();
        int integrity = 0;
        for (int i = 0; i < MODULES.length; i++) {
            JsonObject m = null;
            for (JsonElement e : old) if (MODULES[i].equals(str(e.getAsJsonObject(), "moduleName"))) m = e.getAsJsonObject();
            if (m == null) {
                m = new JsonObject();
                m.addProperty("moduleName", MODULES[i]);
                m.addProperty("moduleIndex", i);
            }
            m.addProperty("moduleComplete", complete[i] ? 1 : 0);
            m.addProperty("moduleIntegrity", MODULE_INTEGRITY[i]);
            modules.add(m);
            if (complete[i]) integrity += MODULE_INTEGRITY[i];
        }
        card.add("moduleInfos", modules);
        card.addProperty("integrity", integrity);
        return card;
    }

    static boolean empty(JsonObject o, String key) {
        String v = str(o, key);
        return v == null || v.trim().isEmpty();
    }

    /** A visitor's name by the app's rule (ClientClueInfo.getShowName): the remark name unless it is empty, else the WeChat nickname. */
    static String showName(JsonObject c) {
        String remark = str(c, "remarkName");
        return remark == null || remark.isEmpty() ? str(c, "wechatNickname") : remark;
    }

    /** A card as CardInfo / Colleague / CompanyEntity read it: its departments and company filled in. */
    JsonObject cardView(JsonObject card) {
        JsonObject v = refreshIntegrity(card).deepCopy();
        v.add("department", departmentsOf(card));
        // each education's period as AddEducationExperienceActivity shows the picked years: "2010年-2014年", "2010年-至今"
        JsonArray educations = RadarApi.arr(v, "educations");
        for (JsonElement e : educations) {
            String end = str(e.getAsJsonObject(), "educationEndDate");
            e.getAsJsonObject().addProperty("usedTime", str(e.getAsJsonObject(), "educationStartDate") + "年-" + ("至今".equals(end) ? end : end + "年"));
        }
        v.add("educations", educations);
        JsonObject c = company(str(card, "companyId"));
        if (c != null) {
            for (String k : new String[]{"companyName", "companyLogo", "shortName", "companyAddress", "companyType"}) {
                if (!v.has(k) && c.has(k)) v.add(k, c.get(k));
            }
            v.add("companyBase", c.deepCopy());
        }
        return v;
    }

    /**
     * One page of items. Page-number requests (pageNum, 1-based) get exts.pageNum = the next page;
     * cursor requests (nextId = offset, empty for the first page) get exts.nextId = the next cursor.
     * Both are null on the last page; exts.total counts all items.
     */
    static Reply page(List<? extends JsonElement> items, Req r, int defaultSize) {
        int size = Math.max(1, r.i("pageSize", defaultSize));
        String pageNum = r.s("pageNum");
        int from;
        if (pageNum != null && !pageNum.isEmpty()) {
            from = (Math.max(1, r.i("pageNum", 1)) - 1) * size;
        } else {
            from = Math.max(0, r.i("nextId", 0));
        }
        int to = Math.min(items.size(), from + size);
        JsonArray data = new JsonArray();
        for (int i = from; i < to; i++) data.add(items.get(i).deepCopy());
        boolean more = to < items.size();
        JsonObject exts = new JsonObject();
        exts.addProperty("total", items.size());
        exts.addProperty("nextId", more ? String.valueOf(to) : null);
        exts.addProperty("pageNum", more ? String.valueOf(to / size + 1) : null);
        return Reply.ok(data, exts);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
