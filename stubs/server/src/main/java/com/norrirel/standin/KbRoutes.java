// Stand-in for the app's remote API server (not available here): the knowledge base - document
// tree (channels, private section, available, favourites, trash), content, moves, public links.
package com.norrirel.standin;

import static com.norrirel.standin.Store.arr;
import static com.norrirel.standin.Store.obj;
import static com.norrirel.standin.Store.ok;
import static com.norrirel.standin.Store.pub;
import static com.norrirel.standin.Store.str;
import static com.norrirel.standin.Store.toLong;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norrirel.standin.StandInServer.Http;
import com.norrirel.standin.StandInServer.Req;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

final class KbRoutes {
    private static final String WS = "mobile/v2/ws/{ws}/kb/articles";

    private KbRoutes() { }

    static void register(StandInServer s) {
        Store st = s.store;
        s.route("GET", WS, r -> {
            JsonObject root = privateRoot(st, r);
            List<JsonObject> channels = new ArrayList<>(), available = new ArrayList<>(), marks = new ArrayList<>(), trash = new ArrayList<>();
            for (JsonObject a : sorted(st.inWs("article", r.ws()))) {
                if (!visible(st, a, r.uid)) continue;
                boolean inTrash = a.get("_trash").getAsBoolean();
                if (inTrash && !a.get("_trash").equals(parentTrash(st, a))) trash.add(view(st, a, r.uid));
                if (inTrash || a.has("_root")) continue;
                if (toLong(a.get("parentId")) == null && !a.get("isPrivate").getAsBoolean()) channels.add(view(st, a, r.uid));
                if (a.get("isPrivate").getAsBoolean() && !r.uid.equals(str(a, "_author")) && WorkspaceRoutes.teamEntry(a, "user", r.uid, false) != null) available.add(view(st, a, r.uid));
            }
            for (String id : Store.strs(bookmarks(st, r))) {
                JsonObject a = st.get("article", id);
                if (a != null && !a.get("_trash").getAsBoolean() && visible(st, a, r.uid)) marks.add(view(st, a, r.uid));
            }
            return ok("private", view(st, root, r.uid), "available", arr(available), "bookmarks", arr(marks), "channels", arr(channels), "trash", arr(trash));
        });
        s.route("POST", WS, r -> ok("article", view(st, create(st, r, null), r.uid)));
        s.route("GET", WS + "/{id}", r -> ok("article", advanced(st, article(st, r), r.uid)));
        s.route("PUT", WS + "/{id}", r -> {
            JsonObject a = article(st, r);
            if (r.s("name") == null || r.s("name").isBlank()) throw new Http(422, "The name field is required.");
            a.addProperty("name", r.s("name").trim());
            return ok();
        });
        s.route("POST", WS + "/{id}/content", r -> {
            JsonObject a = article(st, r);
            JsonElement c = r.get("content");
            if (c != null && c.isJsonPrimitive()) {
                try { c = JsonParser.parseString(c.getAsString()); } catch (RuntimeException e) { c = obj("root", c.getAsString()); }
            }
            a.add("content", c != null && c.isJsonObject() ? c : new JsonObject());
            return ok();
        });
        s.route("PUT", WS + "/{id}/sharing", r -> {
            JsonObject a = article(st, r), sh = a.getAsJsonObject("sharing");
            if (r.has("isEnabled")) sh.addProperty("isEnabled", r.bo("isEnabled"));
            if (r.has("isIndexing")) sh.addProperty("isIndexing", r.bo("isIndexing"));
            if (!sh.has("key")) sh.addProperty("key", Store.token().substring(0, 16));
            return ok("sharing", sh, "link", r.base + "/mobile/v2/public/kb/" + str(sh, "key"));
        });
        s.open("GET", "mobile/v2/public/kb/{key}", r -> {
            for (JsonObject a : st.t("article").values()) {
                JsonObject sh = a.getAsJsonObject("sharing");
                if (r.p("key").equals(str(sh, "key")) && sh.get("isEnabled").getAsBoolean() && !a.get("_trash").getAsBoolean())
                    return ok("article", obj("id", a.get("id"), "name", a.get("name"), "content", a.get("content"), "cover", a.get("cover"), "avatar", a.get("avatar")));
            }
            throw new Http(404, "No such public document");
        });
        s.route("GET", WS + "/{id}/children", r -> {
            JsonObject a = article(st, r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : children(st, a, false)) if (visible(st, c, r.uid)) out.add(view(st, c, r.uid));
            return ok("articles", arr(out));
        });
        s.route("POST", WS + "/{id}/children", r -> ok("article", view(st, create(st, r, article(st, r)), r.uid)));
        s.route("POST", WS + "/{id}/move", r -> {
            JsonObject a = article(st, r);
            Long parentId = r.l("parentId");
            JsonObject parent = parentId == null ? null : st.find("article", parentId, r.ws());
            for (JsonObject p = parent; p != null; p = st.get("article", toLong(p.get("parentId"))))
                if (p == a) throw new Http(422, "A document cannot move into itself");
            if (a.has("_root")) throw new Http(422, "The private section cannot move");
            a.add("parentId", Store.tree(parentId));
            a.addProperty("isPrivate", parent != null && parent.get("isPrivate").getAsBoolean());
            List<JsonObject> siblings = parent == null ? sorted(st.all("article", x -> x.get("_ws").getAsLong() == r.ws() && toLong(x.get("parentId")) == null))
                : children(st, parent, true);
            siblings.remove(a);
            int at = 0;
            for (int i = 0; i < siblings.size(); i++) if (Objects.equals(toLong(siblings.get(i).get("id")), r.l("upperArticleId"))) at = i + 1;
            siblings.add(at, a);
            for (int i = 0; i < siblings.size(); i++) siblings.get(i).addProperty("_pos", i);
            return ok();
        });
        s.route("POST", WS + "/{id}/bookmark", r -> {
            JsonObject a = article(st, r);
            List<String> marks = Store.strs(bookmarks(st, r));
            if (!marks.remove(str(a, "id"))) insertAfter(marks, str(a, "id"), r.s("upperArticleId"));
            st.user(r.uid).getAsJsonObject("_kbBookmarks").add(String.valueOf(r.ws()), arr(marks));
            return ok();
        });
        s.route("POST", WS + "/{id}/bookmark/move", r -> {
            JsonObject a = article(st, r);
            List<String> marks = Store.strs(bookmarks(st, r));
            if (!marks.remove(str(a, "id"))) throw new Http(422, "Not a favourite");
            insertAfter(marks, str(a, "id"), r.s("upperArticleId"));
            st.user(r.uid).getAsJsonObject("_kbBookmarks").add(String.valueOf(r.ws()), arr(marks));
            return ok();
        });
        s.route("POST", WS + "/{id}/restore", r -> {
            trash(st, article(st, r), false);
            return ok();
        });
        s.route("DELETE", WS + "/{id}/trash", r -> {
            JsonObject a = article(st, r);
            if (a.has("_root")) throw new Http(422, "The private section cannot be deleted");
            trash(st, a, true);
            return ok();
        });
        s.route("DELETE", WS + "/{id}", r -> {
            JsonObject a = article(st, r);
            if (a.has("_root")) throw new Http(422, "The private section cannot be deleted");
            delete(st, a);
            return ok();
        });
        s.route("DELETE", WS + "/{id}/cover", r -> {
            article(st, r).add("cover", null);
            return ok();
        });
        s.route("POST", WS + "/{id}/cover", r -> {
            JsonObject a = article(st, r), c = st.avatar(r);
            a.add("cover", c);
            return ok("cover", c);
        });
        s.route("POST", WS + "/{id}/avatar", r -> {
            JsonObject a = article(st, r), c = st.avatar(r);
            a.add("avatar", c);
            return ok("avatar", c);
        });
        s.route("GET", "mobile/v2/ws/{ws}/search/kb", r -> TaskRoutes.search(r,
            st.all("article", a -> a.get("_ws").getAsLong() == r.ws() && !a.get("_trash").getAsBoolean() && !a.has("_root") && visible(st, a, r.uid)),
            a -> str(a, "name") + " " + Store.GSON.toJson(a.get("content")), a -> {
                List<JsonObject> crumbs = new ArrayList<>();
                for (JsonObject p = st.get("article", toLong(a.get("parentId"))); p != null; p = st.get("article", toLong(p.get("parentId"))))
                    crumbs.add(0, obj("id", p.get("id"), "name", p.get("name")));
                return obj("id", a.get("id"), "title", a.get("name"), "avatar", a.get("avatar"), "breadcrumbs", arr(crumbs));
            }, "articles"));
    }

    private static JsonObject create(Store st, Req r, JsonObject parent) {
        String name = r.s("name") == null || r.s("name").isBlank() ? "Untitled" : r.s("name").trim();
        JsonElement content = r.get("content");
        JsonObject a = st.add("article", obj("name", name, "isPrivate", parent != null && parent.get("isPrivate").getAsBoolean(),
            "parentId", parent == null ? null : parent.get("id"), "content", content != null && content.isJsonObject() ? content : new JsonObject(),
            "sharing", obj("isEnabled", false, "isIndexing", false), "_author", r.uid, "_trash", false, "teams", new JsonArray(),
            "_pos", parent == null ? st.inWs("article", r.ws()).size() : children(st, parent, true).size(), "_ws", r.ws()), true);
        if (parent != null) a.add("teams", parent.get("teams").deepCopy());
        return a;
    }

    /** The user's own private section in this workspace, made on first use. */
    private static JsonObject privateRoot(Store st, Req r) {
        for (JsonObject a : st.inWs("article", r.ws())) if (r.uid.equals(str(a, "_root"))) return a;
        JsonObject a = st.add("article", obj("name", "Private", "isPrivate", true, "content", new JsonObject(),
            "sharing", obj("isEnabled", false, "isIndexing", false), "_author", r.uid, "_root", r.uid, "_trash", false,
            "teams", new JsonArray(), "_pos", -1, "_ws", r.ws()), true);
        return a;
    }

    static boolean visible(Store st, JsonObject a, String uid) {
        return !a.get("isPrivate").getAsBoolean() || uid.equals(str(a, "_author")) || WorkspaceRoutes.teamEntry(a, "user", uid, false) != null;
    }

    private static JsonObject article(Store st, Req r) {
        JsonObject a = st.find("article", r.p("id"), r.ws());
        if (!visible(st, a, r.uid)) throw new Http(403, "No access to this document");
        return a;
    }

    private static JsonElement parentTrash(Store st, JsonObject a) {
        JsonObject p = st.get("article", toLong(a.get("parentId")));
        return p == null ? null : p.get("_trash");
    }

    private static List<JsonObject> sorted(List<JsonObject> list) {
        list.sort(Comparator.comparingDouble(a -> a.get("_pos").getAsDouble()));
        return list;
    }

    private static List<JsonObject> children(Store st, JsonObject a, boolean withTrash) {
        long id = a.get("id").getAsLong();
        return sorted(st.all("article", c -> Objects.equals(toLong(c.get("parentId")), id) && (withTrash || !c.get("_trash").getAsBoolean())));
    }

    private static void trash(Store st, JsonObject a, boolean on) {
        a.addProperty("_trash", on);
        for (JsonObject c : children(st, a, true)) trash(st, c, on);
    }

    private static void delete(Store st, JsonObject a) {
        for (JsonObject c : children(st, a, true)) delete(st, c);
        st.remove("article", a.get("id"));
    }

    private static JsonArray bookmarks(Store st, Req r) {
        JsonObject u = st.user(r.uid);
        if (!u.has("_kbBookmarks")) u.add("_kbBookmarks", new JsonObject());
        JsonElement e = u.getAsJsonObject("_kbBookmarks").get(String.valueOf(r.ws()));
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    private static void insertAfter(List<String> list, String id, String upper) {
        int at = upper == null ? 0 : list.indexOf(upper) + 1;
        list.add(Math.max(0, at), id);
    }

    static JsonObject view(Store st, JsonObject a, String uid) {
        JsonObject v = pub(a);
        v.remove("content");
        v.remove("sharing");
        v.addProperty("hasChildren", !children(st, a, false).isEmpty());
        v.addProperty("isCurrentUserBookmark", Collections.frequency(Store.strs(st.user(uid).has("_kbBookmarks")
            ? st.user(uid).getAsJsonObject("_kbBookmarks").get(String.valueOf(a.get("_ws").getAsLong())) : null), str(a, "id")) > 0);
        return v;
    }

    private static JsonObject advanced(Store st, JsonObject a, String uid) {
        JsonObject v = view(st, a, uid);
        v.add("content", a.get("content"));
        v.add("sharing", a.get("sharing"));
        return v;
    }
}
