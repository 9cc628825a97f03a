// Stand-in for the app's remote API server (not available here): sign-up, sign-in, social sign-in,
// profile and settings, notifications, avatars and Unsplash search, Pusher channel auth, stored files.
package com.norrirel.standin;

import static com.norrirel.standin.Store.arr;
import static com.norrirel.standin.Store.obj;
import static com.norrirel.standin.Store.ok;
import static com.norrirel.standin.Store.pub;
import static com.norrirel.standin.Store.str;

import com.google.gson.JsonObject;
import com.norrirel.standin.StandInServer.Blob;
import com.norrirel.standin.StandInServer.Http;
import com.norrirel.standin.StandInServer.Req;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class UserRoutes {
    static final String PUSHER_KEY = "YOUR_PUSHER_APP_KEY";
    static final byte[] SECRET = Store.randomBytes(32);
    private static final String V2 = "mobile/v2/";

    private UserRoutes() { }

    static void register(StandInServer s) {
        Store st = s.store;
        s.open("POST", V2 + "auth/register", r -> {
            String email = r.s("email"), pass = r.s("password");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return obj("success", false, "message", "The email must be a valid email address.");
            if (pass == null || pass.isEmpty()) return obj("success", false, "message", "The password field is required.");
            if (r.has("password_confirmation") && !pass.equals(r.s("password_confirmation"))) return obj("success", false, "message", "The password confirmation does not match.");
            JsonObject u = st.userByEmail(email);
            if (u != null && !u.has("_pending")) return obj("success", false, "emailTaken", true, "message", "The email has already been taken.");
            if (u == null) u = st.newUser(email, pass);
            u.remove("_pending");
            u.addProperty("_password", pass);
            if (r.s("lang") != null) u.addProperty("language", r.s("lang"));
            return ok("emailTaken", false, "message", "Registered");
        });
        s.open("POST", V2 + "auth/login", r -> {
            JsonObject u = st.userByEmail(r.s("email"));
            String pass = r.s("password");
            if (u == null || pass == null || !pass.equals(str(u, "_password")))
                return obj("success", false, "errorType", "invalid_credentials", "message", "Invalid email or password", "messageText", "Invalid email or password");
            return signedIn(st, u);
        });
        s.open("POST", V2 + "user/reset/request", r -> {
            JsonObject u = st.userByEmail(r.s("email"));
            if (u == null) return obj("success", false, "message", "We can't find a user with that email address.");
            u.addProperty("_resetToken", Store.token());
            return ok("message", "We have emailed your password reset link.");
        });
        s.open("POST", V2 + "user/auth/social-auth", r -> social(st, r));
        s.route("POST", V2 + "user/social/disconnect", r -> {
            String provider = r.s("provider");
            if (provider == null || !st.user(r.uid).getAsJsonObject("socials").has(provider)) throw new Http(422, "Unknown provider");
            st.user(r.uid).getAsJsonObject("socials").addProperty(provider, false);
            return ok();
        });
        s.route("GET", V2 + "auth/encrypted-token", r -> ok("token", Base64.getUrlEncoder().withoutPadding()
            .encodeToString((r.uid + ":" + hmac(r.uid)).getBytes(StandardCharsets.UTF_8))));
        s.route("GET", V2 + "user/profile/get-info", r -> ok("user", Store.userView(st.user(r.uid))));
        s.route("POST", V2 + "user/settings/change-password", r -> {
            JsonObject u = st.user(r.uid);
            String np = r.s("new_password");
            if (!String.valueOf(r.s("old_password")).equals(str(u, "_password"))) return obj("success", false, "message", "The current password is incorrect.");
            if (np == null || np.isEmpty() || !np.equals(r.s("new_password_repeat"))) return obj("success", false, "message", "The new passwords do not match.");
            u.addProperty("_password", np);
            return ok("message", "Password changed");
        });
        s.route("POST", V2 + "user/settings/profile", r -> {
            JsonObject u = st.user(r.uid);
            for (String k : new String[]{"last_name", "first_name", "about", "language"}) if (r.s(k) != null) u.addProperty(k, r.s(k));
            profileChanged(st, r, u);
            return ok();
        });
        s.route("POST", V2 + "user/settings/avatar", r -> {
            JsonObject u = st.user(r.uid), a = st.avatar(r);
            u.add("avatar", a);
            st.emitTo(List.of(r.uid), "user.avatar.updated", obj("userId", r.uid, "avatar", a), r.socketId);
            for (JsonObject w : st.all("workspace", w -> w.getAsJsonObject("_members").has(r.uid)))
                st.emit(w.get("id").getAsLong(), "workspace.member.avatar.updated", obj("id", r.uid, "avatar", a), r);
            return ok("avatar", a);
        });
        s.route("POST", V2 + "user/onboarding", r -> {
            JsonObject on = st.user(r.uid).getAsJsonObject("onboarding");
            for (String k : new String[]{"step", "position", "peoples", "activity"}) if (r.s(k) != null) on.addProperty(k, r.s(k));
            if (r.has("isCompleted")) on.addProperty("isCompleted", r.bo("isCompleted"));
            return ok();
        });
        s.route("GET", V2 + "user/profile/timezone-list", r -> {
            List<String> ids = new ArrayList<>(ZoneId.getAvailableZoneIds());
            ids.removeIf(z -> !z.matches("(Europe|Asia|America|Africa|Australia|Pacific|Atlantic|Indian)/.*"));
            ids.sort(Comparator.comparing((String z) -> ZoneId.of(z).getRules().getOffset(Instant.now()).getTotalSeconds()).thenComparing(z -> z));
            List<JsonObject> zones = new ArrayList<>();
            for (String z : ids) zones.add(obj("name", "(UTC" + ZoneId.of(z).getRules().getOffset(Instant.now()).getId().replace("Z", "+00:00") + ") " + z, "value", z));
            return ok("timezones", arr(zones));
        });
        s.route("POST", V2 + "user/profile/remove-account", r -> {
            JsonObject u = st.user(r.uid);
            if (r.s("password") != null && !r.s("password").equals(str(u, "_password"))) return obj("success", false, "message", "The password is incorrect.");
            for (JsonObject w : st.all("workspace", w -> w.getAsJsonObject("_members").has(r.uid))) w.getAsJsonObject("_members").remove(r.uid);
            st.tokens.values().removeIf(r.uid::equals);
            st.remove("user", r.uid);
            return ok();
        });

        // notifications
        s.route("GET", V2 + "notifications", r -> {
            String type = r.s("type") == null ? "all" : r.s("type");
            List<JsonObject> list = st.all("notification", n -> r.uid.equals(str(n, "_user")) && switch (type) {
                case "archive" -> n.get("_archived").getAsBoolean();
                case "unread" -> !n.get("_archived").getAsBoolean() && !n.get("isRead").getAsBoolean();
                case "mentions" -> !n.get("_archived").getAsBoolean() && "COMMENT".equals(str(n, "type"));
                default -> !n.get("_archived").getAsBoolean();
            });
            list.sort(Comparator.comparing(n -> str(n, "id")));
            int off = r.l("offset") == null ? 0 : r.l("offset").intValue(), lim = r.l("limit") == null ? 20 : r.l("limit").intValue();
            List<JsonObject> page = new ArrayList<>();
            for (int i = off; i < Math.min(list.size(), off + lim); i++) page.add(pub(list.get(i)));
            return ok("notifications", arr(page));
        });
        s.route("POST", V2 + "notifications/read", r -> {
            mine(st, r).forEach(n -> n.addProperty("isRead", true));
            return ok();
        });
        s.route("DELETE", V2 + "notifications", r -> {
            mine(st, r).forEach(n -> n.addProperty("_archived", true));
            return ok();
        });
        s.route("POST", V2 + "notifications/device-tokens/android", r -> {
            st.user(r.uid).addProperty("_deviceToken", r.s("token"));
            return ok();
        });
        s.route("POST", V2 + "notifications/{id}/read", r -> flag(st, r, "isRead", true));
        s.route("POST", V2 + "notifications/{id}/unread", r -> flag(st, r, "isRead", false));
        s.route("POST", V2 + "notifications/{id}/restore", r -> flag(st, r, "_archived", false));
        s.route("DELETE", V2 + "notifications/{id}", r -> flag(st, r, "_archived", true));

        // avatars
        s.route("GET", V2 + "app/avatars", r -> ok("data", catalogue(r)));
        s.route("GET", V2 + "app/unsplash/search", r -> {
            // The stored photos whose description holds every word of the query; "page" is the item offset the app sends.
            String[] words = (r.s("search") == null ? "" : r.s("search").trim().toLowerCase()).split("\\s+");
            int from = r.l("page") == null ? 0 : r.l("page").intValue(), lim = r.l("limit") == null ? 20 : r.l("limit").intValue();
            List<JsonObject> found = new ArrayList<>();
            for (String[] p : PHOTOS) if (java.util.Arrays.stream(words).allMatch(p[1]::contains)) {
                String img = Store.genImage(r, "unsplash" + p[0]);
                found.add(obj("id", p[0], "authorName", p[2], "imageUrl", img, "thumbUrl", img, "unsplashUrl", r.base + "/storage/unsplash/" + p[0]));
            }
            return ok("data", arr(found.subList(Math.min(from, found.size()), Math.min(from + lim, found.size()))));
        });
        s.open("POST", "analytics/event", r -> ok());

        // Pusher private channel auth (HttpChannelAuthorizer posts socket_id and channel_name)
        s.route("POST", "mobile/websocket/broadcasting/auth", r -> {
            String channel = r.s("channel_name"), socket = r.s("socket_id");
            if (channel == null || socket == null || !channel.equals("private-Mobile.User." + r.uid)) throw new Http(403, "Forbidden channel");
            return obj("auth", PUSHER_KEY + ":" + hmac(socket + ":" + channel));
        });

        // stored files and generated pictures (links are unguessable; no token needed, as for a storage host)
        StandInServer.Handler file = r -> {
            Blob b = st.blobs.get(r.p("key"));
            if (b == null) throw new Http(404, "No such file");
            return b;
        };
        s.open("GET", "storage/files/{key}/{name}", file);
        s.open("GET", "storage/files/{key}", file);
        s.open("GET", "storage/gen/{hex}.png", r -> new Blob("gen.png", "image/png", Store.png(Integer.parseInt(r.p("hex"), 16))));
    }

    /** The stand-in's photo library for the Unsplash search: id, description, author. */
    static final String[][] PHOTOS = {{"u-lake", "mountain lake at dawn", "Ana Ruiz"}, {"u-peak", "snowy mountain peak", "Ben Ode"},
        {"u-city", "city skyline at night", "Cai Lun"}, {"u-road", "desert road at noon", "Dee Park"}, {"u-surf", "ocean wave and surfer", "Eli Moss"},
        {"u-fern", "green fern leaves", "Fay Lind"}, {"u-desk", "wooden desk with laptop", "Gus Hale"}, {"u-fox", "red fox in the snow", "Hana Ito"}};

    static JsonObject signedIn(Store st, JsonObject u) {
        String id = str(u, "id");
        return ok("access_token", st.issueToken(id), "refresh_token", Store.token(), "user", Store.userView(u));
    }

    /** Social sign-in: a token "provider:e-mail" (as the app's sign-in stand-ins hand over) names the account. */
    private static JsonObject social(Store st, Req r) {
        String provider = r.s("provider"), token = r.s("token"), email = r.s("email");
        if (provider == null || token == null || token.isEmpty()) return obj("success", false, "errorType", "invalid_token", "message", "Token is required");
        String tokenEmail = token.contains(":") ? token.substring(token.indexOf(':') + 1) : "";
        if (email == null || email.isBlank()) email = tokenEmail;
        if (r.uid != null) {
            JsonObject me = st.user(r.uid);
            me.getAsJsonObject("socials").addProperty(provider, true);
            return ok("user", Store.userView(me));
        }
        JsonObject u = null;
        for (JsonObject x : st.t("user").values()) if (token.equals(str(x, "_social_" + provider))) u = x;
        if (u == null && (email == null || email.isBlank())) return obj("success", false, "errorType", "email_required", "message", "E-mail is required");
        if (u == null) u = st.userByEmail(email);
        if (u == null) u = st.newUser(email, Store.token());
        u.remove("_pending");
        if (!u.has("_password")) u.addProperty("_password", Store.token());
        u.addProperty("_social_" + provider, token);
        u.getAsJsonObject("socials").addProperty(provider, true);
        return signedIn(st, u);
    }

    static void profileChanged(Store st, Req r, JsonObject u) {
        st.emitTo(List.of(r.uid), "user.updated", obj("user", Store.userView(u)), r.socketId);
        for (JsonObject w : st.all("workspace", w -> w.getAsJsonObject("_members").has(r.uid)))
            st.emit(w.get("id").getAsLong(), "workspace.member.profile.updated", st.memberView(u, w.get("id").getAsLong()), r);
    }

    private static List<JsonObject> mine(Store st, Req r) { return st.all("notification", n -> r.uid.equals(str(n, "_user"))); }

    private static JsonObject flag(Store st, Req r, String key, boolean value) {
        JsonObject n = st.t("notification").get(r.p("id"));
        if (n == null || !r.uid.equals(str(n, "_user"))) throw new Http(404, "Notification not found");
        n.addProperty(key, value);
        return ok();
    }

    private static JsonObject catalogue(Req r) {
        List<JsonObject> colors = new ArrayList<>(), emojiGroups = new ArrayList<>(), galleries = new ArrayList<>(),
            gradients = new ArrayList<>(), icons = new ArrayList<>();
        for (int i = 1; i <= 12; i++) colors.add(Store.color("color-" + i));
        String[][] emoji = {{"smileys", "😀", "😃", "😄", "😉", "😍"}, {"nature", "🌲", "🌻", "🌊", "🔥", "⭐"}, {"objects", "📌", "📎", "📅", "💡", "🚀"}};
        for (String[] g : emoji) {
            List<JsonObject> items = new ArrayList<>();
            for (int i = 1; i < g.length; i++) {
                String id = g[0] + "-" + i;
                items.add(obj("id", id, "name", g[0] + " " + i, "unicode", g[i], "images", Store.images(Store.genImage(r, "emoji" + id))));
            }
            emojiGroups.add(obj("id", g[0], "name", g[0], "emojis", arr(items)));
        }
        for (String g : new String[]{"landscapes", "abstract"}) {
            List<JsonObject> items = new ArrayList<>();
            for (int i = 1; i <= 6; i++) items.add(obj("id", g + "-" + i, "name", g + " " + i, "images", Store.images(Store.genImage(r, "gallery_item" + g + "-" + i))));
            galleries.add(obj("id", g, "name", g, "authorName", "Stand-in", "authorLink", r.base, "items", arr(items)));
        }
        for (int i = 1; i <= 8; i++) {
            gradients.add(obj("id", "gradient-" + i, "name", "Gradient " + i, "images", Store.images(Store.genImage(r, "gradientgradient-" + i))));
            icons.add(obj("id", "icon-" + i, "name", "Icon " + i, "images", Store.images(Store.genImage(r, "iconicon-" + i))));
        }
        return obj("colors", arr(colors), "emojiGroups", arr(emojiGroups), "mainGalleries", arr(galleries), "galleries", arr(galleries),
            "gradients", arr(gradients), "icons", arr(icons));
    }

    static String hmac(String s) { return HexFormat.of().formatHex(hmacBytes(s)); }

    static byte[] hmacBytes(String s) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            return mac.doFinal(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
