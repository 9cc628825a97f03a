// Stand-in for the app's remote API server (not available here): answers the app's mobile/v2 and
// mobile/v3 endpoints from an in-memory store on 127.0.0.1, plus a Pusher-protocol WebSocket
// (PusherSocket) on a second port for the realtime events, and the web app's pages (WebPages).
package com.norrirel.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {
    interface Handler { Object handle(Req r) throws Exception; }

    record Route(String method, Pattern pattern, List<String> names, Handler handler, boolean open) {}

    record Blob(String name, String type, byte[] bytes) {}

    static final class Http extends RuntimeException {
        final int code;
        Http(int code, String message) { super(message); this.code = code; }
    }

    final Store store = new Store(this);
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService pool;
    PusherSocket pusher;

    public StandInServer() {
        UserRoutes.register(this);
        WorkspaceRoutes.register(this);
        TaskRoutes.register(this);
        CrmRoutes.register(this);
        KbRoutes.register(this);
        WebPages.register(this);
    }

    /** Binds 127.0.0.1:port (0 = any free port) and the Pusher socket on port + 1 (any free one for 0). */
    public void start(int port) throws IOException { start(port, port == 0 ? 0 : port + 1); }

    public synchronized void start(int port, int pusherPort) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.start();
        pusher = new PusherSocket();
        pusher.start(pusherPort);
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        if (pusher != null) pusher.stop();
        http = null;
    }

    public int port() { return http.getAddress().getPort(); }

    public int pusherPort() { return pusher.port(); }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer();
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        if (args.length > 1) server.start(port, Integer.parseInt(args[1])); else server.start(port);
        System.out.println("Stand-in API on http://127.0.0.1:" + server.port() + "/, Pusher on ws://127.0.0.1:" + server.pusherPort());
    }

    void route(String method, String path, Handler h) { add(method, path, h, false); }

    void open(String method, String path, Handler h) { add(method, path, h, true); }

    private void add(String method, String path, Handler h, boolean open) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(path.substring(last))).append("/?");
        routes.add(new Route(method, Pattern.compile(re.toString()), names, h, open));
    }

    /** The part of the path the routes match: whatever prefix the app's base URL adds is dropped. */
    static String tail(String p) {
        for (String mark : new String[]{"storage/", "mobile/", "analytics/"}) {
            int i = p.indexOf(mark);
            if (i >= 0) return p.substring(i);
        }
        return p.replaceAll("^/+", "");
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Object res = dispatch(ex);
            if (res instanceof Blob b) {
                type = b.type();
                out = b.bytes();
            } else {
                out = Store.GSON.toJson((JsonElement) res).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Http e) {
            code = e.code;
            out = Store.GSON.toJson(Store.obj("success", false, "message", e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = Store.GSON.toJson(Store.obj("success", false, "message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private Object dispatch(HttpExchange ex) throws Exception {
        String path = tail(ex.getRequestURI().getPath());
        String method = ex.getRequestMethod();
        Req r = new Req();
        r.path = path;
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = "http://" + (host != null ? host : "127.0.0.1:" + port());
        r.socketId = ex.getRequestHeaders().getFirst("X-Socket-ID");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        form(r.q, ex.getRequestURI().getRawQuery());
        parseBody(r, String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), ex.getRequestBody().readAllBytes());
        boolean pathKnown = false;
        for (Route rt : routes) {
            Matcher m = rt.pattern().matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!rt.method().equals(method)) continue;
            for (int i = 0; i < rt.names().size(); i++) r.pv.put(rt.names().get(i), m.group(i + 1));
            synchronized (store) {
                r.uid = store.userByAuth(auth);
                if (r.uid == null && !rt.open()) throw new Http(401, "Unauthenticated.");
                if (r.pv.containsKey("ws")) store.membership(r.ws(), r.uid);
                return rt.handler().handle(r);
            }
        }
        throw new Http(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found");
    }

    // ---- request bodies: JSON, form, multipart ----

    static void parseBody(Req r, String ctype, byte[] body) {
        if (body.length == 0) return;
        String lower = ctype.toLowerCase();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ctype);
        if (lower.contains("multipart/") && bm.find()) {
            multipart(r, body, bm.group(1));
            return;
        }
        String s = new String(body, StandardCharsets.UTF_8);
        r.raw = s;
        String t = s.trim();
        if (t.startsWith("{") || t.startsWith("[")) {
            try {
                JsonElement e = JsonParser.parseString(t);
                if (e.isJsonObject()) r.b = e.getAsJsonObject(); else r.b.add("_body", e);
                return;
            } catch (RuntimeException ignored) { }
        }
        if (!lower.contains("json")) form(r.b, s);
    }

    static void form(JsonObject into, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            putField(into, k, v);
        }
    }

    /** "a[]" and "a[0]" collect into an array "a", "a[key]" into an object "a". */
    static void putField(JsonObject into, String key, String value) {
        Matcher m = Pattern.compile("([^\\[]+)\\[([^]]*)]").matcher(key);
        if (!m.matches()) {
            into.addProperty(key, value);
            return;
        }
        String base = m.group(1), inner = m.group(2);
        if (inner.isEmpty() || inner.matches("\\d+")) {
            if (!into.has(base) || !into.get(base).isJsonArray()) into.add(base, new JsonArray());
            into.getAsJsonArray(base).add(value);
        } else {
            if (!into.has(base) || !into.get(base).isJsonObject()) into.add(base, new JsonObject());
            into.getAsJsonObject(base).addProperty(inner, value);
        }
    }

    private static void multipart(Req r, byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, sep, start);
            int next = indexOf(body, delim, headEnd + 4);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = group(head, "name=\"([^\"]*)\"");
            String file = group(head, "filename=\"([^\"]*)\"");
            String type = group(head, "(?i)Content-Type:\\s*([^\\r\\n]+)");
            if (file != null) r.files.put(name, new Blob(file, type != null ? type : "application/octet-stream", content));
            else if (name != null) putField(r.b, name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String group(String s, String re) {
        Matcher m = Pattern.compile(re).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** One request: path values, query, body (JSON object, form or multipart fields) and files. */
    static final class Req {
        String path, base, uid, socketId, raw;
        final Map<String, String> pv = new HashMap<>();
        final JsonObject q = new JsonObject();
        JsonObject b = new JsonObject();
        final Map<String, Blob> files = new HashMap<>();

        JsonElement get(String k) {
            JsonElement e = b.has(k) ? b.get(k) : q.get(k);
            return e == null || e.isJsonNull() ? null : e;
        }

        boolean has(String k) { return b.has(k) || q.has(k); }

        String s(String k) {
            JsonElement e = get(k);
            return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        Long l(String k) { return Store.toLong(get(k)); }

        Boolean bo(String k) { return Store.toBool(get(k)); }

        JsonArray arr(String k) { return Store.toArr(get(k)); }

        String p(String k) { return pv.get(k); }

        long pl(String k) {
            try { return Long.parseLong(pv.get(k)); } catch (NumberFormatException e) { throw new Http(404, "Bad id " + pv.get(k)); }
        }

        long ws() { return pl("ws"); }

        Blob file() { return files.isEmpty() ? null : files.values().iterator().next(); }
    }
}
