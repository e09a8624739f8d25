// Stand-in for the app's REST backend: company products, personal products and recommendations (product-provider).
package com.elberix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.elberix.server.Store.num;
import static com.elberix.server.Store.str;

class ProductApi extends Handlers {

    ProductApi(LocalServer server) {
        super(server);
    }

    @Override
    void register(Router r) {
        // company products: CommodityVO / GoodsEntity lists
        r.on("POST", "/product-provider/app-product/commodity/list", q -> page(products(q), q, 10));
        r.on("POST", "/product-provider/app-product/commodity/list/limited", q -> page(products(q), q, 10));
        // Commodity lists: type 1 = the user's own products, 2 = company products
        r.on("POST", "/product-provider/app-product/commodity/total/list", q -> {
            if (q.i("type", 2) == 1) {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject p : personal(q)) {
                    if (num(p, "productShelves") == 1) out.add(withRecommend(q, p));
                }
                return page(out, q, 10);
            }
            return page(products(q), q, 10);
        });
        r.on("POST", "/product-provider/app-product/commodity/total/detail", q -> {
            String id = q.need("productId");
            JsonObject p = q.i("type", 1) == 2 ? personalAsCommodity(store.get("personalProducts", "productId", id))
                    : withRecommend(q, store.get("products", "productId", id));
            return Reply.ok(p);
        });

        // the card's recommended products
        r.on("POST", "/product-provider/app-product/commodity/recommend/list", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject rec : store.where("recommendations", o -> mine(q, o))) {
                JsonObject p = recommendable(q, str(rec, "productId"));
                if (p != null) out.add(withRecommend(q, p));
            }
            return Reply.ok(out);
        });
        r.on("POST", "/product-provider/app-product/commodity/recommend/add", q -> {
            String id = q.need("productId");
            if (recommendable(q, id) == null) return Reply.fail(Reply.NOT_FOUND, "products " + id + " not found");
            if (recommendation(q, id) == null) {
                JsonObject rec = new JsonObject();
                rec.addProperty("cardId", q.session.cardId);
                rec.addProperty("productId", id);
                rec.addProperty("createTime", now());
                store.add("recommendations", rec);
            }
            return Reply.ok(integrity(q));
        });
        r.on("POST", "/product-provider/app-product/commodity/recommend/cancel", q -> {
            String id = q.need("productId");
            store.remove("recommendations", o -> mine(q, o) && id.equals(str(o, "productId")));
            return Reply.ok(integrity(q));
        });
        r.on("POST", "/product-provider/app-product/commodity/recommend/record/add", q -> {
            JsonObject rec = recommendation(q, q.need("productId"));
            if (rec == null) return Reply.fail(Reply.BAD_REQUEST, "请先推荐该商品");
            for (String k : new String[]{"recordTime", "recordUrl", "recommendText"}) {
                if (q.s(k) != null) rec.addProperty(k, q.s(k));
            }
            rec.addProperty("recommendReason", str(rec, "recordUrl"));
            return Reply.ok("");
        });
        r.on("POST", "/product-provider/app-product/commodity/recommend/record/remove", q -> {
            JsonObject rec = recommendation(q, q.need("productId"));
            if (rec == null) return Reply.fail(Reply.BAD_REQUEST, "请先推荐该商品");
            int type = q.i("type", 0);
            if (type != 2) rec.remove("recommendText");
            if (type != 1) {
                rec.remove("recordUrl");
                rec.remove("recordTime");
                rec.remove("recommendReason");
            }
            return Reply.ok("");
        });

        // personal products
        r.on("POST", "/product-provider/app-product/personal/list", q -> {
            List<JsonObject> list = personal(q);
            String kw = q.s("keyWord");
            list.removeIf(p -> !Store.contains(p, kw, "productName"));
            if (q.s("productShelves") != null) list.removeIf(p -> num(p, "productShelves") != q.i("productShelves", 1));
            return page(list, q, 10);
        });
        r.on("POST", "/product-provider/app-product/personal/detail", q -> Reply.ok(own(q, q.need("productId"))));
        r.on("POST", "/product-provider/app-product/personal/delete", q -> {
            own(q, q.need("productId"));
            store.remove("personalProducts", o -> q.s("productId").equals(str(o, "productId")));
            return Reply.ok("");
        });
        r.on("POST", "/product-provider/app-product/personal/shelves", q -> {
            JsonObject p = own(q, q.need("productId"));
            int shelves = q.i("productShelves", num(p, "productShelves") == 1 ? 0 : 1);
            p.addProperty("productShelves", shelves);
            if (shelves == 1) {
                p.addProperty("upShelvesTime", System.currentTimeMillis());
                p.addProperty("upShelvesTimeStr", now());
            }
            return Reply.ok("");
        });
        r.on("POST", "/product-provider/app-product/personal/add", q -> {
            if (q.s("productName") == null) return Reply.fail(Reply.BAD_REQUEST, "请填写商品名称");
            JsonObject p = Store.merge(new JsonObject(), q.body());
            p.addProperty("productId", store.newId("pp"));
            p.addProperty("cardId", q.session.cardId);
            p.addProperty("cardName", str(me(q), "cardName"));
            p.addProperty("companyId", q.session.companyId);
            p.addProperty("createTime", System.currentTimeMillis());
            p.addProperty("createTimeStr", now());
            fillPersonal(p);
            return Reply.ok(store.add("personalProducts", p).deepCopy());
        });
        r.on("POST", "/product-provider/app-product/personal/update", q -> {
            JsonObject p = own(q, q.need("productId"));
            JsonObject changes = q.body().deepCopy();
            changes.remove("cardId");
            Store.merge(p, changes);
            fillPersonal(p);
            return Reply.ok(p.deepCopy());
        });
    }

    /** Company products on shelf, by keyword; sortLimit 2 = best sellers first, otherwise newest first; rangeLimit 2 = only recommended ones. */
    List<JsonObject> products(Req q) {
        String kw = q.s("keyWord");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : store.where("products", o -> sameCompany(q, o) && num(o, "productShelves") == 1 && Store.contains(o, kw, "productName"))) {
            JsonObject v = withRecommend(q, p);
            if (q.i("rangeLimit", 0) != 2 || num(v, "recommendProduct") == 1) list.add(v);
        }
        list.sort(Store.by(q.i("sortLimit", 1) == 2 ? "salesVolume" : "upShelvesTime", true));
        return list;
    }

    JsonObject recommendation(Req q, String productId) {
        for (JsonObject o : store.where("recommendations", o -> mine(q, o) && productId.equals(str(o, "productId")))) return o;
        return null;
    }

    JsonObject withRecommend(Req q, JsonObject p) {
        JsonObject v = listed(p);
        JsonObject rec = recommendation(q, str(p, "productId"));
        v.addProperty("recommendProduct", rec == null ? 0 : 1);
        if (rec != null) {
            for (String k : new String[]{"recordTime", "recommendText", "recommendReason"}) {
                if (rec.has(k)) v.add(k, rec.get(k));
            }
        }
        return v;
    }

    JsonObject integrity(Req q) {
        JsonObject card = refreshIntegrity(me(q));
        JsonObject o = new JsonObject();
        o.addProperty("integrity", num(card, "integrity"));
        o.addProperty("integrityRank", num(card, "integrityRank"));
        return o;
    }

    /**
     * A company product as the lists read it: prices and commissions are whole fen (StringUtils.formatPrice),
     * the display price (productPriceString, priceStr) is the price in yuan, e.g. "199900" -> "￥1999.00".
     */
    static JsonObject priced(JsonObject p) {
        JsonObject v = p.deepCopy();
        String shown = String.format(java.util.Locale.ROOT, "￥%.2f", num(p, "marketPrice") / 100.0);
        v.addProperty("productPriceString", shown);
        v.addProperty("priceStr", shown);
        return v;
    }

    List<JsonObject> personal(Req q) {
        List<JsonObject> list = store.where("personalProducts", o -> mine(q, o));
        list.sort(Store.by("createTime", true));
        return list;
    }

    JsonObject own(Req q, String productId) {
        JsonObject p = store.get("personalProducts", "productId", productId);
        if (!mine(q, p)) throw new Reply.Fail(Reply.NOT_FOUND, "product " + productId + " not found");
        return p;
    }

    /** Fields the lists read that follow from the edited ones (mainPic, prodcutInfo spelling of the list entity). */
    static void fillPersonal(JsonObject p) {
        JsonArray images = p.has("productImage") && p.get("productImage").isJsonArray() ? p.getAsJsonArray("productImage") : new JsonArray();
        if (str(p, "mainPic") == null && images.size() > 0) p.add("mainPic", images.get(0));
        if (p.has("productInfo")) p.add("prodcutInfo", p.get("productInfo").deepCopy());
        if (!p.has("productShelves")) p.addProperty("productShelves", 1);
    }

    /** A company product (priced) or a personal one (it has its card's id) as the lists read it. */
    static JsonObject listed(JsonObject p) {
        return p.has("cardId") ? personalAsCommodity(p) : priced(p);
    }

    static JsonObject personalAsCommodity(JsonObject p) {
        JsonObject c = p.deepCopy();
        c.addProperty("productPriceString", str(p, "refPriceTwo"));
        c.addProperty("priceStr", str(p, "refPriceTwo"));
        c.addProperty("productType", 6);
        JsonElement imgs = p.get("productImage");
        if (imgs != null) c.add("forwardImages", imgs.deepCopy());
        return c;
    }
}
