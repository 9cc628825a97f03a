// Stand-in for the app's remote API server (not available here): the task manager - folders
// (portfolios), projects, boards, columns, tasks with their settings, comments, files, signatures.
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
import com.norrirel.standin.StandInServer.Blob;
import com.norrirel.standin.StandInServer.Http;
import com.norrirel.standin.StandInServer.Req;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class TaskRoutes {
    private static final String WS = "mobile/v2/ws/{ws}/", WS3 = "mobile/v3/ws/{ws}/";
    private static final String[] TEXT = {"title", "description", "type", "imageUrl"};
    private static final String[] NUMBERS = {"parentId", "startDateTime", "dueDateTime", "duration", "priority"};
    private static final String[] FLAGS = {"startHasTime", "dueHasTime", "completed"};

    private TaskRoutes() { }

    static void register(StandInServer s) {
        Store st = s.store;
        // folders and projects
        s.route("GET", WS + "tm/portfolios/hierarchy", r -> {
            List<JsonObject> portfolios = new ArrayList<>(), projects = new ArrayList<>();
            for (JsonObject p : st.inWs("portfolio", r.ws())) portfolios.add(portfolioView(p));
            for (JsonObject p : st.inWs("project", r.ws())) projects.add(projectView(st, p, r.uid));
            return ok("portfolios", arr(portfolios), "projects", arr(projects), "hierarchy", hierarchy(st, r.ws(), null));
        });
        s.route("POST", WS + "tm/portfolios", r -> {
            String title = required(r, "title");
            Long parent = r.l("portfolioId");
            if (parent != null) st.find("portfolio", parent, r.ws());
            JsonObject p = st.add("portfolio", obj("title", title, "description", "", "ownerId", r.uid, "_parent", parent,
                "_pos", lastPos(st, r.ws(), parent), "_ws", r.ws()), true);
            st.emit(r.ws(), "tm.portfolio.created", obj("workspaceId", r.ws(), "portfolio", portfolioView(p)), r);
            return ok("portfolio", portfolioView(p));
        });
        s.route("POST", WS + "tm/portfolios/move", r -> {
            JsonObject target = st.find(kind(r.s("targetType")), r.l("targetId"), r.ws());
            Long placeId = r.l("placeId");
            String dir = r.s("direction") == null ? "into" : r.s("direction");
            if (dir.equals("into")) {
                if (placeId != null && st.find("portfolio", placeId, r.ws()) == target) throw new Http(422, "A folder cannot go into itself");
                for (Long p = placeId; p != null; p = toLong(st.find("portfolio", p, r.ws()).get("_parent")))
                    if (target == st.get("portfolio", p)) throw new Http(422, "A folder cannot go into its own child");
                target.add("_parent", Store.tree(placeId));
                target.addProperty("_pos", lastPos(st, r.ws(), placeId));
            } else {
                JsonObject place = st.find(kind(r.s("placeType")), placeId, r.ws());
                target.add("_parent", place.get("_parent"));
                target.addProperty("_pos", place.get("_pos").getAsDouble() + (dir.equals("up") ? -0.5 : 0.5));
            }
            return ok();
        });
        s.route("DELETE", WS + "tm/portfolios/{id}", r -> {
            JsonObject p = st.find("portfolio", r.p("id"), r.ws());
            for (String k : new String[]{"portfolio", "project"}) for (JsonObject c : st.inWs(k, r.ws()))
                if (Objects.equals(toLong(c.get("_parent")), r.pl("id"))) c.add("_parent", p.get("_parent"));
            st.remove("portfolio", r.p("id"));
            st.emit(r.ws(), "tm.portfolio.deleted", obj("workspaceId", r.ws(), "portfolioId", r.pl("id")), r);
            return ok();
        });
        s.route("GET", WS + "tm/projects", r -> {
            boolean archived = Boolean.TRUE.equals(r.bo("is_archived"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : st.inWs("project", r.ws())) if ((p.get("status").getAsInt() == 2) == archived) list.add(projectView(st, p, r.uid));
            return ok("projects", arr(list));
        });
        s.route("POST", WS + "tm/projects", r -> {
            String title = required(r, "title");
            Long parent = r.l("portfolioId");
            if (parent != null) st.find("portfolio", parent, r.ws());
            JsonObject p = st.add("project", obj("name", title, "description", "", "color", str(Store.color("project" + title), "backgroundHex"),
                "creatorId", r.uid, "workspaceId", r.ws(), "status", 1, "isPrivate", Boolean.TRUE.equals(r.bo("isPrivate")),
                "isFavourite", false, "defaultPermission", "edit", "teams", arr(List.of(obj("type", "user", "id", r.uid, "permission", "edit"))),
                "_parent", parent, "_pos", lastPos(st, r.ws(), parent), "_ws", r.ws()), true);
            st.emit(r.ws(), Store.DIR + "ProjectCreatedBroadcastEvent", obj("project", projectView(st, p, r.uid), "wsId", r.ws()), r);
            return ok("project", projectView(st, p, r.uid));
        });
        s.route("PUT", WS + "tm/projects/{id}", r -> {
            JsonObject p = st.find("project", r.p("id"), r.ws());
            if (r.s("title") != null) p.addProperty("name", r.s("title"));
            if (r.s("name") != null) p.addProperty("name", r.s("name"));
            for (String k : new String[]{"description", "color"}) if (r.s(k) != null) p.addProperty(k, r.s(k));
            if (r.has("isPrivate")) p.addProperty("isPrivate", r.bo("isPrivate"));
            if (r.l("status") != null) p.addProperty("status", r.l("status"));
            st.emit(r.ws(), Store.DIR + "ProjectUpdatedBroadcastEvent", obj("project", projectView(st, p, r.uid), "wsId", r.ws()), r);
            return ok("project", projectView(st, p, r.uid));
        });
        s.route("DELETE", WS + "tm/projects/{id}", r -> {
            JsonObject p = st.find("project", r.p("id"), r.ws());
            for (JsonObject b : st.inWs("board", r.ws())) if (Objects.equals(toLong(b.get("projectId")), r.pl("id"))) deleteBoard(st, r, b);
            for (JsonObject t : st.inWs("task", r.ws())) dropLocations(t, l -> Objects.equals(toLong(l.get("projectId")), r.pl("id")));
            st.remove("project", r.p("id"));
            st.emit(r.ws(), Store.DIR + "ProjectDeletedBroadcastEvent", obj("project", projectView(st, p, r.uid), "wsId", r.ws()), r);
            return ok();
        });
        s.route("POST", WS + "tm/projects/{id}/avatar", r -> {
            JsonObject p = st.find("project", r.p("id"), r.ws()), a = st.avatar(r);
            p.add("avatar", a);
            st.emit(r.ws(), a == null ? "tm.project.avatar.deleted" : "tm.project.avatar.updated", obj("workspaceId", r.ws(), "projectId", r.pl("id"), "avatar", a), r);
            return ok("avatar", a);
        });
        s.route("GET", WS + "search/tm/projects", r -> search(r, st.inWs("project", r.ws()), p -> str(p, "name"), p -> projectView(st, p, r.uid), "projects"));

        // boards and columns
        s.route("GET", WS + "tm/boards", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : st.inWs("board", r.ws())) list.add(boardView(st, b));
            return ok("boards", arr(list));
        });
        s.route("POST", WS + "tm/boards", r -> {
            String name = required(r, "name");
            Long project = r.l("projectId");
            if (project != null) st.find("project", project, r.ws());
            JsonObject b = st.add("board", obj("name", name, "projectId", project, "ownerId", r.uid, "isPrivate", Boolean.TRUE.equals(r.bo("isPrivate")),
                "defaultPermission", "edit", "teams", new JsonArray(), "_ws", r.ws()), true);
            boardEvent(st, r, "tm.board.created", b);
            return ok("board", boardView(st, b));
        });
        s.route("PUT", WS + "tm/boards/{id}", r -> {
            JsonObject b = st.find("board", r.p("id"), r.ws());
            if (r.s("name") != null) b.addProperty("name", r.s("name"));
            if (r.has("isPrivate")) b.addProperty("isPrivate", r.bo("isPrivate"));
            if (r.l("projectId") != null) b.addProperty("projectId", st.find("project", r.l("projectId"), r.ws()).get("id").getAsLong());
            boardEvent(st, r, "tm.board.updated", b);
            return ok("board", boardView(st, b));
        });
        s.route("DELETE", WS + "tm/boards/{id}", r -> {
            deleteBoard(st, r, st.find("board", r.p("id"), r.ws()));
            return ok();
        });
        s.route("GET", WS + "search/tm/boards", r -> search(r, st.inWs("board", r.ws()), b -> str(b, "name"), b -> {
            JsonObject v = boardView(st, b);
            v.addProperty("tasksCount", tasksOfBoard(st, r.ws(), b).size());
            return v;
        }, "boards"));
        s.route("POST", WS + "tm/board-columns", r -> {
            JsonObject b = st.find("board", r.l("boardId"), r.ws());
            JsonObject c = st.add("column", obj("name", required(r, "name"), "boardId", b.get("id"), "isProgrammed", false,
                "_pos", columns(st, r.ws(), b).size(), "_ws", r.ws()), true);
            columnEvent(st, r, "tm.board_column.created", c);
            return ok("column", pub(c));
        });
        s.route("PUT", WS + "tm/board-columns/{id}", r -> {
            JsonObject c = st.find("column", r.p("id"), r.ws());
            c.addProperty("name", required(r, "name"));
            columnEvent(st, r, "tm.board_column.updated", c);
            return ok("column", pub(c));
        });
        s.route("DELETE", WS + "tm/board-columns/{id}", r -> {
            JsonObject c = st.find("column", r.p("id"), r.ws());
            deleteColumn(st, r, c);
            return ok();
        });
        s.route("POST", WS + "tm/board-columns/{id}/sort", r -> {
            JsonObject c = st.find("column", r.p("id"), r.ws());
            List<JsonObject> cols = columns(st, r.ws(), st.get("board", c.get("boardId").getAsLong()));
            cols.remove(c);
            int pos = r.l("position") == null ? cols.size() : (int) Math.max(0, Math.min(cols.size(), r.l("position")));
            cols.add(pos, c);
            for (int i = 0; i < cols.size(); i++) cols.get(i).addProperty("_pos", i);
            columnEvent(st, r, "tm.board_column.moved", c);
            return ok();
        });
        s.route("GET", WS + "search/tm/board-columns", r -> search(r, st.inWs("column", r.ws()), c -> str(c, "name"), Store::pub, "boardColumns"));

        // task lists
        s.route("POST", WS3 + "tm/board-columns/{id}/tasks", r -> {
            JsonObject c = st.find("column", r.p("id"), r.ws());
            long col = c.get("id").getAsLong();
            List<JsonObject> list = st.all("task", t -> t.get("_ws").getAsLong() == r.ws() && location(t, col) != null && matches(st, t, r));
            list.sort(Comparator.comparingDouble(t -> location(t, col).get("_pos").getAsDouble()));
            return page(st, r, sort(list, r), "group", obj("id", String.valueOf(col)));
        });
        s.route("POST", WS3 + "tm/day/{day}/tasks", r -> {
            long day = r.pl("day");
            List<JsonObject> list = st.all("task", t -> t.get("_ws").getAsLong() == r.ws() && onDay(t, day) && matches(st, t, r));
            list.sort(Comparator.comparing((JsonObject t) -> Boolean.TRUE.equals(Store.toBool(t.get("completed")))).thenComparing(t -> -t.get("id").getAsLong()));
            return page(st, r, sort(list, r), "subTasks", new JsonArray());
        });
        s.route("GET", WS + "tm/tasks", r -> {
            Long day = r.l("day") != null ? r.l("day") : r.l("date");
            List<JsonObject> list = st.all("task", t -> t.get("_ws").getAsLong() == r.ws() && (day == null || onDay(t, day)) && matches(st, t, r));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : sort(list, r)) out.add(taskView(st, t));
            return ok("tasks", arr(out));
        });
        s.route("GET", WS + "tm/grouped", r -> {
            String by = r.s("groupBy") == null ? "type" : r.s("groupBy"), id = r.s("groupById");
            List<JsonObject> list = sort(st.all("task", t -> t.get("_ws").getAsLong() == r.ws() && inGroup(t, by, id) && matches(st, t, r)), r);
            int off = r.l("offset") == null ? 0 : r.l("offset").intValue(), lim = r.l("limit") == null ? 20 : r.l("limit").intValue();
            List<JsonObject> out = new ArrayList<>();
            for (int i = off; i < Math.min(list.size(), off + lim); i++) out.add(taskView(st, list.get(i)));
            return ok("group", obj("id", id, "tasks", arr(out), "hasMoreTasks", off + lim < list.size()));
        });
        s.route("GET", WS + "search/tm/tasks", r -> search(r, st.all("task", t -> t.get("_ws").getAsLong() == r.ws()),
            t -> str(t, "title") + " " + str(t, "description"), t -> taskView(st, t), "tasks"));

        // one task
        s.route("POST", WS + "tm/tasks", r -> taskResponse(st, createTask(st, r, r.b, null)));
        s.route("GET", WS + "tm/tasks/{id}", r -> taskResponse(st, task(st, r)));
        s.route("PUT", WS + "tm/tasks/{id}", r -> {
            JsonObject t = task(st, r);
            Set<String> before = new LinkedHashSet<>(Store.strs(t.get("assignees")));
            apply(st, r, t, r.b);
            assigneesChanged(st, r, t, before);
            updated(st, r, t);
            return taskResponse(st, t);
        });
        s.route("DELETE", WS + "tm/tasks/{id}", r -> {
            JsonObject t = task(st, r);
            boolean withSub = Boolean.TRUE.equals(r.bo("withSubtasks"));
            for (JsonObject c : st.all("task", x -> Objects.equals(toLong(x.get("parentId")), t.get("id").getAsLong()))) {
                if (withSub) deleteTask(st, r, c); else c.add("parentId", null);
            }
            deleteTask(st, r, t);
            return ok();
        });
        s.route("POST", WS + "tm/tasks/{id}/assignee", r -> {
            JsonObject t = task(st, r);
            Set<String> before = new LinkedHashSet<>(Store.strs(t.get("assignees")));
            Set<String> now = new LinkedHashSet<>(before);
            now.add(memberId(st, r, r.s("userId")));
            t.add("assignees", arr(now));
            assigneesChanged(st, r, t, before);
            return taskResponse(st, t);
        });
        s.route("DELETE", WS + "tm/tasks/{id}/assignee", r -> {
            JsonObject t = task(st, r);
            Set<String> before = new LinkedHashSet<>(Store.strs(t.get("assignees")));
            Set<String> now = new LinkedHashSet<>(before);
            now.remove(r.s("userId"));
            t.add("assignees", arr(now));
            assigneesChanged(st, r, t, before);
            return taskResponse(st, t);
        });
        s.route("POST", WS + "tm/tasks/{id}/watchers", r -> watchers(st, r, true));
        s.route("DELETE", WS + "tm/tasks/{id}/watchers", r -> watchers(st, r, false));
        s.route("POST", WS + "tm/tasks/{id}/image", r -> {
            JsonObject t = task(st, r);
            Blob f = r.file();
            String link = f == null || f.bytes().length == 0 ? null : Store.link(r, st.putBlob(f), f.name());
            t.add("imageUrl", Store.tree(link));
            updated(st, r, t);
            JsonObject res = taskResponse(st, t);
            res.add("image", obj("link", link));
            return res;
        });
        s.route("POST", WS3 + "tm/tasks/{id}/locations", r -> {
            JsonObject t = task(st, r);
            Long colId = r.l("boardColumnId"), project = r.l("projectId");
            JsonObject col = colId == null ? null : st.find("column", colId, r.ws());
            if (project == null && col != null) project = toLong(st.get("board", col.get("boardId").getAsLong()).get("projectId"));
            Long p = project;
            dropLocations(t, l -> Objects.equals(toLong(l.get("projectId")), p));
            JsonObject loc = obj("projectId", p, "boardColumnId", colId, "_pos", -1e9);
            t.getAsJsonArray("locations").add(loc);
            if (colId != null) place(st, r.ws(), loc, colId, r.l("after"));
            st.emit(r.ws(), "tm.task.locations.attached", obj("workspaceId", r.ws(), "taskId", t.get("id"), "locations", locationsView(t)), r);
            updated(st, r, t);
            return taskResponse(st, t);
        });
        s.route("DELETE", WS3 + "tm/tasks/{id}/locations", r -> {
            JsonObject t = task(st, r);
            Long p = r.l("projectId");
            dropLocations(t, l -> Objects.equals(toLong(l.get("projectId")), p));
            st.emit(r.ws(), "tm.task.locations.detached", obj("workspaceId", r.ws(), "taskId", t.get("id"), "projectIds", arr(List.of(p))), r);
            updated(st, r, t);
            return taskResponse(st, t);
        });
        s.route("POST", WS + "tm/tasks/{id}/reminder", r -> {
            JsonObject t = task(st, r);
            t.add("reminder", r.b.deepCopy());
            st.emit(r.ws(), "tm.task.reminder.updated", obj("taskId", t.get("id"), "workspaceId", r.ws(), "reminder", t.get("reminder")), r);
            return ok();
        });
        s.route("POST", WS + "tm/tasks/{id}/repeat", r -> {
            JsonObject t = task(st, r);
            t.add("repeat", r.b.deepCopy());
            updated(st, r, t);
            return ok();
        });
        s.route("POST", WS + "tm/tasks/{id}/{op}-interval", r -> {
            JsonObject t = task(st, r), iv = t.getAsJsonObject("interval");
            long now = Store.now(), seconds = iv.get("seconds").getAsLong();
            boolean running = !iv.get("stopped").getAsBoolean();
            if (r.p("op").equals("start") && !running) {
                iv.addProperty("stopped", false);
                iv.addProperty("userId", r.uid);
                t.addProperty("_intervalStart", now);
            } else if (r.p("op").equals("stop") && running) {
                seconds += now - t.get("_intervalStart").getAsLong();
                iv.addProperty("seconds", seconds);
                iv.addProperty("stopped", true);
            } else if (!r.p("op").equals("start") && !r.p("op").equals("stop")) {
                throw new Http(404, "Unknown operation");
            }
            updated(st, r, t);
            return ok("interval", seconds);
        });
        s.route("PUT", WS + "tm/tasks/{id}/custom-fields/{field}", r -> fieldValue(st, r, task(st, r), null));
        s.route("POST", WS + "tm/tasks/{id}/custom-fields/{field}/approve", r -> fieldValue(st, r, task(st, r), true));
        s.route("POST", WS + "tm/tasks/{id}/custom-fields/{field}/disapprove", r -> fieldValue(st, r, task(st, r), false));

        // comments (task and deal comments share the handlers)
        for (String[] owner : new String[][]{{"tm/tasks", "task"}, {"crm/deals", "deal"}}) {
            String base = WS + owner[0] + "/{id}/comments", kind = owner[1];
            s.route("POST", base, r -> {
                JsonObject parent = st.find(kind, r.p("id"), r.ws());
                JsonObject c = st.add("comment", obj("parentId", r.l("parentId"), "text", r.s("text"), "createdAt", Store.now(), "isUpdated", false,
                    "userId", r.uid, "reactions", reactionSet(), "_owner", kind + ":" + r.p("id"), "_ws", r.ws()), true);
                commentEvent(st, r, kind, "created", c);
                Matcher m = Pattern.compile("mention:user/([\\w-]+)").matcher(String.valueOf(r.s("text")));
                Set<String> seen = new HashSet<>();
                while (m.find()) if (seen.add(m.group(1)) && st.members(r.ws()).has(m.group(1)))
                    st.notify(m.group(1), r, r.ws(), "COMMENT", kind.equals("task") ? "task_manager" : "crm", "mentioned you in a comment",
                        obj("type", kind, "id", parent.get("id"), "title", str(parent, "title")));
                return ok("comment", pub(c));
            });
            s.route("PUT", base + "/{cid}", r -> {
                JsonObject c = comment(st, r, kind);
                if (!r.uid.equals(str(c, "userId"))) throw new Http(403, "Only the author can edit the comment");
                c.addProperty("text", r.get("content") != null ? Store.GSON.toJson(obj("data", r.get("content"))) : r.raw);
                c.addProperty("isUpdated", true);
                commentEvent(st, r, kind, "updated", c);
                return ok("comment", pub(c));
            });
            s.route("DELETE", base + "/{cid}", r -> {
                JsonObject c = comment(st, r, kind);
                st.remove("comment", c.get("id"));
                commentEvent(st, r, kind, "deleted", c);
                return ok();
            });
            s.route("POST", base + "/{cid}/reaction", r -> {
                JsonObject c = comment(st, r, kind), reaction = null;
                String type = required(r, "type");
                for (JsonElement e : c.getAsJsonArray("reactions")) if (type.equals(str(e.getAsJsonObject(), "id"))) reaction = e.getAsJsonObject();
                if (reaction == null) c.getAsJsonArray("reactions").add(reaction = obj("id", type, "emoji", type, "users", new JsonArray()));
                Set<String> users = new LinkedHashSet<>(Store.strs(reaction.get("users")));
                boolean added = users.add(r.uid);
                if (!added) users.remove(r.uid);
                reaction.add("users", arr(users));
                if (kind.equals("task")) st.emit(r.ws(), "tm.task.comment.reaction." + (added ? "added" : "deleted"), obj("workspaceId", r.ws(),
                    "taskId", r.pl("id"), "commentId", c.get("id"), "reactionId", type, "emoji", type, "userId", r.uid), r);
                return ok("reactions", c.get("reactions"));
            });
        }

        // files and signatures
        s.route("POST", WS + "tm/tasks/{id}/files", r -> ok("file", addFile(st, r, "task", task(st, r), r.file(), null)));
        s.route("POST", WS + "tm/tasks/{id}/files-cloud", r -> ok("file", addFile(st, r, "task", task(st, r), null, r.s("url"))));
        s.route("POST", WS + "tm/tasks/{id}/files/{fid}", r -> ok("file", replaceFile(st, r, "task")));
        s.route("DELETE", WS + "tm/tasks/{id}/files/{fid}", r -> {
            removeFile(st, r, "task");
            return ok();
        });
        s.route("POST", WS + "files", r -> {
            Blob f = r.file();
            if (f == null) throw new Http(422, "A file is required");
            String link = Store.link(r, st.putBlob(f), f.name());
            return ok("file", obj("id", String.valueOf(st.next()), "name", f.name(), "link", link, "preview", f.type().startsWith("image/") ? link : null, "service", "upload"));
        });
        for (String[] owner : new String[][]{{"tm/tasks/{id}/files/{fid}", "task"}, {"crm/deals/{id}/attachments/{fid}", "deal"}}) {
            String base = WS + owner[0] + "/signers", kind = owner[1];
            s.route("POST", base, r -> ok("signer", sign(st, r, kind, r.uid, true)));
            s.route("POST", base + "/attach", r -> ok("signer", sign(st, r, kind, memberId(st, r, r.s("userId")), false)));
            s.route("DELETE", base + "/{sid}", r -> {
                JsonObject f = file(st, r, kind), signer = null;
                for (JsonElement e : f.getAsJsonArray("signers")) if (r.p("sid").equals(str(e.getAsJsonObject(), "id"))) signer = e.getAsJsonObject();
                if (signer == null) throw new Http(404, "Signer not found");
                f.getAsJsonArray("signers").remove(signer);
                if (kind.equals("task")) st.emit(r.ws(), "tm.task.attachment.signer.detached", obj("workspaceId", r.ws(), "taskId", r.pl("id"),
                    "attachmentId", r.p("fid"), "signerId", r.p("sid")), r);
                return ok();
            });
        }
    }

    // ---- tasks ----

    /** Creates a task from the app's fields (JSON, form or field map); dealId links it to a deal. */
    static JsonObject createTask(Store st, Req r, JsonObject fields, String dealId) {
        if (fields.get("title") == null || Store.str(fields, "title").isBlank()) throw new Http(422, "The title field is required.");
        JsonObject t = obj("createdAt", Store.now(), "type", "action", "completed", false, "isDeleted", false, "authorId", r.uid,
            "assignees", new JsonArray(), "watchers", new JsonArray(), "locations", new JsonArray(), "tags", new JsonArray(),
            "interval", obj("stopped", true, "seconds", 0, "userId", r.uid), "workspaceId", r.ws(), "customFields", new JsonArray(),
            "_deal", dealId, "_ws", r.ws());
        apply(st, r, t, fields);
        if (t.get("parentId") != null && !t.get("parentId").isJsonNull()) st.find("task", t.get("parentId").getAsLong(), r.ws());
        st.add("task", t, true);
        JsonObject v = taskView(st, t);
        st.emit(r.ws(), Store.DIR + "TaskCreatedBroadcastEvent", obj("task", v), r);
        assigneesChanged(st, r, t, Set.of());
        return t;
    }

    static void apply(Store st, Req r, JsonObject t, JsonObject f) {
        for (String k : TEXT) if (f.has(k)) {
            String v = Store.str(f, k);
            t.add(k, Store.tree(v == null || v.isEmpty() && !k.equals("description") ? null : v));
        }
        if (t.get("type") == null || t.get("type").isJsonNull()) t.addProperty("type", "action");
        for (String k : NUMBERS) if (f.has(k)) t.add(k, Store.tree(toLong(f.get(k))));
        for (String k : FLAGS) if (f.has(k)) t.addProperty(k, Boolean.TRUE.equals(Store.toBool(f.get(k))));
        if (f.has("assignees")) {
            Set<String> ids = new LinkedHashSet<>();
            for (String id : Store.strs(f.get("assignees"))) ids.add(memberId(st, r, id));
            t.add("assignees", arr(ids));
        }
        if (f.has("watchers")) t.add("watchers", arr(new LinkedHashSet<>(Store.strs(f.get("watchers")))));
        if (f.has("tags")) {
            Set<Long> tags = new LinkedHashSet<>();
            for (String id : Store.strs(f.get("tags"))) tags.add(st.find("tag", id, r.ws()).get("id").getAsLong());
            t.add("tags", arr(tags));
        }
        if (f.has("locations")) for (JsonElement e : Store.toArr(f.get("locations"))) {
            JsonObject l = e.isJsonObject() ? e.getAsJsonObject() : JsonParser.parseString(e.getAsString()).getAsJsonObject();
            Long col = toLong(l.get("boardColumnId")), project = toLong(l.get("projectId"));
            if (col != null) {
                JsonObject c = st.find("column", col, r.ws());
                if (project == null) project = toLong(st.get("board", c.get("boardId").getAsLong()).get("projectId"));
            }
            Long p = project;
            dropLocations(t, x -> Objects.equals(toLong(x.get("projectId")), p) && Objects.equals(toLong(x.get("boardColumnId")), col));
            JsonObject loc = obj("projectId", p, "boardColumnId", col, "_pos", -1e9);
            t.getAsJsonArray("locations").add(loc);
            if (col != null) place(st, r.ws(), loc, col, null);
        }
    }

    /** Puts a location at the top of its column, or right below the task "after". */
    private static void place(Store st, long ws, JsonObject loc, long col, Long after) {
        List<JsonObject> locs = new ArrayList<>();
        JsonObject afterLoc = null;
        for (JsonObject t : st.inWs("task", ws)) {
            JsonObject l = location(t, col);
            if (l == null || l == loc) continue;
            locs.add(l);
            if (after != null && t.get("id").getAsLong() == after) afterLoc = l;
        }
        locs.sort(Comparator.comparingDouble(l -> l.get("_pos").getAsDouble()));
        locs.add(afterLoc == null ? 0 : locs.indexOf(afterLoc) + 1, loc);
        for (int i = 0; i < locs.size(); i++) locs.get(i).addProperty("_pos", i);
    }

    static JsonObject location(JsonObject t, long col) {
        for (JsonElement e : t.getAsJsonArray("locations")) {
            Long c = toLong(e.getAsJsonObject().get("boardColumnId"));
            if (c != null && c == col) return e.getAsJsonObject();
        }
        return null;
    }

    static void dropLocations(JsonObject t, java.util.function.Predicate<JsonObject> p) {
        JsonArray kept = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("locations")) if (!p.test(e.getAsJsonObject())) kept.add(e);
        t.add("locations", kept);
    }

    static JsonArray locationsView(JsonObject t) {
        JsonArray a = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("locations")) a.add(pub(e.getAsJsonObject()));
        return a;
    }

    static JsonObject taskView(Store st, JsonObject t) {
        JsonObject v = pub(t);
        long id = t.get("id").getAsLong();
        v.add("locations", locationsView(t));
        List<Long> subs = new ArrayList<>();
        for (JsonObject c : st.all("task", x -> Objects.equals(toLong(x.get("parentId")), id))) subs.add(c.get("id").getAsLong());
        v.add("subtaskIds", arr(subs));
        // a top-level task has parent 0 and a task that doesn't repeat has repeat.enabled false, as the app's queries read them
        if (toLong(v.get("parentId")) == null) v.addProperty("parentId", 0);
        if (!v.has("repeat")) v.add("repeat", obj("enabled", false));
        List<JsonObject> files = new ArrayList<>(), comments = new ArrayList<>();
        for (JsonObject f : st.all("file", f -> ("task:" + id).equals(str(f, "_owner")))) files.add(pub(f));
        for (JsonObject c : st.all("comment", c -> ("task:" + id).equals(str(c, "_owner")))) comments.add(pub(c));
        v.add("files", arr(files));
        v.add("comments", arr(comments));
        v.addProperty("filesCount", files.size());
        v.addProperty("commentsCount", comments.size());
        v.addProperty("subtasksCount", subs.size());
        v.addProperty("overdueDays", overdueDays(t));
        v.addProperty("isRepeated", t.has("repeat") && Boolean.TRUE.equals(Store.toBool(t.getAsJsonObject("repeat").get("enabled"))));
        v.addProperty("permission", "edit");
        return v;
    }

    static long overdueDays(JsonObject t) {
        Long due = toLong(t.get("dueDateTime"));
        if (due == null || Boolean.TRUE.equals(Store.toBool(t.get("completed")))) return 0;
        long end = Boolean.TRUE.equals(Store.toBool(t.get("dueHasTime"))) ? due : due + 86400, now = Store.now();
        return end > now ? 0 : (now - end) / 86400 + 1;
    }

    static JsonObject taskResponse(Store st, JsonObject t) {
        List<JsonObject> subs = new ArrayList<>();
        for (JsonObject c : st.all("task", x -> Objects.equals(toLong(x.get("parentId")), t.get("id").getAsLong()))) subs.add(taskView(st, c));
        Long parent = toLong(t.get("parentId"));
        return ok("task", taskView(st, t), "subTasks", arr(subs), "superTask", parent == null || st.get("task", parent) == null ? null : taskView(st, st.get("task", parent)));
    }

    private static JsonObject task(Store st, Req r) { return st.find("task", r.p("id"), r.ws()); }

    static void updated(Store st, Req r, JsonObject t) { st.emit(r.ws(), "tm.task.updated", obj("task", taskView(st, t)), r); }

    private static void deleteTask(Store st, Req r, JsonObject t) {
        st.remove("task", t.get("id"));
        st.t("comment").values().removeIf(c -> ("task:" + t.get("id")).equals(str(c, "_owner")));
        st.t("file").values().removeIf(c -> ("task:" + t.get("id")).equals(str(c, "_owner")));
        st.emit(r.ws(), Store.DIR + "TaskDeletedBroadcastEvent", obj("task", taskView(st, t)), r);
    }

    /** New assignees are told (event and notification), removed ones get the unassigned event. */
    static void assigneesChanged(Store st, Req r, JsonObject t, Set<String> before) {
        Set<String> now = new LinkedHashSet<>(Store.strs(t.get("assignees")));
        for (String u : now) if (!before.contains(u)) {
            st.emit(r.ws(), "tm.task.assignee.assigned", obj("task", taskView(st, t)), r);
            st.notify(u, r, r.ws(), "TASK_ASSIGNEE", "task_manager", "assigned you to the task", obj("type", "task", "id", t.get("id"), "title", str(t, "title")));
        }
        for (String u : before) if (!now.contains(u))
            st.emit(r.ws(), "tm.task.assignee.unassigned", obj("taskId", t.get("id"), "workspaceId", r.ws(), "userId", u), r);
    }

    private static JsonObject watchers(Store st, Req r, boolean attach) {
        JsonObject t = task(st, r);
        Set<String> w = new LinkedHashSet<>(Store.strs(t.get("watchers")));
        for (String id : Store.strs(r.get("watchers"))) if (attach) w.add(memberId(st, r, id)); else w.remove(id);
        t.add("watchers", arr(w));
        st.emit(r.ws(), "tm.task.watchers." + (attach ? "attached" : "detached"), obj("taskId", t.get("id"), "workspaceId", r.ws(), "watchers", t.get("watchers")), r);
        return taskResponse(st, t);
    }

    static String memberId(Store st, Req r, String id) {
        if (id == null || !st.members(r.ws()).has(id)) throw new Http(422, "User " + id + " is not a member of the workspace");
        return id;
    }

    /** Sets a custom field value (PUT body) or its approval; the value list lives on the task or deal. */
    static JsonObject fieldValue(Store st, Req r, JsonObject owner, Boolean approve) {
        st.find("field", r.p("field"), r.ws());
        if (!owner.has("customFields")) owner.add("customFields", new JsonArray());
        JsonObject entry = null;
        for (JsonElement e : owner.getAsJsonArray("customFields")) if (r.p("field").equals(str(e.getAsJsonObject(), "id"))) entry = e.getAsJsonObject();
        if (entry == null) owner.getAsJsonArray("customFields").add(entry = obj("id", r.p("field")));
        if (approve == null) {
            for (var e : r.b.entrySet()) entry.add(e.getKey(), e.getValue());
            if (!r.b.has("processedValue") && r.b.has("value")) entry.add("processedValue", r.b.get("value"));
        } else {
            Set<String> approved = new LinkedHashSet<>(Store.strs(entry.get("approved")));
            if (approve) approved.add(r.uid); else approved.remove(r.uid);
            entry.add("approved", arr(approved));
        }
        if (owner.has("interval")) st.emit(r.ws(), "taskManager.task.customField.valueUpdated", obj("taskId", owner.get("id"), "workspaceId", r.ws(), "value", entry), r);
        return ok();
    }

    // ---- filters, sorting, paging ----

    static boolean matches(Store st, JsonObject t, Req r) {
        if (hasAny(r, "projects") && !any(r, "projects", l -> Store.strs(projectsOf(t)).contains(l))) return false;
        if (hasAny(r, "assignees") && !any(r, "assignees", a -> Store.strs(t.get("assignees")).contains(a))) return false;
        if (hasAny(r, "authors") && !any(r, "authors", a -> a.equals(str(t, "authorId")))) return false;
        if (hasAny(r, "priorities") && !any(r, "priorities", p -> p.equals(String.valueOf(toLong(t.get("priority")))))) return false;
        if (hasAny(r, "types") && !any(r, "types", p -> p.equals(str(t, "type")))) return false;
        if (hasAny(r, "tags") && !any(r, "tags", p -> Store.strs(t.get("tags")).contains(p))) return false;
        if (r.get("isOverdue") != null && r.bo("isOverdue") != (overdueDays(t) > 0)) return false;
        if (r.get("completed") != null && !r.bo("completed").equals(Boolean.TRUE.equals(Store.toBool(t.get("completed"))))) return false;
        Set<String> except = new HashSet<>(Store.strs(r.get("exceptTaskIds")));
        return !except.contains(str(t, "id"));
    }

    private static boolean hasAny(Req r, String k) { return !Store.strs(r.get(k)).isEmpty(); }

    private static boolean any(Req r, String k, java.util.function.Predicate<String> p) {
        for (String v : Store.strs(r.get(k))) if (p.test(v)) return true;
        return false;
    }

    private static JsonArray projectsOf(JsonObject t) {
        JsonArray a = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("locations")) a.add(e.getAsJsonObject().get("projectId"));
        return a;
    }

    static List<JsonObject> sort(List<JsonObject> list, Req r) {
        String by = r.s("sortBy");
        Comparator<JsonObject> c = switch (by == null ? "default" : by) {
            case "date" -> Comparator.comparing(t -> toLong(t.get("dueDateTime")), Comparator.nullsLast(Comparator.naturalOrder()));
            case "type" -> Comparator.comparing(t -> str(t, "type"), Comparator.nullsLast(Comparator.naturalOrder()));
            case "priority" -> Comparator.comparing(t -> toLong(t.get("priority")), Comparator.nullsLast(Comparator.reverseOrder()));
            case "duration" -> Comparator.comparing(t -> toLong(t.get("duration")), Comparator.nullsLast(Comparator.naturalOrder()));
            default -> null;
        };
        if (c != null) list.sort(c);
        else if (!list.isEmpty() && !r.path.contains("board-columns") && !r.path.contains("/day/")) list.sort(Comparator.comparing(t -> -t.get("id").getAsLong()));
        return list;
    }

    private static JsonObject page(Store st, Req r, List<JsonObject> list, String extraKey, JsonElement extra) {
        int lim = r.l("limit") == null ? 20 : r.l("limit").intValue();
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < Math.min(lim, list.size()); i++) out.add(taskView(st, list.get(i)));
        boolean more = list.size() > lim;
        if (extra.isJsonObject()) {
            extra.getAsJsonObject().add("tasks", arr(out));
            extra.getAsJsonObject().addProperty("hasMoreTasks", more);
        }
        return ok("hasMore", more, "tasks", arr(out), extraKey, extra);
    }

    /** A day (local midnight in seconds) shows tasks due that day, started by then, or spanning it. */
    static boolean onDay(JsonObject t, long day) {
        Long s = toLong(t.get("startDateTime")), d = toLong(t.get("dueDateTime"));
        long end = day + 86400;
        if (s == null && d == null) return false;
        if (s == null) return d >= day && d < end;
        if (d == null) return s < end;
        return s < end && d >= day;
    }

    private static boolean inGroup(JsonObject t, String by, String id) {
        boolean none = id == null || id.isEmpty() || id.equals("null") || id.equals("other");
        return switch (by) {
            case "date" -> none ? toLong(t.get("startDateTime")) == null && toLong(t.get("dueDateTime")) == null : onDay(t, Long.parseLong(id));
            case "user" -> none ? Store.strs(t.get("assignees")).isEmpty() : Store.strs(t.get("assignees")).contains(id);
            case "priority" -> none ? toLong(t.get("priority")) == null : id.equals(String.valueOf(toLong(t.get("priority"))));
            case "project" -> none ? t.getAsJsonArray("locations").isEmpty() : Store.strs(projectsOf(t)).contains(id);
            default -> none ? str(t, "type") == null : id.equals(str(t, "type"));
        };
    }

    static JsonObject search(Req r, List<JsonObject> list, Function<JsonObject, String> text, Function<JsonObject, JsonObject> view, String key) {
        String q = r.s("search") == null ? "" : r.s("search").toLowerCase().trim();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : list) if (String.valueOf(text.apply(o)).toLowerCase().contains(q)) hits.add(o);
        int off = r.l("offset") == null ? 0 : r.l("offset").intValue(), lim = r.l("limit") == null ? 20 : r.l("limit").intValue();
        List<JsonObject> items = new ArrayList<>();
        for (int i = off; i < Math.min(hits.size(), off + lim); i++) items.add(view.apply(hits.get(i)));
        return ok(key, obj("items", arr(items), "hasMore", off + lim < hits.size()));
    }

    // ---- folders, projects, boards, columns ----

    private static String kind(String type) {
        if ("portfolio".equals(type) || "folder".equals(type)) return "portfolio";
        if ("project".equals(type)) return "project";
        throw new Http(422, "Unknown type " + type);
    }

    private static double lastPos(Store st, long ws, Long parent) {
        double max = -1;
        for (String k : new String[]{"portfolio", "project"}) for (JsonObject o : st.inWs(k, ws))
            if (Objects.equals(toLong(o.get("_parent")), parent)) max = Math.max(max, o.get("_pos").getAsDouble());
        return max + 1;
    }

    private static JsonArray hierarchy(Store st, long ws, Long parent) {
        List<JsonObject> items = new ArrayList<>();
        for (String k : new String[]{"portfolio", "project"}) for (JsonObject o : st.inWs(k, ws))
            if (Objects.equals(toLong(o.get("_parent")), parent)) items.add(o);
        items.sort(Comparator.comparingDouble(o -> o.get("_pos").getAsDouble()));
        JsonArray out = new JsonArray();
        for (JsonObject o : items) {
            boolean folder = o.has("title");
            out.add(obj("id", o.get("id"), "type", folder ? "portfolio" : "project", "children", folder ? hierarchy(st, ws, o.get("id").getAsLong()) : new JsonArray()));
        }
        return out;
    }

    private static JsonObject portfolioView(JsonObject p) {
        JsonObject v = pub(p);
        v.add("portfolioId", p.get("_parent"));
        return v;
    }

    static JsonObject projectView(Store st, JsonObject p, String uid) {
        JsonObject v = pub(p);
        Set<String> team = new LinkedHashSet<>();
        for (JsonElement e : p.getAsJsonArray("teams")) if ("user".equals(str(e.getAsJsonObject(), "type"))) team.add(str(e.getAsJsonObject(), "id"));
        if (!p.get("isPrivate").getAsBoolean()) team.addAll(st.members(p.get("_ws").getAsLong()).keySet());
        v.add("team", arr(team));
        v.addProperty("canEdit", team.contains(uid));
        v.add("portfolioId", p.get("_parent"));
        return v;
    }

    static List<JsonObject> columns(Store st, long ws, JsonObject board) {
        List<JsonObject> cols = st.all("column", c -> c.get("_ws").getAsLong() == ws && c.get("boardId").getAsLong() == board.get("id").getAsLong());
        cols.sort(Comparator.comparingDouble(c -> c.get("_pos").getAsDouble()));
        return cols;
    }

    private static JsonObject boardView(Store st, JsonObject b) {
        JsonObject v = pub(b);
        List<JsonObject> cols = new ArrayList<>();
        for (JsonObject c : columns(st, b.get("_ws").getAsLong(), b)) cols.add(pub(c));
        v.add("columns", arr(cols));
        Set<String> team = new LinkedHashSet<>();
        for (JsonElement e : b.getAsJsonArray("teams")) team.add(str(e.getAsJsonObject(), "id"));
        v.add("team", arr(team));
        return v;
    }

    private static List<JsonObject> tasksOfBoard(Store st, long ws, JsonObject b) {
        Set<Long> cols = new HashSet<>();
        for (JsonObject c : columns(st, ws, b)) cols.add(c.get("id").getAsLong());
        return st.all("task", t -> t.get("_ws").getAsLong() == ws && cols.stream().anyMatch(c -> location(t, c) != null));
    }

    private static void boardEvent(Store st, Req r, String event, JsonObject b) {
        st.emit(r.ws(), event, obj("workspaceId", r.ws(), "projectId", b.get("projectId"), "board", boardView(st, b)), r);
    }

    private static void columnEvent(Store st, Req r, String event, JsonObject c) {
        JsonObject b = st.get("board", c.get("boardId").getAsLong());
        if (event.endsWith("deleted")) st.emit(r.ws(), event, obj("workspaceId", r.ws(), "projectId", b.get("projectId"), "boardId", b.get("id"), "columnId", c.get("id")), r);
        else st.emit(r.ws(), event, obj("workspaceId", r.ws(), "projectId", b.get("projectId"), "boardId", b.get("id"), "column", pub(c)), r);
    }

    private static void deleteColumn(Store st, Req r, JsonObject c) {
        long col = c.get("id").getAsLong();
        for (JsonObject t : st.inWs("task", r.ws())) if (location(t, col) != null) {
            dropLocations(t, l -> Objects.equals(toLong(l.get("boardColumnId")), col));
            updated(st, r, t);
        }
        columnEvent(st, r, "tm.board_column.deleted", c);
        st.remove("column", col);
    }

    private static void deleteBoard(Store st, Req r, JsonObject b) {
        for (JsonObject c : columns(st, r.ws(), b)) deleteColumn(st, r, c);
        st.remove("board", b.get("id"));
        st.emit(r.ws(), "tm.board.deleted", obj("workspaceId", r.ws(), "projectId", b.get("projectId"), "boardId", b.get("id")), r);
    }

    private static String required(Req r, String k) {
        String v = r.s(k);
        if (v == null || v.isBlank()) throw new Http(422, "The " + k + " field is required.");
        return v.trim();
    }

    // ---- comments, files, signers (shared with deals) ----

    /** Every comment carries the full reaction set; users empty until someone reacts. */
    private static JsonArray reactionSet() {
        JsonArray set = new JsonArray();
        for (String[] e : new String[][]{{"like", "\uD83D\uDC4D"}, {"heart", "\u2764\uFE0F"}, {"laugh", "\uD83D\uDE02"}}) set.add(obj("id", e[0], "emoji", e[1], "users", new JsonArray()));
        return set;
    }

    private static JsonObject comment(Store st, Req r, String kind) {
        st.find(kind, r.p("id"), r.ws());
        JsonObject c = st.find("comment", r.p("cid"), r.ws());
        if (!(kind + ":" + r.p("id")).equals(str(c, "_owner"))) throw new Http(404, "Comment not found");
        return c;
    }

    private static void commentEvent(Store st, Req r, String kind, String what, JsonObject c) {
        if (kind.equals("task")) st.emit(r.ws(), "tm.task.comment." + what, obj("workspaceId", r.ws(), "taskId", r.pl("id"), "commentId", c.get("id"), "comment", pub(c)), r);
    }

    static JsonObject addFile(Store st, Req r, String kind, JsonObject owner, Blob f, String url) {
        String link, name, type;
        if (f != null) {
            link = Store.link(r, st.putBlob(f), f.name());
            name = f.name();
            type = f.type();
        } else {
            if (url == null || url.isBlank()) throw new Http(422, "A file is required");
            link = url;
            name = r.s("name") != null ? r.s("name") : url;
            type = "application/octet-stream";
        }
        JsonObject file = st.add("file", obj("createdAt", Store.now(), "link", link, "name", name, "mimeType", type,
            "preview", type.startsWith("image/") ? link : null, "service", f != null ? "upload" : r.s("service"), "size", f != null ? f.bytes().length : r.l("size"),
            "signers", new JsonArray(), "_owner", kind + ":" + owner.get("id").getAsString(), "_ws", r.ws()), false);
        if (kind.equals("task")) st.emit(r.ws(), "tm.task.attachment.created", obj("taskId", owner.get("id"), "workspaceId", r.ws(), "attachment", pub(file)), r);
        return pub(file);
    }

    static JsonObject file(Store st, Req r, String kind) {
        st.find(kind, r.p("id"), r.ws());
        JsonObject f = st.find("file", r.p("fid"), r.ws());
        if (!(kind + ":" + r.p("id")).equals(str(f, "_owner"))) throw new Http(404, "File not found");
        return f;
    }

    static JsonObject replaceFile(Store st, Req r, String kind) {
        JsonObject f = file(st, r, kind);
        Blob b = r.file();
        if (b == null) throw new Http(422, "A file is required");
        f.addProperty("link", Store.link(r, st.putBlob(b), b.name()));
        f.addProperty("name", b.name());
        f.addProperty("mimeType", b.type());
        f.addProperty("size", b.bytes().length);
        f.add("signers", new JsonArray());
        return pub(f);
    }

    static void removeFile(Store st, Req r, String kind) {
        file(st, r, kind);
        st.remove("file", r.p("fid"));
        if (kind.equals("task")) st.emit(r.ws(), "tm.task.attachment.deleted", obj("taskId", r.pl("id"), "workspaceId", r.ws(), "attachmentId", r.p("fid")), r);
    }

    /** The user signs the file (signed) or is asked to sign it (not signed yet). */
    private static JsonObject sign(Store st, Req r, String kind, String user, boolean signed) {
        JsonObject f = file(st, r, kind), signer = null;
        for (JsonElement e : f.getAsJsonArray("signers")) if (user.equals(str(e.getAsJsonObject(), "userId"))) signer = e.getAsJsonObject();
        if (signer == null) f.getAsJsonArray("signers").add(signer = obj("id", String.valueOf(st.next()), "userId", user, "isSigned", false));
        if (signed) signer.addProperty("isSigned", true);
        if (kind.equals("task") && signed) st.emit(r.ws(), "tm.task.attachment.signer.signed", obj("workspaceId", r.ws(), "taskId", r.pl("id"),
            "attachmentId", r.p("fid"), "signer", signer), r);
        if (!signed) st.notify(user, r, r.ws(), "SIGN_REQUEST", kind.equals("task") ? "task_manager" : "crm", "asked you to sign the file",
            obj("type", kind, "id", st.get(kind, r.p("id")).get("id"), "title", str(st.get(kind, r.p("id")), "title")));
        return signer;
    }
}
