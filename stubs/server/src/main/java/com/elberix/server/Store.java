// Stand-in for the app's REST backend: in-memory state (JSON collections) seeded from server-seed.json.
package com.elberix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/**
 * The state is one JSON object: arrays are collections of records, objects are single values.
 * Records handed out are live: changing one changes the state. Callers hold the server's lock.
 */
public class Store {
    final JsonObject state;
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis() % 100000000L * 10);

    Store(JsonObject state) {
        this.state = state;
    }

    static Store seeded() {
        try (InputStream in = Store.class.getResourceAsStream("/server-seed.json")) {
            if (in == null) {
                throw new IllegalStateException("server-seed.json is not on the class path");
            }
            return new Store(new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    String newId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    JsonArray coll(String name) {
        if (!state.has(name) || !state.get(name).isJsonArray()) {
            state.add(name, new JsonArray());
        }
        return state.getAsJsonArray(name);
    }

    JsonObject one(String name) {
        if (!state.has(name) || !state.get(name).isJsonObject()) {
            state.add(name, new JsonObject());
        }
        return state.getAsJsonObject(name);
    }

    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : coll(name)) {
            if (e.isJsonObject() && p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    JsonObject find(String name, String key, String value) {
        for (JsonObject o : where(name, o -> value != null && value.equals(str(o, key)))) return o;
        return null;
    }

    /** Like find, but answers NOT_FOUND to the client when the record is missing. */
    JsonObject get(String name, String key, String value) {
        JsonObject o = find(name, key, value);
        if (o == null) throw new Reply.Fail(Reply.NOT_FOUND, name + " " + value + " not found");
        return o;
    }

    JsonObject add(String name, JsonObject o) {
        coll(name).add(o);
        return o;
    }

    int remove(String name, Predicate<JsonObject> p) {
        JsonArray a = coll(name);
        int n = 0;
        for (int i = a.size() - 1; i >= 0; i--) {
            if (a.get(i).isJsonObject() && p.test(a.get(i).getAsJsonObject())) {
                a.remove(i);
                n++;
            }
        }
        return n;
    }

    // ---- small JSON helpers ----

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key) {
        try {
            String s = str(o, key);
            return s == null || s.isEmpty() ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    /** Copies every member of src (JSON nulls included) into dst. */
    static JsonObject merge(JsonObject dst, JsonObject src) {
        for (String k : src.keySet()) dst.add(k, src.get(k) == null ? JsonNull.INSTANCE : src.get(k).deepCopy());
        return dst;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static boolean contains(JsonObject o, String keyword, String... keys) {
        if (keyword == null || keyword.isEmpty()) return true;
        String k = keyword.toLowerCase();
        for (String key : keys) {
            String v = str(o, key);
            if (v != null && v.toLowerCase().contains(k)) return true;
        }
        return false;
    }

    /** Orders by a field: numbers numerically, other text as text; missing values last. */
    static Comparator<JsonObject> by(String key, boolean desc) {
        Comparator<JsonObject> c = (a, b) -> {
            String x = str(a, key), y = str(b, key);
            if (x == null || y == null) return x == null ? (y == null ? 0 : 1) : -1;
            int r;
            try {
                r = Double.compare(Double.parseDouble(x), Double.parseDouble(y));
            } catch (NumberFormatException e) {
                r = x.compareTo(y);
            }
            return desc ? -r : r;
        };
        return c;
    }

    static JsonPrimitive p(String s) {
        return new JsonPrimitive(s);
    }
}
