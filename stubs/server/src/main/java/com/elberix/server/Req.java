// Stand-in for the app's REST backend: one received request with its parameters.
package com.elberix.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Parameters are looked up in path variables, then query, then form fields, then the JSON body. */
public class Req {
    final String method;
    final String path;
    final Map<String, String> vars = new HashMap<>();
    final Map<String, String> query;
    final Map<String, String> form;
    final JsonElement json;
    final byte[] raw;
    final HttpExchange exchange;
    /** The caller's session when the route needs a token. */
    Session session;

    Req(HttpExchange ex) throws IOException {
        exchange = ex;
        method = ex.getRequestMethod().toUpperCase();
        path = ex.getRequestURI().getRawPath();
        query = parse(ex.getRequestURI().getRawQuery());
        raw = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        String text = new String(raw, StandardCharsets.UTF_8);
        form = type.contains("x-www-form-urlencoded") ? parse(text) : new HashMap<>();
        JsonElement j = null;
        if (!type.contains("x-www-form-urlencoded") && !type.contains("multipart") && !text.trim().isEmpty()) {
            try {
                j = new JsonParser().parse(text);
            } catch (RuntimeException ignored) {
                j = null;
            }
        }
        json = j;
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    JsonObject body() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** Named parameter as a string, or null. */
    String s(String name) {
        if (vars.containsKey(name)) return vars.get(name);
        if (query.containsKey(name)) return query.get(name);
        if (form.containsKey(name)) return form.get(name);
        JsonObject b = body();
        return b.has(name) && !b.get(name).isJsonNull() ? (b.get(name).isJsonPrimitive() ? b.get(name).getAsString() : b.get(name).toString()) : null;
    }

    String s(String name, String def) {
        String v = s(name);
        return v == null || v.isEmpty() ? def : v;
    }

    int i(String name, int def) {
        try {
            return Integer.parseInt(s(name, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A parameter the call cannot do without. */
    String need(String name) {
        String v = s(name);
        if (v == null || v.isEmpty()) {
            throw new Reply.Fail(Reply.BAD_REQUEST, name + " is required");
        }
        return v;
    }

    static Map<String, String> parse(String q) {
        Map<String, String> m = new HashMap<>();
        if (q == null || q.isEmpty()) return m;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                m.put(k, v);
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return m;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** A logged-in user: the card and company the token was issued for. */
    static class Session {
        String token;
        String tel;
        String companyId;
        String cardId;
        long expiresAt;
    }
}
