// Stand-in for the app's remote API server (not available here): the CRM - funnels, statuses,
// deals with their settings, contacts, companies (organizations) and currencies.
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
import com.norrirel.standin.StandInServer.Http;
import com.norrirel.standin.StandInServer.Req;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Currency;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class CrmRoutes {
    private static final String WS = "mobile/v2/ws/{ws}/crm/";
    private static final String[] CURRENCIES = {"RUB", "USD", "EUR", "KZT", "BYN", "CNY", "GBP"};

    private CrmRoutes() { }

    static void register(StandInServer s) {
        Store st = s.store;
        s.route("GET", WS + "currencies", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (int i = 0; i < CURRENCIES.length; i++) {
                Currency c = Currency.getInstance(CURRENCIES[i]);
                list.add(obj("id", i + 1, "name", c.getDisplayName(Locale.ENGLISH), "code", c.getCurrencyCode(), "symbol", c.getSymbol(Locale.forLanguageTag("ru-RU"))));
            }
            return ok("data", arr(list));
        });

        // funnels
        s.route("GET", WS + "funnels", r -> {
            List<JsonObject> funnels = new ArrayList<>(), marks = new ArrayList<>();
            for (JsonObject f : st.inWs("funnel", r.ws())) {
                funnels.add(funnelView(st, f, r.uid));
                if (Store.strs(f.get("_bookmarks")).contains(r.uid)) marks.add(funnelView(st, f, r.uid));
            }
            return ok("bookmarks", arr(marks), "funnels", arr(funnels));
        });
        s.route("POST", WS + "funnels", r -> {
            String name = required(r, "name");
            JsonObject f = st.add("funnel", obj("name", name, "color", str(Store.color("funnel" + name), "backgroundHex"),
                "currencyId", r.l("currencyId") == null ? 1 : r.l("currencyId"), "defaultPermission", "edit", "isPrivate", false,
                "teams", arr(List.of(obj("type", "user", "id", r.uid, "permission", "edit"))), "_bookmarks", new JsonArray(), "_ws", r.ws()), false);
            return ok("data", funnelView(st, f, r.uid));
        });
        s.route("PUT", WS + "funnels/{id}", r -> {
            JsonObject f = st.find("funnel", r.p("id"), r.ws());
            if (r.s("name") != null && !r.s("name").isBlank()) f.addProperty("name", r.s("name").trim());
            if (r.l("currencyId") != null) f.addProperty("currencyId", r.l("currencyId"));
            if (r.has("isPrivate")) f.addProperty("isPrivate", r.bo("isPrivate"));
            return ok("data", funnelView(st, f, r.uid));
        });
        s.route("DELETE", WS + "funnels/{id}", r -> {
            st.find("funnel", r.p("id"), r.ws());
            for (JsonObject x : statuses(st, r.ws(), r.p("id"))) deleteStatus(st, x);
            st.remove("funnel", r.p("id"));
            return ok();
        });
        s.route("POST", WS + "funnels/{id}/bookmark", r -> {
            JsonObject f = st.find("funnel", r.p("id"), r.ws());
            Set<String> marks = new LinkedHashSet<>(Store.strs(f.get("_bookmarks")));
            if (!marks.remove(r.uid)) marks.add(r.uid);
            f.add("_bookmarks", arr(marks));
            return ok();
        });
        s.route("POST", WS + "funnels/{id}/avatar", r -> {
            JsonObject f = st.find("funnel", r.p("id"), r.ws()), a = st.avatar(r);
            f.add("avatar", a);
            return ok("avatar", a);
        });
        s.route("GET", "mobile/v2/ws/{ws}/search/crm/funnels", r -> TaskRoutes.search(r, st.inWs("funnel", r.ws()), f -> str(f, "name"), f -> funnelView(st, f, r.uid), "funnels"));

        // statuses
        s.route("GET", WS + "funnels/{id}/statuses", r -> {
            st.find("funnel", r.p("id"), r.ws());
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : statuses(st, r.ws(), r.p("id"))) list.add(statusView(st, x));
            return ok("data", arr(list));
        });
        s.route("POST", WS + "funnels/{id}/statuses", r -> {
            st.find("funnel", r.p("id"), r.ws());
            JsonObject x = st.add("status", obj("name", required(r, "name"), "_funnel", r.p("id"), "_pos", statuses(st, r.ws(), r.p("id")).size(), "_ws", r.ws()), false);
            return ok("data", statusView(st, x));
        });
        s.route("PUT", WS + "statuses/{id}", r -> {
            JsonObject x = st.find("status", r.p("id"), r.ws());
            x.addProperty("name", required(r, "name"));
            return ok("data", statusView(st, x));
        });
        s.route("DELETE", WS + "statuses/{id}", r -> {
            deleteStatus(st, st.find("status", r.p("id"), r.ws()));
            return ok();
        });
        s.route("POST", WS + "statuses/{id}/move", r -> {
            JsonObject x = st.find("status", r.p("id"), r.ws());
            List<JsonObject> list = statuses(st, r.ws(), str(x, "_funnel"));
            list.remove(x);
            JsonObject prev = r.s("previousStatusId") == null ? null : st.find("status", r.s("previousStatusId"), r.ws());
            list.add(prev == null ? 0 : list.indexOf(prev) + 1, x);
            for (int i = 0; i < list.size(); i++) list.get(i).addProperty("_pos", i);
            return ok();
        });

        // deals
        s.route("GET", WS + "statuses/{id}/deals", r -> {
            st.find("status", r.p("id"), r.ws());
            List<JsonObject> list = st.all("deal", d -> r.p("id").equals(str(d, "statusId")) && dealMatches(d, r));
            String sort = r.s("sort");
            if ("createdAt".equals(sort) || "updatedAt".equals(sort)) list.sort(Comparator.comparing((JsonObject d) -> -d.get(sort).getAsLong()));
            else list.sort(Comparator.comparingDouble(d -> d.get("_pos").getAsDouble()));
            int off = r.l("offset") == null ? 0 : r.l("offset").intValue(), lim = r.l("limit") == null ? 20 : r.l("limit").intValue();
            List<JsonObject> out = new ArrayList<>();
            for (int i = off; i < Math.min(list.size(), off + lim); i++) out.add(dealView(st, list.get(i), false));
            return ok("data", obj("deals", arr(out), "hasMoreDeals", off + lim < list.size()));
        });
        s.route("POST", WS + "statuses/{id}/deals", r -> {
            JsonObject x = st.find("status", r.p("id"), r.ws());
            JsonObject d = st.add("deal", obj("title", required(r, "title"), "description", "", "statusId", x.get("id"), "funnelId", x.get("_funnel"),
                "amount", 0, "winStatus", "active", "createdAt", Store.now(), "updatedAt", Store.now(), "tags", new JsonArray(), "tasks", new JsonArray(),
                "customFields", new JsonArray(), "_assignees", new JsonArray(), "_contacts", new JsonArray(), "_orgs", new JsonArray(), "_pos", -1, "_ws", r.ws()), false);
            applyDeal(st, r, d);
            place(st, d, null);
            return ok("data", dealView(st, d, false));
        });
        s.route("GET", WS + "deals/{id}", r -> {
            JsonObject d = deal(st, r);
            List<JsonObject> tasks = new ArrayList<>();
            for (JsonElement e : d.getAsJsonArray("tasks")) if (st.get("task", e.getAsLong()) != null) tasks.add(TaskRoutes.taskView(st, st.get("task", e.getAsLong())));
            return ok("id", d.get("id"), "data", obj("deal", dealView(st, d, true), "tasks", arr(tasks)));
        });
        s.route("PATCH", WS + "deals/{id}", r -> {
            applyDeal(st, r, deal(st, r));
            return ok();
        });
        s.route("DELETE", WS + "deals/{id}", r -> {
            deal(st, r);
            st.remove("deal", r.p("id"));
            st.t("comment").values().removeIf(c -> ("deal:" + r.p("id")).equals(str(c, "_owner")));
            st.t("file").values().removeIf(c -> ("deal:" + r.p("id")).equals(str(c, "_owner")));
            return ok();
        });
        s.route("POST", WS + "deals/{id}/move", r -> {
            JsonObject d = deal(st, r);
            if (r.s("statusId") != null) setStatus(st, r, d, r.s("statusId"));
            place(st, d, r.s("previousDealId"));
            return ok();
        });
        s.route("PUT", WS + "deals/{id}/status", r -> {
            JsonObject d = deal(st, r);
            setStatus(st, r, d, required(r, "statusId"));
            place(st, d, null);
            return ok();
        });
        s.route("PUT", WS + "deals/{id}/funnel", r -> {
            JsonObject d = deal(st, r);
            st.find("funnel", required(r, "funnelId"), r.ws());
            List<JsonObject> list = statuses(st, r.ws(), r.s("funnelId"));
            if (list.isEmpty()) throw new Http(422, "The funnel has no statuses");
            setStatus(st, r, d, str(list.get(0), "id"));
            place(st, d, null);
            return ok("statusId", str(list.get(0), "id"), "funnelId", r.s("funnelId"));
        });
        link(s, st, "assignees", "_assignees", "assigneeId", null);
        link(s, st, "contacts", "_contacts", "contactId", "contact");
        link(s, st, "organizations", "_orgs", "organizationId", "organization");
        s.route("POST", WS + "deals/{id}/tags", r -> {
            JsonObject d = deal(st, r);
            Set<Long> tags = new LinkedHashSet<>();
            for (JsonElement e : d.getAsJsonArray("tags")) tags.add(e.getAsLong());
            tags.add(st.find("tag", r.l("tag"), r.ws()).get("id").getAsLong());
            d.add("tags", arr(tags));
            return touched(d);
        });
        s.route("DELETE", WS + "deals/{id}/tags", r -> {
            JsonObject d = deal(st, r);
            JsonArray kept = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("tags")) if (!Store.strs(r.get("tag")).contains(e.getAsString()) && !Store.strs(r.get("tags")).contains(e.getAsString())) kept.add(e);
            d.add("tags", kept);
            return touched(d);
        });
        s.route("POST", WS + "deals/{id}/tasks", r -> {
            JsonObject d = deal(st, r);
            JsonObject t = TaskRoutes.createTask(st, r, r.b, str(d, "id"));
            d.getAsJsonArray("tasks").add(t.get("id"));
            touched(d);
            return TaskRoutes.taskResponse(st, t);
        });
        s.route("PUT", WS + "deals/{id}/custom-fields/{field}", r -> TaskRoutes.fieldValue(st, r, deal(st, r), null));
        s.route("POST", WS + "deals/{id}/custom-fields/{field}/approve", r -> TaskRoutes.fieldValue(st, r, deal(st, r), true));
        s.route("POST", WS + "deals/{id}/custom-fields/{field}/disapprove", r -> TaskRoutes.fieldValue(st, r, deal(st, r), false));
        s.route("POST", WS + "deals/{id}/attachments", r -> ok("attachment", TaskRoutes.addFile(st, r, "deal", deal(st, r), r.file(), null)));
        s.route("POST", WS + "deals/{id}/attachments/cloud", r -> ok("attachment", TaskRoutes.addFile(st, r, "deal", deal(st, r), null, r.s("url"))));
        s.route("POST", WS + "deals/{id}/files/{fid}", r -> ok("attachment", TaskRoutes.replaceFile(st, r, "deal")));
        s.route("DELETE", WS + "deals/{id}/attachments/{fid}", r -> {
            TaskRoutes.removeFile(st, r, "deal");
            return ok();
        });
        s.route("GET", "mobile/v2/ws/{ws}/search/crm/deals", r -> TaskRoutes.search(r, st.inWs("deal", r.ws()),
            d -> str(d, "title") + " " + str(d, "description"), d -> dealView(st, d, false), "deals"));

        // contacts and organizations
        s.route("GET", WS + "contacts", r -> list(st, r, "contact", c -> String.join(" ", str(c, "firstName"), str(c, "lastName"), str(c, "middleName"),
            Store.GSON.toJson(c.get("phones")), Store.GSON.toJson(c.get("emails")))));
        s.route("POST", WS + "contacts", r -> {
            JsonObject c = st.add("contact", obj("firstName", text(r, "firstName"), "lastName", text(r, "lastName"), "middleName", text(r, "middleName"),
                "phones", items(st, r.arr("phones"), "phone"), "emails", items(st, r.arr("emails"), "email"), "createdAt", Store.now(), "updatedAt", Store.now(),
                "_orgs", new JsonArray(), "_ws", r.ws()), false);
            for (String o : Store.strs(r.get("organizations"))) addTo(c, "_orgs", st.find("organization", o, r.ws()).get("id").getAsString());
            if (str(c, "firstName").isBlank() && str(c, "lastName").isBlank()) throw new Http(422, "A name is required");
            return ok("contact", contactView(st, c, true));
        });
        s.route("GET", WS + "contacts/{id}", r -> ok("contact", contactView(st, st.find("contact", r.p("id"), r.ws()), true)));
        s.route("PUT", WS + "contacts/{id}", r -> {
            JsonObject c = st.find("contact", r.p("id"), r.ws());
            for (String k : new String[]{"firstName", "lastName", "middleName"}) if (r.s(k) != null) c.addProperty(k, r.s(k));
            touched(c);
            return ok("contact", contactView(st, c, true));
        });
        s.route("DELETE", WS + "contacts/{id}", r -> {
            st.find("contact", r.p("id"), r.ws());
            st.remove("contact", r.p("id"));
            for (JsonObject d : st.inWs("deal", r.ws())) removeFrom(d, "_contacts", r.p("id"));
            return ok();
        });
        s.route("GET", WS + "organizations", r -> list(st, r, "organization", o -> str(o, "name") + " " + Store.GSON.toJson(o.get("emails"))
            + Store.GSON.toJson(o.get("phones")) + Store.GSON.toJson(o.get("addresses"))));
        s.route("POST", WS + "organizations", r -> {
            JsonObject o = st.add("organization", obj("name", required(r, "name"), "addresses", items(st, r.arr("addresses"), "address"),
                "emails", items(st, r.arr("emails"), "email"), "phones", items(st, r.arr("phones"), "phone"), "responsibleId", r.s("responsibleId"),
                "createdAt", Store.now(), "updatedAt", Store.now(), "_ws", r.ws()), false);
            for (String c : Store.strs(r.get("contacts"))) addTo(st.find("contact", c, r.ws()), "_orgs", str(o, "id"));
            return ok("organization", orgView(st, o, true));
        });
        s.route("GET", WS + "organizations/{id}", r -> ok("organization", orgView(st, st.find("organization", r.p("id"), r.ws()), true)));
        s.route("PUT", WS + "organizations/{id}", r -> {
            JsonObject o = st.find("organization", r.p("id"), r.ws());
            if (r.s("name") != null && !r.s("name").isBlank()) o.addProperty("name", r.s("name"));
            if (r.has("responsibleId")) o.add("responsibleId", r.get("responsibleId"));
            touched(o);
            return ok("organization", orgView(st, o, true));
        });
        s.route("DELETE", WS + "organizations/{id}", r -> {
            st.find("organization", r.p("id"), r.ws());
            st.remove("organization", r.p("id"));
            for (JsonObject c : st.inWs("contact", r.ws())) removeFrom(c, "_orgs", r.p("id"));
            for (JsonObject d : st.inWs("deal", r.ws())) removeFrom(d, "_orgs", r.p("id"));
            return ok();
        });
        s.route("POST", WS + "organizations/{id}/contacts", r -> {
            st.find("organization", r.p("id"), r.ws());
            addTo(st.find("contact", required(r, "contactId"), r.ws()), "_orgs", r.p("id"));
            return ok();
        });
        s.route("DELETE", WS + "organizations/{id}/contacts", r -> {
            st.find("organization", r.p("id"), r.ws());
            removeFrom(st.find("contact", required(r, "contactId"), r.ws()), "_orgs", r.p("id"));
            return ok();
        });
        for (String[] owner : new String[][]{{"contacts", "contact"}, {"organizations", "organization"}})
            for (String field : new String[]{"phone", "email", "address"}) {
                if (owner[1].equals("contact") && field.equals("address")) continue;
                String base = WS + owner[0] + "/{id}/" + field + (field.equals("address") ? "es" : "s"), list = field + (field.equals("address") ? "es" : "s");
                s.route("POST", base, r -> {
                    JsonObject o = st.find(owner[1], r.p("id"), r.ws()), item = obj("id", String.valueOf(st.next()), field, required(r, field));
                    o.getAsJsonArray(list).add(item);
                    touched(o);
                    return ok(field, item);
                });
                s.route("PUT", base + "/{item}", r -> {
                    JsonObject item = item(st, r, owner[1], list);
                    item.addProperty(field, required(r, field));
                    touched(st.get(owner[1], r.p("id")));
                    return ok(field, item);
                });
                s.route("DELETE", base + "/{item}", r -> {
                    JsonObject item = item(st, r, owner[1], list);
                    st.get(owner[1], r.p("id")).getAsJsonArray(list).remove(item);
                    return ok();
                });
            }
    }

    // ---- views ----

    static JsonObject funnelView(Store st, JsonObject f, String uid) {
        JsonObject v = pub(f);
        List<JsonObject> deals = st.all("deal", d -> str(f, "id").equals(str(d, "funnelId")));
        v.addProperty("dealsCount", deals.size());
        v.addProperty("dealsAmount", deals.stream().mapToDouble(d -> d.get("amount").getAsDouble()).sum());
        v.addProperty("canEdit", true);
        return v;
    }

    private static JsonObject statusView(Store st, JsonObject x) {
        JsonObject v = pub(x);
        List<JsonObject> deals = st.all("deal", d -> str(x, "id").equals(str(d, "statusId")));
        v.addProperty("dealsCount", deals.size());
        v.addProperty("dealsAmount", deals.stream().mapToDouble(d -> d.get("amount").getAsDouble()).sum());
        v.addProperty("averageDealDuration", deals.stream().mapToLong(d -> Store.now() - d.get("createdAt").getAsLong()).average().orElse(0) / 86400.0);
        return v;
    }

    static JsonObject dealView(Store st, JsonObject d, boolean detailed) {
        JsonObject v = pub(d);
        long ws = d.get("_ws").getAsLong();
        List<JsonObject> assignees = new ArrayList<>(), contacts = new ArrayList<>(), orgs = new ArrayList<>();
        for (String u : Store.strs(d.get("_assignees"))) if (st.user(u) != null && st.members(ws).has(u)) assignees.add(st.memberView(st.user(u), ws));
        for (String c : Store.strs(d.get("_contacts"))) if (st.get("contact", c) != null) contacts.add(contactView(st, st.get("contact", c), false));
        for (String o : Store.strs(d.get("_orgs"))) if (st.get("organization", o) != null) orgs.add(orgView(st, st.get("organization", o), false));
        v.add("assignees", arr(assignees));
        v.add("contacts", arr(contacts));
        v.add("organizations", arr(orgs));
        if (detailed) {
            List<JsonObject> comments = new ArrayList<>(), files = new ArrayList<>();
            for (JsonObject c : st.all("comment", c -> ("deal:" + str(d, "id")).equals(str(c, "_owner")))) comments.add(pub(c));
            for (JsonObject f : st.all("file", f -> ("deal:" + str(d, "id")).equals(str(f, "_owner")))) files.add(pub(f));
            v.add("comments", arr(comments));
            v.add("attachments", arr(files));
        } else {
            v.remove("content");
        }
        return v;
    }

    static JsonObject contactView(Store st, JsonObject c, boolean withOrgs) {
        JsonObject v = pub(c);
        List<JsonObject> orgs = new ArrayList<>();
        if (withOrgs) for (String o : Store.strs(c.get("_orgs"))) if (st.get("organization", o) != null) orgs.add(orgView(st, st.get("organization", o), false));
        v.add("organizations", arr(orgs));
        return v;
    }

    static JsonObject orgView(Store st, JsonObject o, boolean withContacts) {
        JsonObject v = pub(o);
        List<JsonObject> contacts = new ArrayList<>();
        if (withContacts) for (JsonObject c : st.all("contact", c -> Store.strs(c.get("_orgs")).contains(str(o, "id")))) contacts.add(contactView(st, c, false));
        v.add("contacts", arr(contacts));
        return v;
    }

    // ---- helpers ----

    private static List<JsonObject> statuses(Store st, long ws, String funnel) {
        List<JsonObject> list = st.all("status", x -> x.get("_ws").getAsLong() == ws && funnel.equals(str(x, "_funnel")));
        list.sort(Comparator.comparingDouble(x -> x.get("_pos").getAsDouble()));
        return list;
    }

    private static void deleteStatus(Store st, JsonObject x) {
        st.t("deal").values().removeIf(d -> str(x, "id").equals(str(d, "statusId")));
        st.remove("status", str(x, "id"));
    }

    private static JsonObject deal(Store st, Req r) { return st.find("deal", r.p("id"), r.ws()); }

    private static JsonObject touched(JsonObject o) {
        o.addProperty("updatedAt", Store.now());
        return ok();
    }

    private static void applyDeal(Store st, Req r, JsonObject d) {
        for (String k : new String[]{"title", "description", "winStatus"}) if (r.s(k) != null && !(k.equals("title") && r.s(k).isBlank())) d.addProperty(k, r.s(k));
        if (r.has("amount")) d.addProperty("amount", r.s("amount") == null || r.s("amount").isBlank() ? 0 : Double.parseDouble(r.s("amount")));
        if (r.get("content") != null) d.add("content", r.get("content"));
        if (r.has("assignees")) d.add("_assignees", arr(ids(st, r, "assignees", null)));
        if (r.has("contacts")) d.add("_contacts", arr(ids(st, r, "contacts", "contact")));
        if (r.has("organizations")) d.add("_orgs", arr(ids(st, r, "organizations", "organization")));
        if (r.has("tags")) {
            Set<Long> tags = new LinkedHashSet<>();
            for (String t : Store.strs(r.get("tags"))) tags.add(st.find("tag", t, r.ws()).get("id").getAsLong());
            d.add("tags", arr(tags));
        }
        touched(d);
    }

    private static Set<String> ids(Store st, Req r, String key, String kind) {
        Set<String> out = new LinkedHashSet<>();
        for (String id : Store.strs(r.get(key))) out.add(kind == null ? TaskRoutes.memberId(st, r, id) : st.find(kind, id, r.ws()).get("id").getAsString());
        return out;
    }

    private static void setStatus(Store st, Req r, JsonObject d, String statusId) {
        JsonObject x = st.find("status", statusId, r.ws());
        d.addProperty("statusId", str(x, "id"));
        d.addProperty("funnelId", str(x, "_funnel"));
        touched(d);
    }

    /** Puts the deal right below "previous" in its status, or at the top. */
    private static void place(Store st, JsonObject d, String previous) {
        List<JsonObject> list = st.all("deal", x -> x != d && str(d, "statusId").equals(str(x, "statusId")));
        list.sort(Comparator.comparingDouble(x -> x.get("_pos").getAsDouble()));
        int at = 0;
        for (int i = 0; i < list.size(); i++) if (str(list.get(i), "id").equals(previous)) at = i + 1;
        list.add(at, d);
        for (int i = 0; i < list.size(); i++) list.get(i).addProperty("_pos", i);
    }

    private static boolean dealMatches(JsonObject d, Req r) {
        List<String> who = Store.strs(r.get("assigneeIds")), tags = Store.strs(r.get("tags")), wins = Store.strs(r.get("winStatuses"));
        if (!who.isEmpty() && Store.strs(d.get("_assignees")).stream().noneMatch(who::contains)) return false;
        if (!tags.isEmpty() && Store.strs(d.get("tags")).stream().noneMatch(tags::contains)) return false;
        if (!wins.isEmpty() && !wins.contains(str(d, "winStatus"))) return false;
        long age = Store.now() - d.get("updatedAt").getAsLong();
        for (String l : Store.strs(r.get("lastUpdated"))) {
            long midnight = Store.now() - Store.now() % 86400;
            long updated = d.get("updatedAt").getAsLong();
            if (l.equals("today") && updated < midnight) return false;
            if (l.equals("yesterday") && (updated < midnight - 86400 || updated >= midnight)) return false;
            if (l.equals("lastWeek") && age > 7 * 86400) return false;
        }
        return true;
    }

    /** POST adds and DELETE removes one assignee, contact or organization of a deal. */
    private static void link(StandInServer s, Store st, String path, String key, String field, String kind) {
        s.route("POST", WS + "deals/{id}/" + path, r -> {
            JsonObject d = deal(st, r);
            String id = required(r, field);
            addTo(d, key, kind == null ? TaskRoutes.memberId(st, r, id) : st.find(kind, id, r.ws()).get("id").getAsString());
            return touched(d);
        });
        s.route("DELETE", WS + "deals/{id}/" + path, r -> {
            JsonObject d = deal(st, r);
            removeFrom(d, key, required(r, field));
            return touched(d);
        });
    }

    private static void addTo(JsonObject o, String key, String id) {
        Set<String> ids = new LinkedHashSet<>(Store.strs(o.get(key)));
        ids.add(id);
        o.add(key, arr(ids));
    }

    private static void removeFrom(JsonObject o, String key, String id) {
        Set<String> ids = new LinkedHashSet<>(Store.strs(o.get(key)));
        ids.remove(id);
        o.add(key, arr(ids));
    }

    private static JsonArray items(Store st, JsonArray values, String field) {
        JsonArray a = new JsonArray();
        for (String v : Store.strs(values)) if (!v.isBlank()) a.add(obj("id", String.valueOf(st.next()), field, v.trim()));
        return a;
    }

    private static JsonObject item(Store st, Req r, String kind, String list) {
        for (JsonElement e : st.find(kind, r.p("id"), r.ws()).getAsJsonArray(list)) if (r.p("item").equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        throw new Http(404, "Item not found");
    }

    /** A list of contacts or organizations, searched and paged by page number (from 1). */
    private static JsonObject list(Store st, Req r, String kind, java.util.function.Function<JsonObject, String> text) {
        String q = r.s("search") == null ? "" : r.s("search").toLowerCase().trim();
        List<JsonObject> hits = st.all(kind, o -> o.get("_ws").getAsLong() == r.ws() && text.apply(o).toLowerCase().contains(q));
        int lim = r.l("limit") == null ? hits.size() : r.l("limit").intValue(), page = r.l("page") == null ? 1 : (int) Math.max(1, r.l("page"));
        List<JsonObject> out = new ArrayList<>();
        for (int i = (page - 1) * lim; i < Math.min(hits.size(), page * lim); i++)
            out.add(kind.equals("contact") ? contactView(st, hits.get(i), true) : orgView(st, hits.get(i), true));
        return ok("data", arr(out));
    }

    private static String text(Req r, String k) { return r.s(k) == null ? "" : r.s(k).trim(); }

    private static String required(Req r, String k) {
        String v = r.s(k);
        if (v == null || v.isBlank()) throw new Http(422, "The " + k + " field is required.");
        return v.trim();
    }
}
