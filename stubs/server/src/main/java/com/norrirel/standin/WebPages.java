// Stand-in for the web app (not available here): the pages the app loads in its web views, a plain
// HTML page with the stored text of a document or a task's or deal's description, for the encrypted
// token that auth/encrypted-token hands out; with readonly=0 a form on the page saves the text back
// (a document's as {"root": text}; a task's sends tm.task.updated, as an update through the API does).
package com.norrirel.standin;

import static com.norrirel.standin.Store.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norrirel.standin.StandInServer.Blob;
import com.norrirel.standin.StandInServer.Http;
import com.norrirel.standin.StandInServer.Req;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

final class WebPages {
    private WebPages() { }

    static void register(StandInServer s) {
        Store st = s.store;
        s.open("GET", "ws/{ws}/document/{id}/web-view", r -> page(r, text(document(st, r).get("content"), new StringBuilder()).toString().trim()));
        s.open("POST", "ws/{ws}/document/{id}/web-view", r -> {
            JsonObject a = document(st, r);
            a.add("content", Store.obj("root", r.s("text") == null ? "" : r.s("text")));
            return page(r, str(a.getAsJsonObject("content"), "root"));
        });
        for (String path : new String[]{"ws/{ws}/task/{id}/description/web-view", "ws/{ws}/funnels/{funnel}/deal/{id}/description/web-view"}) {
            s.open("GET", path, r -> page(r, str(described(st, r), "description")));
            s.open("POST", path, r -> {
                JsonObject o = described(st, r);
                o.addProperty("description", r.s("text") == null ? "" : r.s("text"));
                if (r.p("funnel") == null) TaskRoutes.updated(st, r, o);
                return page(r, str(o, "description"));
            });
        }
    }

    /** The document the page shows, if the token's user may see it. */
    private static JsonObject document(Store st, Req r) {
        JsonObject a = st.find("article", r.p("id"), r.ws());
        if (!KbRoutes.visible(st, a, user(st, r))) throw new Http(403, "No access to this document");
        return a;
    }

    /** The task, or the deal of that funnel, whose description the page shows. */
    private static JsonObject described(Store st, Req r) {
        user(st, r);
        JsonObject o = st.find(r.p("funnel") == null ? "task" : "deal", r.p("id"), r.ws());
        if (r.p("funnel") != null && !r.p("funnel").equals(str(o, "funnelId"))) throw new Http(404, "deal " + r.p("id") + " not found");
        return o;
    }

    /** The user whose encrypted token ("id:hmac", base64url) the page was asked with, a member of the workspace. */
    private static String user(Store st, Req r) {
        String[] p;
        try {
            p = new String(Base64.getUrlDecoder().decode(String.valueOf(str(r.q, "token"))), StandardCharsets.UTF_8).split(":", 2);
        } catch (IllegalArgumentException e) {
            throw new Http(401, "Unauthenticated.");
        }
        if (p.length < 2 || !UserRoutes.hmac(p[0]).equals(p[1]) || st.user(p[0]) == null) throw new Http(401, "Unauthenticated.");
        st.membership(r.ws(), p[0]);
        return p[0];
    }

    /** A document's text: the "text" and "root" strings of its content, in order (a plain text is kept as {"root": text}). */
    private static StringBuilder text(JsonElement e, StringBuilder out) {
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) text(x, out);
        if (e != null && e.isJsonObject()) for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
            if (x.getValue().isJsonPrimitive() && (x.getKey().equals("text") || x.getKey().equals("root"))) out.append(x.getValue().getAsString()).append('\n');
            else text(x.getValue(), out);
        }
        return out;
    }

    private static Blob page(Req r, String text) {
        String t = text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
        String body = "0".equals(str(r.q, "readonly"))
            ? "<form method=\"post\"><textarea name=\"text\" rows=\"12\" style=\"width:100%\">" + t + "</textarea><button type=\"submit\">Save</button></form>"
            : "<div style=\"white-space:pre-wrap\">" + t + "</div>";
        return new Blob("page.html", "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>")
            .getBytes(StandardCharsets.UTF_8));
    }
}
