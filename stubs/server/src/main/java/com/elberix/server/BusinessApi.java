// Stand-in for the app's REST backend: shared services (business Api) and the full URLs the app builds.
package com.elberix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import static com.elberix.server.Store.str;

/**
 * Full URLs (host replaced by the local server, path kept):
 * GET /check/state (SplashActivity server status), POST /app/version/check (version check),
 * GET *.json (weex page config), GET /api/auth/federationtoken (cloud-storage credentials),
 * PUT/GET /cos/{bucket}/{path} (cloud-storage objects; GET /{path} serves them too, as the
 * resource host does, and plain placeholders for the seed's pictures), GET /qrcode/{id}.png (a code's
 * picture), GET /card/{cardId}?... (the card at a code's link, as a visitor opens it: a visit to the card),
 * POST /api/behavior/storage (Avengers behaviour reports),
 * POST /BCRService/BCR_Crop (business-card OCR).
 */
class BusinessApi extends Handlers {
    /** Uploaded objects: cos path -> {content type, bytes}. */
    final Map<String, Object[]> objects = new HashMap<>();
    static final String SEED_PICTURE_HOST = "https://resource.example/";
    /** Paths of the pictures the seed names on its resource host (avatars, logos, products ...). */
    final Set<String> seededPictures = new HashSet<>();
    private byte[] placeholder;

    BusinessApi(LocalServer server) {
        super(server);
        collectPictures(store.state);
    }

    private void collectPictures(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) collectPictures(m.getValue());
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) collectPictures(x);
        } else if (e.isJsonPrimitive() && e.getAsString().startsWith(SEED_PICTURE_HOST)) {
            String path = URI.create(e.getAsString()).getPath().replaceAll("^/+", "").replaceAll("/+", "/");
            if (path.matches(".*\\.(png|jpg|jpeg)")) seededPictures.add(path);
        }
    }

    /**
     * The picture URL of a card's code for the page asked for, {base}qrcode/{id}.png, a plain file URL to which
     * the app adds its own query (ShareProductActivity); the code (recorded) holds the link,
     * e.g. {base}card/k1001?type=0&page=pages%2Ftabbar%2Fcard%2Fcard.
     */
    static String qrLink(LocalServer server, Store store, String cardId, int type, String page, String destId) throws java.io.UnsupportedEncodingException {
        String link = server.baseUrl() + "card/" + cardId + "?type=" + type
                + "&page=" + URLEncoder.encode(String.valueOf(page), "UTF-8")
                + (destId != null ? "&destId=" + URLEncoder.encode(destId, "UTF-8") : "");
        JsonObject qr = store.find("qrcodes", "content", link);
        if (qr == null) {
            qr = new JsonObject();
            qr.addProperty("id", store.newId("qr"));
            qr.addProperty("cardId", cardId);
            qr.addProperty("qrCodeType", type);
            qr.addProperty("page", page);
            qr.addProperty("destId", destId);
            qr.addProperty("content", link);
            store.add("qrcodes", qr);
        }
        return server.baseUrl() + "qrcode/" + str(qr, "id") + ".png";
    }

    /** A 300 x 300 PNG of the QR code of the text, black on white. */
    static byte[] qrPng(String text) throws Exception {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, hints);
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        return png(image);
    }

    /** The plain picture served for every seeded one: a light grey square. */
    byte[] placeholder() throws Exception {
        if (placeholder == null) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, 0xDDDDDD);
            placeholder = png(image);
        }
        return placeholder;
    }

    static byte[] png(BufferedImage image) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    @Override
    void register(Router r) {
        r.on("POST", "/arch-im/im/attach/dataReport", q -> report(q, "bind"));
        r.on("POST", "/arch-im/im/attach/delDataReport", q -> report(q, "unbind"));
        r.on("POST", "/dispense/application/qrcode/query", q -> {
            JsonObject b = q.body();
            return Reply.ok(qrLink(server, store, q.session.cardId, Store.num(b, "qrCodeType"), str(b, "page"), str(b, "destId")));
        });
        // a code's picture: the QR code of its link
        r.open("GET", "/qrcode/{name}", q -> {
            JsonObject qr = store.find("qrcodes", "id", q.s("name").replaceAll("\\.png$", ""));
            if (qr != null) return Reply.bytes(200, "image/png", qrPng(str(qr, "content")));
            Reply nf = Reply.fail(Reply.NOT_FOUND, "no code " + q.s("name"));
            return new Reply(404, nf.contentType, nf.body);
        });
        // the card at a code's link, as a visitor opens it: a visit to the card, which its radar figures count
        r.open("GET", "/card/{cardId}", q -> {
            JsonObject card = store.get("cards", "cardId", q.s("cardId"));
            JsonObject visit = new JsonObject();
            visit.addProperty("cardId", q.s("cardId"));
            visit.addProperty("time", now());
            store.add("cardVisits", visit);
            return Reply.ok(cardView(card));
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
            if (seededPictures.contains(path)) return Reply.bytes(200, "image/png", placeholder());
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
