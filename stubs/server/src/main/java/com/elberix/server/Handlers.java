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

    /** A card as CardInfo / Colleague / CompanyEntity read it: its departments and company filled in. */
    JsonObject cardView(JsonObject card) {
        JsonObject v = card.deepCopy();
        v.add("department", departmentsOf(card));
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
