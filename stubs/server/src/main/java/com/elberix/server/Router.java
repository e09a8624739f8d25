// Stand-in for the app's REST backend: maps method + path pattern to a handler.
package com.elberix.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Patterns are paths whose segments may be "{name}" (one segment) or, last, "{name:**}" (the rest
 * of the path). Routes are tried in the order they were added.
 */
public class Router {

    interface Handler {
        Reply handle(Req r) throws Exception;
    }

    static class Route {
        final String method;
        final String[] parts;
        final boolean open;
        final Handler handler;

        Route(String method, String pattern, boolean open, Handler handler) {
            this.method = method;
            this.parts = split(pattern);
            this.open = open;
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method)) {
                return null;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String p = parts[i];
                if (p.endsWith(":**}")) {
                    if (i >= path.length) {
                        return null;
                    }
                    vars.put(p.substring(1, p.length() - 4), String.join("/", java.util.Arrays.copyOfRange(path, i, path.length)));
                    return vars;
                }
                if (i >= path.length) {
                    return null;
                }
                if (p.startsWith("{")) {
                    vars.put(p.substring(1, p.length() - 1), path[i]);
                } else if (!p.equals(path[i])) {
                    return null;
                }
            }
            return parts.length == path.length ? vars : null;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** A route that needs a valid i-token. */
    Router on(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, false, h));
        return this;
    }

    /** A route that anyone may call (login, status, uploads ...). */
    Router open(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, true, h));
        return this;
    }

    Route find(String method, String path, Map<String, String> varsOut) {
        String[] p = split(path);
        for (Route r : routes) {
            Map<String, String> vars = r.match(method, p);
            if (vars != null) {
                varsOut.putAll(vars);
                return r;
            }
        }
        return null;
    }

    static String[] split(String path) {
        String s = path.replaceAll("/+", "/");
        if (s.startsWith("/")) {
            s = s.substring(1);
        }
        if (s.endsWith("/")) {
            s = s.substring(0, s.length() - 1);
        }
        return s.isEmpty() ? new String[0] : s.split("/");
    }
}
