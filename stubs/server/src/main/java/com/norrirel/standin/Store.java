// Stand-in for the app's remote API server (not available here): the one in-memory store behind
// every handler (entities as JSON objects per kind; keys starting with "_" are internal).
package com.norrirel.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.norrirel.standin.StandInServer.Blob;
import com.norrirel.standin.StandInServer.Http;
import com.norrirel.standin.StandInServer.Req;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Store {
    static final Gson GSON = new Gson();
    static final String DIR = "App\\Events\\Broadcasts\\Mobile\\V2\\";
    static final SecureRandom RANDOM = new SecureRandom();

    final StandInServer srv;
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Blob> blobs = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> tables = new HashMap<>();
    private long seq = 1000;

    Store(StandInServer srv) { this.srv = srv; }

    // ---- tables ----

    Map<String, JsonObject> t(String kind) { return tables.computeIfAbsent(kind, k -> new LinkedHashMap<>()); }

    long next() { return ++seq; }

    /** Stores o under a new id: a JSON number for numeric kinds, a string otherwise. */
    JsonObject add(String kind, JsonObject o, boolean numeric) {
        long id = next();
        if (numeric) o.addProperty("id", id); else o.addProperty("id", String.valueOf(id));
        t(kind).put(String.valueOf(id), o);
        return o;
    }

    JsonObject get(String kind, Object id) { return id == null ? null : t(kind).get(String.valueOf(id)); }

    JsonObject find(String kind, Object id, long ws) {
        JsonObject o = get(kind, id);
        if (o == null || (o.has("_ws") && o.get("_ws").getAsLong() != ws)) throw new Http(404, kind + " " + id + " not found");
        return o;
    }

    List<JsonObject> all(String kind, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : t(kind).values()) if (p.test(o)) out.add(o);
        return out;
    }

    List<JsonObject> inWs(String kind, long ws) { return all(kind, o -> o.has("_ws") && o.get("_ws").getAsLong() == ws); }

    void remove(String kind, Object id) { t(kind).remove(String.valueOf(id)); }

    // ---- JSON helpers ----

    static JsonElement tree(Object v) {
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e : GSON.toJsonTree(v);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonObject ok(Object... kv) {
        JsonObject o = obj(kv);
        o.addProperty("success", true);
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object v : items) a.add(tree(v));
        return a;
    }

    /** A copy without the internal "_" keys. */
    static JsonObject pub(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy());
        return c;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Long toLong(JsonElement e) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        String s = e.getAsString().trim();
        if (s.isEmpty() || s.equals("null")) return null;
        try { return Long.parseLong(s); } catch (NumberFormatException x) {
            try { return (long) Double.parseDouble(s); } catch (NumberFormatException y) { return null; }
        }
    }

    static Boolean toBool(JsonElement e) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        String s = p.getAsString().trim();
        return s.equals("1") || s.equalsIgnoreCase("true");
    }

    static JsonArray toArr(JsonElement e) {
        if (e == null || e.isJsonNull()) return new JsonArray();
        if (e.isJsonArray()) return e.getAsJsonArray();
        if (e.isJsonPrimitive() && e.getAsString().isEmpty()) return new JsonArray();
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    static List<String> strs(JsonElement e) {
        List<String> out = new ArrayList<>();
        for (JsonElement x : toArr(e)) if (!x.isJsonNull()) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
        return out;
    }

    static long now() { return System.currentTimeMillis() / 1000; }

    static String token() { return HexFormat.of().formatHex(randomBytes(20)); }

    static byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return b;
    }

    // ---- users and membership ----

    JsonObject user(String id) { return get("user", id); }

    JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonObject u : t("user").values()) if (email.trim().equalsIgnoreCase(str(u, "email"))) return u;
        return null;
    }

    JsonObject newUser(String email, String password) {
        JsonObject u = add("user", obj("email", email.trim(), "first_name", "", "last_name", "", "middle_name", "",
            "position", "", "about", "", "language", "ru",
            "socials", obj("yandex", false, "vkontakte", false), "onboarding", obj("isCompleted", false)), false);
        u.addProperty("uid", "uid-" + str(u, "id"));
        if (password != null) u.addProperty("_password", password);
        return u;
    }

    String issueToken(String uid) {
        String tok = token();
        tokens.put(tok, uid);
        return tok;
    }

    String userByAuth(String header) {
        if (header == null) return null;
        String tok = header.replaceFirst("(?i)^Bearer\\s+", "").trim();
        return tokens.get(tok);
    }

    static String name(JsonObject u) {
        String n = ((str(u, "first_name") == null ? "" : str(u, "first_name")) + " " + (str(u, "last_name") == null ? "" : str(u, "last_name"))).trim();
        return n.isEmpty() ? str(u, "email").replaceFirst("@.*", "") : n;
    }

    static JsonObject userView(JsonObject u) {
        JsonObject v = pub(u);
        v.addProperty("name", name(u));
        return v;
    }

    JsonObject workspace(long ws) {
        JsonObject w = get("workspace", ws);
        if (w == null) throw new Http(404, "Workspace " + ws + " not found");
        return w;
    }

    JsonObject members(long ws) { return workspace(ws).getAsJsonObject("_members"); }

    void membership(long ws, String uid) {
        if (uid != null && !members(ws).has(uid)) throw new Http(403, "Not a member of workspace " + ws);
    }

    JsonObject memberView(JsonObject u, long ws) {
        JsonObject w = workspace(ws), m = w.getAsJsonObject("_members").getAsJsonObject(str(u, "id"));
        JsonObject avatar = u.getAsJsonObject("avatar");
        String logo = avatar != null && avatar.has("images") ? str(avatar.getAsJsonObject("images"), "medium") : "";
        return obj("id", str(u, "id"), "email", str(u, "email"), "name", name(u), "logo", logo,
            "last_name", str(u, "last_name"), "first_name", str(u, "first_name"), "middle_name", str(u, "middle_name"),
            "position", str(u, "position"), "about", str(u, "about"), "availableServices", m.get("services"),
            "isOwner", str(u, "id").equals(str(w, "creatorId")), "roleId", m.get("roleId"));
    }

    int role(long ws, String uid) {
        JsonObject m = members(ws).getAsJsonObject(uid);
        return m == null ? 0 : m.get("roleId").getAsInt();
    }

    // ---- realtime and notifications ----

    /** Sends an event to every member of the workspace except the socket that made the change. */
    void emit(long ws, String event, JsonObject data, Req r) {
        JsonObject w = get("workspace", ws);
        if (w != null) emitTo(w.getAsJsonObject("_members").keySet(), event, data, r == null ? null : r.socketId);
    }

    void emitTo(Collection<String> users, String event, JsonObject data, String exceptSocket) {
        if (srv.pusher == null) return;
        String json = GSON.toJson(data);
        for (String u : users) srv.pusher.send("private-Mobile.User." + u, event, json, exceptSocket);
    }

    /** A notification for user "to" about an entity; ids shrink so the app's ORDER BY id lists the newest first. */
    void notify(String to, Req r, long ws, String type, String service, String text, JsonObject entity) {
        if (user(to) == null || user(to).has("_pending")) return;
        JsonObject from = user(r.uid), w = workspace(ws);
        JsonObject body = obj("text", text, "nodes", arr(List.of(
            obj("type", "initiator", "initiator", obj("type", "user", "name", name(from), "user", userView(from))),
            obj("type", "text", "text", text),
            obj("type", "entity", "text", str(entity, "title"), "entity", entity))));
        JsonArray crumbs = arr(List.of(obj("type", "service", "service", service),
            obj("type", "entity", "entity", obj("type", "workspace", "id", ws, "title", str(w, "name"), "avatar", w.get("avatar")))));
        String id = String.format("%013d", 9_999_999_999_999L - next());
        JsonObject n = obj("id", id, "type", type, "body", body, "breadcrumbs", crumbs, "createdAt", now(),
            "isRead", false, "workspaceId", ws, "_user", to, "_archived", false);
        t("notification").put(id, n);
        emitTo(List.of(to), DIR + "NotificationFeedEvent", obj("notification", pub(n)), null);
    }

    // ---- files, avatars, generated images ----

    String putBlob(Blob b) {
        String key = next() + "-" + HexFormat.of().formatHex(randomBytes(6));
        blobs.put(key, b);
        return key;
    }

    static String link(Req r, String key, String name) {
        return r.base + "/storage/files/" + key + "/" + java.net.URLEncoder.encode(name == null ? "file" : name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    /** A generated one-colour picture whose colour follows from the seed. */
    static String genImage(Req r, String seed) {
        return r.base + "/storage/gen/" + String.format("%06x", seed.hashCode() & 0xFFFFFF) + ".png";
    }

    static JsonObject images(String url) {
        return obj("tiny", url, "small", url, "medium", url, "big", url, "original", url);
    }

    static JsonObject color(String id) {
        if (id == null) return null;
        int n = Math.floorMod(id.hashCode(), 360);
        java.awt.Color c = java.awt.Color.getHSBColor(n / 360f, 0.55f, 0.85f);
        return obj("id", id, "name", "Color " + id, "backgroundHex", String.format("#%06X", c.getRGB() & 0xFFFFFF), "textHex", "#FFFFFF");
    }

    /** The avatar or cover the app sends: an upload (multipart), a link, or an item of the catalogue. */
    JsonObject avatar(Req r) {
        Blob f = r.file();
        String type = r.s("objectType");
        JsonObject a;
        if (f != null) {
            String key = putBlob(f);
            a = obj("objectType", "upload", "objectId", key, "images", images(link(r, key, f.name())));
        } else if (type == null) {
            if (r.s("colorId") == null) return null;
            a = new JsonObject();
        } else if (type.equals("link")) {
            JsonElement id = r.get("objectId");
            String url = id != null && id.isJsonObject() ? str(id.getAsJsonObject(), "image") : r.s("objectId");
            a = obj("objectType", "link", "objectId", url, "images", images(url));
        } else {
            a = obj("objectType", type, "objectId", r.s("objectId"), "images", images(genImage(r, type + r.s("objectId"))));
        }
        String colorId = r.s("colorId");
        if (colorId != null) {
            a.addProperty("colorId", colorId);
            a.add("color", color(colorId));
        }
        return a;
    }

    static byte[] png(int rgb) {
        int w = 32;
        byte[] raw = new byte[w * (1 + w * 3)];
        for (int y = 0; y < w; y++) for (int x = 0; x < w; x++) {
            int i = y * (1 + w * 3) + 1 + x * 3;
            raw[i] = (byte) (rgb >> 16);
            raw[i + 1] = (byte) (rgb >> 8);
            raw[i + 2] = (byte) rgb;
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
