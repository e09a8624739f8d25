// Stand-in for the app's REST backend: login, tokens, companies and the card (module_userinfo, radar app Api).
package com.elberix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static com.elberix.server.Store.num;
import static com.elberix.server.Store.str;

class AccountApi extends Handlers {

    AccountApi(LocalServer server) {
        super(server);
    }

    @Override
    void register(Router r) {
        r.open("POST", "/arch-login-center/card/app/tel/code", q -> {
            server.sendSms(q.need("tel"));
            return Reply.ok(null);
        });
        r.open("POST", "/arch-login-center/card/app/list", q -> {
            String tel = q.need("tel");
            server.checkSms(tel, q.s("code"));
            JsonArray out = new JsonArray();
            for (JsonObject card : cardsOf(tel)) {
                JsonObject v = cardView(card);
                StringBuilder names = new StringBuilder();
                for (com.google.gson.JsonElement d : v.getAsJsonArray("department")) {
                    names.append(names.length() == 0 ? "" : ",").append(str(d.getAsJsonObject(), "departmentName"));
                }
                v.addProperty("department", names.toString()); // CompanyEntity.department is a String
                out.add(v);
            }
            return Reply.ok(out);
        });
        r.open("POST", "/arch-login-center/card/app/login", q -> {
            String tel = q.need("tel");
            server.checkSms(tel, q.s("code"));
            JsonObject card = cardIn(tel, q.s("companyId"));
            server.smsCodes.remove(tel);
            return Reply.ok(token(server.issue(tel, str(card, "companyId"), str(card, "cardId")), card));
        });
        r.open("POST", "/arch-login-center/card/app/refresh", q -> {
            Req.Session old = server.sessions.remove(String.valueOf(q.s("token")));
            if (old == null) return Reply.fail(Reply.INVALID_TOKEN, "登录已失效，请重新登录");
            JsonObject card = store.get("cards", "cardId", old.cardId);
            return Reply.ok(token(server.issue(old.tel, old.companyId, old.cardId), card));
        });
        r.open("POST", "/arch-login-center/card/app/login/switch", q -> {
            Req.Session old = server.valid(q.s("token", q.header("i-token")));
            if (old == null) return Reply.fail(Reply.INVALID_TOKEN, "登录已失效，请重新登录");
            JsonObject card = cardIn(old.tel, q.need("companyId"));
            server.sessions.remove(old.token);
            return Reply.ok(token(server.issue(old.tel, str(card, "companyId"), str(card, "cardId")), card));
        });
        r.open("POST", "/arch-login-center/card/app/logout", q -> {
            server.sessions.remove(String.valueOf(q.s("token")));
            return Reply.ok("");
        });
        r.open("GET", "/oa-service/application/registelogin/info/get/{phone}",
                q -> Reply.ok(store.find("applyRecords", "phone", q.s("phone"))));

        r.on("POST", "/company-center/application/personal/card/info/main", q -> Reply.ok(cardView(me(q))));
        r.on("POST", "/company-center/application/personal/card/update/V2", q -> {
            JsonObject changes = q.body().deepCopy();
            for (String k : new String[]{"cardId", "companyId", "mobile"}) changes.remove(k);
            JsonObject card = me(q);
            // a new sort of the modules (CardDragSortPresenter) changes each module's moduleIndex; the list keeps
            // the fixed order that CardEditActivity reads by position
            JsonArray modules = changes.has("moduleInfos") && changes.get("moduleInfos").isJsonArray()
                    ? (JsonArray) changes.remove("moduleInfos") : new JsonArray();
            Store.merge(card, changes);
            refreshIntegrity(card);
            for (com.google.gson.JsonElement e : modules) {
                for (com.google.gson.JsonElement m : card.getAsJsonArray("moduleInfos")) {
                    if (String.valueOf(str(m.getAsJsonObject(), "moduleName")).equals(str(e.getAsJsonObject(), "moduleName"))) {
                        m.getAsJsonObject().addProperty("moduleIndex", num(e.getAsJsonObject(), "moduleIndex"));
                    }
                }
            }
            return Reply.ok(null);
        });
        r.on("POST", "/company-center/application/personal/card/info/wechat-subscription-auth-status", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("officialAccountsAuthStatus", num(me(q), "officialAccountsAuthStatus"));
            return Reply.ok(o);
        });
        r.on("GET", "/product-manage/mallsetting/detailSetting", q -> {
            JsonObject m = store.one("mallSetting").deepCopy();
            JsonObject card = me(q);
            JsonObject c = company(q.session.companyId);
            m.addProperty("companyId", q.session.companyId);
            m.addProperty("companyName", str(c, "companyName"));
            m.addProperty("cardId", q.session.cardId);
            m.addProperty("cardName", str(card, "cardName"));
            return Reply.ok(m);
        });
        r.on("GET", "/crm-service/company/phone/check/switch", q -> Reply.ok(num(company(q.session.companyId), "phoneCheckSwitch")));
        r.on("GET", "/company-center/application/card/companys", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject card : cardsOf(q.session.tel)) {
                JsonObject c = company(str(card, "companyId"));
                if (c != null) out.add(c.deepCopy());
            }
            return Reply.ok(out);
        });
        r.on("GET", "/wxauth/applet/miniprogram/info", q -> Reply.ok(store.find("miniPrograms", "companyId", q.session.companyId)));

        // radar app Api: badge counts
        r.on("POST", "/oa-service/application/mycompany/user/apply/count", q -> Reply.ok(store.where("applyRecords",
                o -> q.session.companyId.equals(str(o, "companyId")) && num(o, "reviewStatus") == 0).size()));
        r.on("POST", "/company-center/application/mycompany/user/not/read/count", q -> Reply.ok(store.where("comments",
                o -> mine(q, o) && num(o, "isRead") == 0).size()));
    }

    /** Cards (one per company) of the person with this phone number. */
    List<JsonObject> cardsOf(String tel) {
        return store.where("cards", o -> tel != null && tel.equals(str(o, "mobile")) && num(o, "cardStatus") == 0);
    }

    JsonObject cardIn(String tel, String companyId) {
        for (JsonObject card : cardsOf(tel)) {
            if (companyId == null || companyId.isEmpty() || companyId.equals(str(card, "companyId"))) return card;
        }
        throw new Reply.Fail(Reply.NOT_FOUND, "该手机号未加入此企业");
    }

    static JsonObject token(Req.Session s, JsonObject card) {
        JsonObject t = new JsonObject();
        t.addProperty("token", s.token);
        t.addProperty("bossState", num(card, "bossState"));
        return t;
    }
}
