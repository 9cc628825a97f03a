// Stand-in for the app's remote API server (not available here): workspaces, members, roles,
// invitations, service permissions, tags, custom fields and per-entity team access.
package com.norrirel.standin;

import static com.norrirel.standin.Store.arr;
import static com.norrirel.standin.Store.obj;
import static com.norrirel.standin.Store.ok;
import static com.norrirel.standin.Store.pub;
import static com.norrirel.standin.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norrirel.standin.StandInServer.Http;
import com.norrirel.standin.StandInServer.Req;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class WorkspaceRoutes {
    static final List<JsonObject> ROLES = List.of(obj("id", 1, "title", "Owner", "type", "super_admin"),
        obj("id", 2, "title", "Admin", "type", "admin"), obj("id", 3, "title", "Member", "type", "member"),
        obj("id", 4, "title", "Guest", "type", "guest"));
    static final String[] SERVICES = {"taskManager", "knowledgeBase", "crm", "users", "analytics"};
    /** The {entity}/{entityType} path parts of team access routes and the store kinds they name. */
    static final Map<String, String> KINDS = Map.of("tm/projects", "project", "tm/boards", "board", "tm/portfolios", "portfolio",
        "crm/funnels", "funnel", "kb/articles", "article");
    private static final String V2 = "mobile/v2/", V3 = "mobile/v3/";

    private WorkspaceRoutes() { }

    static void register(StandInServer s) {
        Store st = s.store;
        s.route("GET", V2 + "ws", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject w : st.all("workspace", w -> w.getAsJsonObject("_members").has(r.uid))) list.add(view(st, w, r.uid));
            return ok("workspaces", arr(list));
        });
        s.route("POST", V2 + "ws", r -> {
            String title = r.s("title");
            if (title == null || title.isBlank()) throw new Http(422, "The title field is required.");
            JsonObject w = st.add("workspace", obj("name", title.trim(), "description", r.s("description") == null ? "" : r.s("description"),
                "creatorId", r.uid, "_members", new JsonObject()), true);
            addMember(st, w, r.uid, 1);
            JsonObject v = view(st, w, r.uid);
            st.emitTo(List.of(r.uid), Store.DIR + "WorkspaceCreatedBroadcastEvent", obj("workspace", v), r.socketId);
            return ok("workspace", v);
        });
        s.route("POST", V2 + "ws/{ws}", r -> {
            admin(st, r);
            JsonObject w = st.workspace(r.ws());
            if (r.s("title") != null && !r.s("title").isBlank()) w.addProperty("name", r.s("title").trim());
            if (r.s("description") != null) w.addProperty("description", r.s("description"));
            changed(st, r);
            return ok("workspace", view(st, w, r.uid));
        });
        s.route("DELETE", V2 + "ws/{ws}", r -> {
            if (st.role(r.ws(), r.uid) != 1) throw new Http(403, "Only the owner can delete the workspace");
            st.emit(r.ws(), Store.DIR + "WorkspaceDeletedBroadcastEvent", obj("workspace", obj("id", r.ws())), r);
            for (String kind : new ArrayList<>(List.of("project", "portfolio", "board", "column", "task", "comment", "file", "tag", "field",
                "funnel", "status", "deal", "contact", "organization", "article"))) st.t(kind).values().removeIf(o -> o.has("_ws") && o.get("_ws").getAsLong() == r.ws());
            st.remove("workspace", r.ws());
            return ok();
        });
        s.route("POST", V2 + "ws/{ws}/avatar", r -> {
            admin(st, r);
            JsonObject a = st.avatar(r);
            st.workspace(r.ws()).add("avatar", a);
            st.emit(r.ws(), a == null ? "workspace.avatar.deleted" : "workspace.avatar.updated", obj("workspaceId", r.ws(), "avatar", a), r);
            return ok("avatar", a);
        });
        s.route("POST", V2 + "ws/{ws}/invites", r -> {
            admin(st, r);
            for (JsonElement e : r.arr("users")) {
                JsonObject u = e.getAsJsonObject();
                Long role = Store.toLong(u.get("roleId"));
                invite(st, r, str(u, "email"), null, role == null ? 3 : role.intValue());
            }
            return ok();
        });
        s.route("POST", V2 + "ws/{ws}/invite", r -> {
            admin(st, r);
            invite(st, r, r.s("email"), r.s("name"), 3);
            return ok();
        });
        s.route("POST", V2 + "ws/{ws}/revoke", r -> {
            String who = r.s("userId") == null ? r.uid : r.s("userId");
            if (!who.equals(r.uid)) admin(st, r);
            if (who.equals(str(st.workspace(r.ws()), "creatorId"))) throw new Http(422, "The owner cannot leave the workspace");
            if (st.members(r.ws()).remove(who) == null) throw new Http(404, "Not a member");
            st.emit(r.ws(), "workspace.member.removed", obj("workspaceId", r.ws(), "id", who), r);
            st.emitTo(List.of(who), "workspace.member.removed", obj("workspaceId", r.ws(), "id", who), r.socketId);
            return ok();
        });
        s.route("GET", V2 + "ws/{ws}/members", r -> {
            List<JsonObject> team = new ArrayList<>();
            for (String id : st.members(r.ws()).keySet()) if (st.user(id) != null) team.add(st.memberView(st.user(id), r.ws()));
            return ok("team", arr(team));
        });
        s.route("POST", V2 + "ws/{ws}/members/{member}/roles/{role}", r -> {
            admin(st, r);
            JsonObject m = member(st, r, r.p("member"));
            int role = (int) r.pl("role");
            if (role < 1 || role > ROLES.size()) throw new Http(422, "Unknown role");
            if (r.p("member").equals(str(st.workspace(r.ws()), "creatorId"))) throw new Http(422, "The owner's role cannot change");
            m.addProperty("roleId", role);
            st.emit(r.ws(), "workspace.member.updated", obj("workspaceId", r.ws(), "member", st.memberView(st.user(r.p("member")), r.ws())), r);
            return ok();
        });
        s.route("POST", V2 + "ws/{ws}/members/{member}/service-permission", r -> {
            admin(st, r);
            String service = r.s("service");
            if (service == null || !List.of(SERVICES).contains(service)) throw new Http(422, "Unknown service");
            member(st, r, r.p("member")).getAsJsonObject("services").addProperty(service, Boolean.TRUE.equals(r.bo("value")));
            st.emit(r.ws(), "workspace.member.updated", obj("workspaceId", r.ws(), "member", st.memberView(st.user(r.p("member")), r.ws())), r);
            return ok();
        });
        s.route("POST", V2 + "ws/{ws}/invitation-links", r -> {
            admin(st, r);
            String code = Store.token().substring(0, 12);
            st.workspace(r.ws()).addProperty("invitationCode", code);
            st.workspace(r.ws()).add("_invitation", obj("type", r.s("type"), "id", r.s("id")));
            return ok("code", code);
        });
        s.route("DELETE", V2 + "ws/{ws}/invitation-links/{code}", r -> {
            JsonObject w = st.workspace(r.ws());
            if (!r.p("code").equals(str(w, "invitationCode"))) throw new Http(404, "No such invitation link");
            w.remove("invitationCode");
            return ok();
        });

        // tags
        s.route("POST", V2 + "ws/{ws}/tags/create", r -> {
            String title = r.s("title");
            if (title == null || title.isBlank()) throw new Http(422, "The title field is required.");
            JsonObject tag = st.add("tag", obj("title", title.trim(), "color", str(Store.color("tag" + title), "backgroundHex"), "_ws", r.ws()), true);
            st.emit(r.ws(), "workspace.tag.created", obj("workspaceId", r.ws(), "tag", pub(tag)), r);
            return ok("tag", pub(tag));
        });
        s.route("POST", V2 + "ws/{ws}/tags/{tag}/rename", r -> tagChange(st, r, "title", r.s("title")));
        s.route("POST", V2 + "ws/{ws}/tags/{tag}/change-color", r -> tagChange(st, r, "color", r.s("color")));
        s.route("POST", V2 + "ws/{ws}/tags/{tag}/delete", r -> {
            st.find("tag", r.p("tag"), r.ws());
            st.remove("tag", r.p("tag"));
            long id = r.pl("tag");
            for (String kind : new String[]{"task", "deal"}) for (JsonObject o : st.inWs(kind, r.ws())) if (o.has("tags")) {
                JsonArray kept = new JsonArray();
                for (JsonElement e : o.getAsJsonArray("tags")) if (e.getAsLong() != id) kept.add(e);
                o.add("tags", kept);
            }
            st.emit(r.ws(), "workspace.tag.deleted", obj("workspaceId", r.ws(), "tagId", id), r);
            return ok();
        });

        // custom fields
        s.route("GET", V3 + "ws/{ws}/custom-fields", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : st.inWs("field", r.ws())) list.add(pub(f));
            return ok("data", arr(list));
        });
        s.route("POST", V3 + "ws/{ws}/custom-fields", r -> {
            String type = r.s("type");
            if (type == null) throw new Http(422, "The type field is required.");
            JsonObject config = r.get("config") != null && r.get("config").isJsonObject() ? r.get("config").getAsJsonObject() : new JsonObject();
            String name = r.s("name") != null ? r.s("name") : str(config, "name") != null ? str(config, "name") : type;
            JsonObject f = st.add("field", obj("name", name, "type", type, "parent", r.get("parent"), "options", new JsonArray(),
                "config", config, "_ws", r.ws()), false);
            st.emit(r.ws(), "custom_fields.created", obj("workspaceId", r.ws(), "customField", pub(f)), r);
            return ok("data", pub(f));
        });
        s.route("PUT", V3 + "ws/{ws}/custom-fields/{field}", r -> {
            JsonObject f = st.find("field", r.p("field"), r.ws());
            for (String k : new String[]{"name", "type", "config", "parent"}) if (r.get(k) != null) f.add(k, r.get(k));
            st.emit(r.ws(), "custom_fields.updated", obj("workspaceId", r.ws(), "customField", pub(f)), r);
            return ok();
        });
        s.route("DELETE", V3 + "ws/{ws}/custom-fields/{field}", r -> {
            st.find("field", r.p("field"), r.ws());
            st.remove("field", r.p("field"));
            st.emit(r.ws(), "custom_fields.deleted", obj("workspaceId", r.ws(), "customFieldId", r.p("field")), r);
            return ok();
        });
        s.route("POST", V3 + "ws/{ws}/custom-fields/{field}/transfer", r -> {
            JsonObject f = st.find("field", r.p("field"), r.ws());
            if (r.get("parent") != null) f.add("parent", r.get("parent"));
            st.emit(r.ws(), "custom_fields.transferred", obj("workspaceId", r.ws(), "customFieldId", r.p("field"), "parent", f.get("parent")), r);
            return ok();
        });
        s.route("POST", V3 + "ws/{ws}/custom-fields/{field}/options", r -> {
            JsonObject f = st.find("field", r.p("field"), r.ws());
            JsonObject o = obj("id", String.valueOf(st.next()), "name", r.s("name"), "color", r.s("color"));
            f.getAsJsonArray("options").add(o);
            st.emit(r.ws(), "custom_fields.options.created", obj("workspaceId", r.ws(), "customFieldId", r.p("field"), "option", o), r);
            return ok("option", o);
        });
        s.route("PUT", V3 + "ws/{ws}/custom-fields/{field}/options/{option}", r -> {
            JsonObject o = option(st, r);
            for (String k : new String[]{"name", "color"}) if (r.s(k) != null) o.addProperty(k, r.s(k));
            st.emit(r.ws(), "custom_fields.options.updated", obj("workspaceId", r.ws(), "customFieldId", r.p("field"), "option", o), r);
            return ok();
        });
        s.route("DELETE", V3 + "ws/{ws}/custom-fields/{field}/options/{option}", r -> {
            JsonObject o = option(st, r);
            st.find("field", r.p("field"), r.ws()).getAsJsonArray("options").remove(o);
            st.emit(r.ws(), "custom_fields.options.deleted", obj("workspaceId", r.ws(), "customFieldId", r.p("field"), "optionId", r.p("option")), r);
            return ok();
        });

        // access of one project, board, portfolio, funnel or document
        s.route("POST", V2 + "ws/{ws}/{entity}/{type}/{id}/team/invite", r -> {
            JsonObject e = entity(st, r);
            JsonObject u = invite(st, r, r.s("email"), r.s("name"), 4);
            teamEntry(e, "user", str(u, "id"), true).addProperty("permission", "edit");
            return ok();
        });
        s.route("POST", V2 + "ws/{ws}/{entity}/{type}/{id}/team/permission", r -> {
            JsonObject e = entity(st, r);
            String type = r.s("type") == null ? "user" : r.s("type");
            teamEntry(e, type, r.s("id"), true).addProperty("permission", r.s("permission"));
            return ok();
        });
        s.route("POST", V2 + "ws/{ws}/{entity}/{type}/{id}/team/revoke", r -> {
            JsonObject e = entity(st, r);
            JsonObject entry = teamEntry(e, r.s("type") == null ? "user" : r.s("type"), r.s("id"), false);
            if (entry == null) throw new Http(404, "Not in the team");
            e.getAsJsonArray("teams").remove(entry);
            return ok();
        });
        s.route("POST", V2 + "ws/{ws}/{entity}/{type}/{id}/team/default-permission", r -> {
            entity(st, r).addProperty("defaultPermission", r.s("permission"));
            return ok();
        });
        s.route("POST", V2 + "ws/{ws}/tm/boards/{id}/invite", r -> {
            member(st, r, r.s("userId"));
            teamEntry(st.find("board", r.p("id"), r.ws()), "user", r.s("userId"), true).addProperty("permission", "edit");
            return ok();
        });
        s.route("POST", V2 + "ws/{ws}/tm/boards/{id}/revoke", r -> {
            JsonObject b = st.find("board", r.p("id"), r.ws()), entry = teamEntry(b, "user", r.s("userId"), false);
            if (entry != null) b.getAsJsonArray("teams").remove(entry);
            return ok();
        });
    }

    static JsonObject view(Store st, JsonObject w, String uid) {
        long ws = w.get("id").getAsLong();
        JsonObject v = pub(w);
        v.add("team", arr(new ArrayList<>(w.getAsJsonObject("_members").keySet())));
        v.add("teams", new JsonArray());
        List<JsonObject> tags = new ArrayList<>();
        for (JsonObject t : st.inWs("tag", ws)) tags.add(pub(t));
        v.add("tags", arr(tags));
        v.add("roles", arr(ROLES));
        v.addProperty("meIsAdmin", st.role(ws, uid) == 1 || st.role(ws, uid) == 2);
        v.addProperty("paid", true);
        v.addProperty("isTrial", false);
        v.addProperty("tariffId", "workspace_business");
        v.addProperty("maxUserCount", 100);
        v.addProperty("maxProjectCount", 1000);
        return v;
    }

    static void addMember(Store st, JsonObject w, String uid, int role) {
        JsonObject services = new JsonObject();
        for (String s : SERVICES) services.addProperty(s, true);
        w.getAsJsonObject("_members").add(uid, obj("roleId", role, "services", services));
    }

    /** Adds the person with this e-mail to the workspace; one not registered yet becomes a pending account. */
    static JsonObject invite(Store st, Req r, String email, String name, int role) {
        if (email == null || !email.contains("@")) throw new Http(422, "The email must be a valid email address.");
        JsonObject u = st.userByEmail(email);
        if (u == null) {
            u = st.newUser(email, null);
            u.addProperty("_pending", true);
            if (name != null) u.addProperty("first_name", name);
        }
        String id = str(u, "id");
        JsonObject w = st.workspace(r.ws());
        if (!w.getAsJsonObject("_members").has(id)) {
            addMember(st, w, id, role);
            st.emit(r.ws(), "workspace.member.invited", obj("workspaceId", r.ws(), "member", st.memberView(u, r.ws())), r);
            st.notify(id, r, r.ws(), "WORKSPACE_INVITE", "users", "invited you to the workspace",
                obj("type", "workspace", "id", r.ws(), "title", str(w, "name")));
        }
        return u;
    }

    static void admin(Store st, Req r) {
        int role = st.role(r.ws(), r.uid);
        if (role != 1 && role != 2) throw new Http(403, "Only workspace admins may do this");
    }

    static JsonObject member(Store st, Req r, String uid) {
        JsonObject m = uid == null ? null : st.members(r.ws()).getAsJsonObject(uid);
        if (m == null) throw new Http(404, "Member " + uid + " not found");
        return m;
    }

    static void changed(Store st, Req r) {
        JsonObject v = view(st, st.workspace(r.ws()), r.uid);
        st.emit(r.ws(), "workspace.updated", obj("workspace", v), r);
    }

    private static JsonObject tagChange(Store st, Req r, String key, String value) {
        JsonObject tag = st.find("tag", r.p("tag"), r.ws());
        if (value == null || value.isBlank()) throw new Http(422, "The " + key + " field is required.");
        tag.addProperty(key, value);
        st.emit(r.ws(), "workspace.tag.updated", obj("workspaceId", r.ws(), "tag", pub(tag)), r);
        return ok();
    }

    private static JsonObject option(Store st, Req r) {
        for (JsonElement e : st.find("field", r.p("field"), r.ws()).getAsJsonArray("options"))
            if (r.p("option").equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        throw new Http(404, "Option not found");
    }

    private static JsonObject entity(Store st, Req r) {
        String kind = KINDS.get(r.p("entity") + "/" + r.p("type"));
        if (kind == null) throw new Http(404, "Unknown entity " + r.p("entity") + "/" + r.p("type"));
        return st.find(kind, r.p("id"), r.ws());
    }

    static JsonObject teamEntry(JsonObject e, String type, String id, boolean create) {
        if (!e.has("teams")) e.add("teams", new JsonArray());
        for (JsonElement x : e.getAsJsonArray("teams"))
            if (type.equals(str(x.getAsJsonObject(), "type")) && String.valueOf(id).equals(str(x.getAsJsonObject(), "id"))) return x.getAsJsonObject();
        if (!create) return null;
        JsonObject entry = obj("type", type, "id", id, "permission", "read");
        e.getAsJsonArray("teams").add(entry);
        return entry;
    }
}
