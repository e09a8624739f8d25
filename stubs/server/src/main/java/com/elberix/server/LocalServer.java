// Stand-in for the app's REST backend: a local HTTP server (127.0.0.1) with state seeded from server-seed.json.
package com.elberix.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves every endpoint of the app's Retrofit Api interfaces, and the full URLs the app builds
 * (server status, weex page config, cloud-storage credentials and objects, behaviour reports), by path.
 * Calls on token routes must carry a valid "i-token" header (as HttpTokenInterceptor sends it);
 * otherwise they are answered with code 43265 (JTCode.INVALID_TOKEN).
 * Settings (system properties): localserver.tokenTtlSeconds (default 7200), localserver.quiet.
 */
public class LocalServer {
    /** The instance a test host started, for the tests to read what the server received. */
    public static volatile LocalServer running;
    final Store store;
    final Router router = new Router();
    final Map<String, Req.Session> sessions = new HashMap<>();
    /** tel -> {code, expiry millis} of the last SMS code sent. */
    final Map<String, String[]> smsCodes = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    final long tokenTtlMillis = Long.getLong("localserver.tokenTtlSeconds", 7200L) * 1000L;
    private final boolean quiet = Boolean.getBoolean("localserver.quiet");
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger inFlight = new AtomicInteger();
    private HttpServer http;
    private ExecutorService executor;

    LocalServer(Store store) {
        this.store = store;
        new AccountApi(this).register(router);
        new RadarApi(this).register(router);
        new ConnectorApi(this).register(router);
        new ProductApi(this).register(router);
        new MineApi(this).register(router);
        new ImApi(this).register(router);
        new BusinessApi(this).register(router);
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static LocalServer start(int port) {
        LocalServer s = new LocalServer(Store.seeded());
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        s.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "local-server");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.executor);
        s.http.createContext("/", ex -> {
            s.inFlight.incrementAndGet();
            try {
                s.handle(ex);
            } finally {
                s.inFlight.decrementAndGet();
            }
        });
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code sent to tel (what the user would read on the phone), or null. */
    public String lastSmsCode(String tel) {
        synchronized (store) {
            String[] c = smsCodes.get(tel);
            return c == null ? null : c[0];
        }
    }

    /** Lets every issued token run out, as if the TTL had passed; refresh still works. */
    public void expireTokens() {
        synchronized (store) {
            for (Req.Session s : sessions.values()) s.expiresAt = 0;
        }
    }

    /** How many requests are being answered now. */
    public int inFlight() {
        return inFlight.get();
    }

    /** "METHOD path?query body" of every request received, oldest first. */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    // ---- sessions, used by AccountApi ----

    String sendSms(String tel) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(tel, new String[]{code, String.valueOf(System.currentTimeMillis() + 5 * 60 * 1000L)});
        System.out.println("[sms] to " + tel + ": your verification code is " + code);
        return code;
    }

    void checkSms(String tel, String code) {
        String[] c = smsCodes.get(tel);
        if (c == null || code == null || !c[0].equals(code)) {
            throw new Reply.Fail(Reply.WRONG_CODE, "验证码错误");
        }
        if (System.currentTimeMillis() > Long.parseLong(c[1])) {
            throw new Reply.Fail(Reply.WRONG_CODE, "验证码已过期");
        }
    }

    Req.Session issue(String tel, String companyId, String cardId) {
        Req.Session s = new Req.Session();
        s.token = UUID.randomUUID().toString().replace("-", "");
        s.tel = tel;
        s.companyId = companyId;
        s.cardId = cardId;
        s.expiresAt = System.currentTimeMillis() + tokenTtlMillis;
        sessions.put(s.token, s);
        return s;
    }

    Req.Session valid(String token) {
        Req.Session s = token == null ? null : sessions.get(token.trim());
        return s != null && s.expiresAt > System.currentTimeMillis() ? s : null;
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = new Req(ex);
            String line = r.method + " " + ex.getRequestURI() + (r.raw.length == 0 || r.raw.length > 2000 || r.form.isEmpty() && r.json == null
                    ? (r.raw.length > 0 ? " <" + r.raw.length + " bytes>" : "") : " " + new String(r.raw, StandardCharsets.UTF_8));
            received.add(line);
            Router.Route route = router.find(r.method, r.path, r.vars);
            if (route == null) {
                reply = Reply.envelope(Reply.NOT_FOUND, "no such endpoint: " + r.method + " " + r.path, null, null);
                reply = new Reply(404, reply.contentType, reply.body);
            } else {
                synchronized (store) {
                    if (!route.open) {
                        r.session = valid(r.header("i-token"));
                    }
                    if (!route.open && r.session == null) {
                        reply = Reply.fail(Reply.INVALID_TOKEN, "登录已失效，请重新登录");
                    } else {
                        try {
                            reply = route.handler.handle(r);
                        } catch (Reply.Fail f) {
                            reply = Reply.fail(f.code, f.getMessage());
                        }
                    }
                }
            }
            if (!quiet) System.out.println("[server] " + line + " -> " + reply.status);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.envelope(500, "server error: " + e, null, null);
            reply = new Reply(500, reply.contentType, reply.body);
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.status, head || reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) out.write(reply.body);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        LocalServer s = start(port);
        System.out.println("Local backend stand-in listening on " + s.baseUrl());
    }
}
