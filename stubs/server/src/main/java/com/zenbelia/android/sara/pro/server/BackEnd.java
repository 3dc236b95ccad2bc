// Stand-in for the app's HTTP back end (the real one cannot be had): a small server on 127.0.0.1 that answers
// every endpoint of the app's Retrofit interfaces with BaseResponse{code,msg,data} computed from State.
package com.zenbelia.android.sara.pro.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static com.zenbelia.android.sara.pro.server.State.i;
import static com.zenbelia.android.sara.pro.server.State.of;
import static com.zenbelia.android.sara.pro.server.State.s;

/** Start with {@code new BackEnd().start(port)} (0 = any free port; returns the port) or {@code main [port]}. */
public class BackEnd {
    /** The request header that carries the signed-in user's token. */
    public static final String TOKEN_HEADER = "token";
    /** Success; coins short; missing or unknown token (the app signs out); banned; bad input. */
    public static final String OK = "0", NO_COINS = "100301", NO_TOKEN = "100201", BANNED = "100003", BAD = "400001";
    /** Endpoints answered without a token. */
    static final Set<String> PUBLIC = Set.of("POST auth/login", "POST auth/login/facebook", "POST auth/login/google",
            "GET auth/login/test", "GET users", "GET common/conf", "GET app/update", "GET giftAll");

    public final State state;
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;

    interface Handler { JsonElement on(Req r); }

    public BackEnd() { this(new State()); }

    public BackEnd(State state) {
        this.state = state;
        routes();
    }

    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        int port = new BackEnd().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Back end listening on http://127.0.0.1:" + port + "/");
    }

    /** One request: query, form, JSON body and multipart parts, and the caller once the token is checked. */
    static class Req {
        final String method, path, token, base;
        final Map<String, String> fields = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        JsonObject json = new JsonObject();
        JsonObject me;
        int uid;

        Req(HttpExchange x) throws IOException {
            method = x.getRequestMethod();
            path = x.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            token = x.getRequestHeaders().getFirst(TOKEN_HEADER);
            base = "http://" + x.getRequestHeaders().getFirst("Host") + "/";
            form(x.getRequestURI().getRawQuery());
            byte[] body = x.getRequestBody().readAllBytes();
            String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/json") && body.length > 0) {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) json = e.getAsJsonObject();
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/")) {
                multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            }
        }

        private void form(String q) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int eq = kv.indexOf('=');
                String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
                fields.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private void multipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split), content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=\"")) {
                    files.put(name, bytes);
                    fileNames.put(name, head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
                } else if (!files.containsKey(name)) {
                    fields.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        /** The first of the named parameters present, from the JSON body, the form or the query. */
        String p(String... names) {
            for (String n : names) {
                if (json.has(n) && !json.get(n).isJsonNull()) return json.get(n).getAsString();
                if (fields.containsKey(n)) return fields.get(n);
            }
            return null;
        }

        int n(String... names) {
            String v = p(names);
            try { return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
        }
    }

    private void serve(HttpExchange x) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req(x);
            String key = r.method + " " + r.path;
            Handler h = routes.get(key);
            synchronized (state) {
                if (r.method.equals("GET") && r.path.startsWith("files/") && state.files.containsKey(r.path.substring(6))) {
                    out = state.files.get(r.path.substring(6));
                    type = "application/octet-stream";
                } else if (h == null) {
                    status = 404;
                    out = err(BAD, "no such endpoint: " + key).toString().getBytes(StandardCharsets.UTF_8);
                } else {
                    Integer id = state.userOf(r.token);
                    JsonElement res;
                    if (id == null && !PUBLIC.contains(key)) {
                        res = err(NO_TOKEN, "token expired, sign in again");
                    } else {
                        if (id != null) { r.uid = id; r.me = state.user(id); }
                        res = h.on(r);
                    }
                    out = res.toString().getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            out = err(BAD, String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, out.length);
        try (OutputStream os = x.getResponseBody()) { os.write(out); }
    }

    static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", OK);
        o.addProperty("msg", "success");
        o.add("data", data instanceof JsonElement ? (JsonElement) data
                : data == null ? JsonNull.INSTANCE : data instanceof Number ? new JsonPrimitive((Number) data)
                : new JsonPrimitive(data.toString()));
        return o;
    }

    static JsonObject err(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private void on(String key, Handler h) { routes.put(key, h); }

    /** Items of a list for the 1-based page (page size 20 when not given). */
    static <T> List<T> page(List<T> all, Req r) {
        int size = r.n("page_size") > 0 ? r.n("page_size") : 20;
        int from = Math.max(0, (Math.max(1, r.n("page")) - 1) * size);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    private List<JsonObject> users(Predicate<JsonObject> keep) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject u : state.users.values()) if (keep.test(u)) l.add(u);
        return l;
    }

    /** A user as the list entities show it (online as 0/1). */
    private JsonObject item(JsonObject u, int viewer) {
        JsonObject c = state.card(u, viewer);
        c.addProperty("online", state.online(u) ? 1 : 0);
        return c;
    }

    private JsonArray items(List<JsonObject> us, int viewer) {
        JsonArray a = new JsonArray();
        for (JsonObject u : us) a.add(item(u, viewer));
        return a;
    }

    private boolean anchor(JsonObject u) { return i(u, "type") == 1; }

    /** A language's number, as the anchor lists filter by it: its place in the seed's langs, from 1 (0 = none). */
    private int langId(String code) {
        int n = 1;
        for (String k : state.seed.getAsJsonObject("langs").keySet()) {
            if (k.equals(code)) return n;
            n++;
        }
        return 0;
    }

    /** True when lang is 0 (no filter) or the user's language has that number. */
    private boolean speaks(JsonObject u, int lang) { return lang == 0 || langId(s(u, "lang")) == lang; }

    private int giftWorth(Predicate<JsonObject> keep, String side, int id) {
        int sum = 0;
        for (JsonObject g : state.giftLog) if (i(g, side) == id && keep.test(g)) sum += i(g, "worth");
        return sum;
    }

    private JsonObject loginRes(JsonObject u, String token) {
        JsonObject l = state.card(u, i(u, "id"));
        l.addProperty("token", token);
        l.addProperty("is_new_user", u.get("is_new_user").getAsBoolean());
        l.addProperty("is_left_vip", i(u, "life_vip") == 1);
        return l;
    }

    private JsonObject signIn(String account, JsonObject profile) {
        Integer known = state.accounts.get(account);
        if (known != null && i(state.user(known), "status") == 2) return err(BANNED, "account banned");
        String token = state.signIn(account, profile);
        return ok(loginRes(state.user(state.userOf(token)), token));
    }

    /** The Google ID token's subject and profile claims; a token that is no JWT stands for itself. */
    private JsonObject signInGoogle(String idToken) {
        JsonObject profile = new JsonObject();
        String subject = idToken;
        String[] jwt = String.valueOf(idToken).split("\\.");
        if (jwt.length == 3) {
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            subject = s(claims, "sub");
            if (claims.has("name")) profile.add("nick_name", claims.get("name"));
            if (claims.has("picture")) profile.add("portrait", claims.get("picture"));
            if (claims.has("email")) profile.add("email", claims.get("email"));
        }
        return signIn("google:" + subject, profile);
    }

    private String store(Req r, String part) {
        byte[] bytes = r.files.get(part);
        if (bytes == null) return null;
        String name = r.uid + "-" + (state.files.size() + 1) + "-" + r.fileNames.get(part).replaceAll("[^A-Za-z0-9._-]", "_");
        state.files.put(name, bytes);
        return r.base + "files/" + name;
    }

    private static String channelToken(String channel, int uid) {
        return "006" + Integer.toHexString((channel + ":" + uid).hashCode()) + Integer.toHexString(uid);
    }

    private JsonObject call(int id) {
        for (JsonObject c : state.calls) if (i(c, "id") == id) return c;
        return null;
    }

    /** Charges the payer of a running call for each begun minute; the HeartBeatEntity, or null when coins ran out. */
    private JsonObject tick(JsonObject c) {
        long now = state.now();
        int price = i(c, "unit_cost"), paid = i(c, "minutes");
        int duration = (int) (now - i(c, "start_time"));
        int due = Math.max(1, (duration + 59) / 60);
        JsonObject payer = state.user(i(c, "payer"));
        while (paid < due) {
            if (!state.charge(payer, price)) {
                end(c, i(c, "start_time") + paid * 60L);
                return null;
            }
            paid++;
            c.addProperty("minutes", paid);
        }
        c.addProperty("call_duration", duration);
        c.addProperty("total_cost", paid * price);
        c.addProperty("total_pay", paid * price);
        JsonObject h = new JsonObject();
        int costEnd = i(c, "start_time") + paid * 60;
        h.addProperty("cost", paid * price);
        h.addProperty("remain_coins", i(payer, "coin"));
        h.addProperty("cost_end_time", costEnd);
        h.addProperty("remain_seconds", (int) (costEnd - now) + (price == 0 ? 3600 : i(payer, "coin") / price * 60));
        h.addProperty("duration", duration);
        return h;
    }

    /** Ends a call at the given time; a call cut off for want of coins ends where its paid time ended. */
    private void end(JsonObject c, long when) {
        c.addProperty("state", 2);
        c.addProperty("end_time", when);
        c.addProperty("updated_at", state.now());
        c.addProperty("call_duration", c.has("start_time") ? when - i(c, "start_time") : 0);
    }

    private JsonObject aggregateGifts(Predicate<JsonObject> keep) {
        Map<Integer, JsonObject> byGift = new LinkedHashMap<>();
        for (JsonObject g : state.giftLog) {
            if (!keep.test(g)) continue;
            JsonObject a = byGift.computeIfAbsent(i(g, "gift_id"), k -> state.find("gifts", "id", "" + k).deepCopy());
            a.addProperty("num", i(a, "num") + 1);
        }
        JsonArray arr = new JsonArray();
        byGift.values().forEach(arr::add);
        return ok(arr);
    }

    private JsonObject give(Req r, int to, int giftId, int videoId) {
        JsonObject gift = state.find("gifts", "id", "" + giftId), target = state.user(to);
        if (gift == null || target == null || to == r.uid) return err(BAD, "no such gift or user");
        if (!state.charge(r.me, i(gift, "worth"))) return err(NO_COINS, "not enough coins");
        JsonObject g = new JsonObject();
        g.addProperty("from", r.uid);
        g.addProperty("to", to);
        g.addProperty("gift_id", giftId);
        g.addProperty("worth", i(gift, "worth"));
        g.addProperty("video_id", videoId);
        g.addProperty("time", state.now());
        state.giftLog.add(g);
        JsonObject res = new JsonObject();
        res.addProperty("remain_coin", i(r.me, "coin"));
        return ok(res);
    }

    /** Unlocks one private media item for the caller, charging its price once. */
    private JsonObject unlock(Req r, int mediaId) {
        JsonObject m = state.media(mediaId);
        if (m == null) return err(BAD, "no such media");
        if (i(m, "owner") != r.uid && !of(state.unlocked, r.uid).contains(mediaId)) {
            if (!state.charge(r.me, i(m, "price"))) return err(NO_COINS, "not enough coins");
            of(state.unlocked, r.uid).add(mediaId);
        }
        return ok(state.mediaView(m, i(m, "owner"), r.uid));
    }

    private JsonObject rank(Req r, String side) {
        long since = state.now() - ("Weekly".equalsIgnoreCase(r.p("type")) ? 7 : 1) * 86400L;
        Predicate<JsonObject> recent = g -> i(g, "time") >= since;
        List<JsonObject> us = users(u -> giftWorth(recent, side, i(u, "id")) > 0);
        us.sort(Comparator.comparingInt((JsonObject u) -> -giftWorth(recent, side, i(u, "id"))));
        JsonArray a = new JsonArray();
        for (JsonObject u : us) {
            JsonObject c = item(u, r.uid);
            int value = giftWorth(recent, side, i(u, "id"));
            c.addProperty("no", a.size() + 1);
            c.addProperty("value", value);
            c.addProperty("value_str", value >= 1000 ? String.format("%.1fK", value / 1000.0) : "" + value);
            a.add(c);
        }
        return ok(a);
    }

    /** Credits a bought product to the user: coins, VIP time or a week card. */
    private JsonObject credit(JsonObject u, JsonObject product) {
        int coins = i(product, "coin") + i(product, "free_coin");
        long vipSeconds = i(product, "vip_days") * 86400L;
        boolean first = !u.has("recharged");
        u.addProperty("recharged", true);
        u.addProperty("coin", i(u, "coin") + coins);
        if (vipSeconds > 0)
            u.addProperty("vip_expire_time", Math.max(state.now(), u.has("vip_expire_time") ? u.get("vip_expire_time").getAsLong() : 0) + vipSeconds);
        if (i(product, "life_vip") == 1) u.addProperty("life_vip", 1);
        if (product.has("reward_conf")) {
            u.addProperty("week_card_start", state.now());
            u.addProperty("week_card_steps", 0);
            u.addProperty("week_card_product", s(product, "product_id"));
        }
        JsonObject res = new JsonObject();
        res.addProperty("add_coin", coins);
        res.addProperty("add_vip_time", vipSeconds);
        res.addProperty("current_coin", i(u, "coin"));
        res.addProperty("current_vip_expire_time", u.has("vip_expire_time") ? u.get("vip_expire_time").getAsLong() : 0);
        res.addProperty("first_recharge", first);
        return res;
    }

    private JsonArray products(Predicate<JsonObject> keep) {
        JsonArray a = new JsonArray();
        for (JsonElement e : state.seed.getAsJsonArray("products")) if (keep.test(e.getAsJsonObject())) a.add(e);
        return a;
    }

    private static boolean kind(JsonObject p, String k) { return s(p, "kind").equals(k); }

    private void routes() {
        // sign-in
        on("POST auth/login/google", r -> signInGoogle(r.p("token")));
        on("POST auth/login/facebook", r -> signIn("facebook:" + r.p("user_id"), new JsonObject()));
        on("POST auth/login", r -> signIn("guest:" + java.util.UUID.randomUUID(), new JsonObject()));
        on("GET auth/login/test", r -> {
            JsonObject res = signIn("test:" + r.p("token"), new JsonObject());
            return res.has("data") ? res.get("data") : res;
        });
        on("GET affSend", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("aff_code", s(r.me, "aff_code"));
            return ok(a);
        });
        on("POST affAccept", r -> {
            String code = r.p("aff_code");
            List<JsonObject> inviter = users(u -> s(u, "aff_code").equalsIgnoreCase(String.valueOf(code)) && i(u, "id") != r.uid);
            if (inviter.isEmpty() || r.me.has("invited_by")) return err("300004", "invalid or used invitation code");
            r.me.addProperty("invited_by", i(inviter.get(0), "id"));
            int award = state.rule("aff_award_coins");
            r.me.addProperty("coin", i(r.me, "coin") + award);
            inviter.get(0).addProperty("coin", i(inviter.get(0), "coin") + award);
            return ok("" + award);
        });

        // the signed-in user
        on("GET user/me", r -> {
            JsonObject m = state.card(r.me, r.uid);
            for (String k : new String[]{"coin", "aff_code", "email", "online_setting"}) if (r.me.has(k)) m.add(k, r.me.get(k));
            m.addProperty("is_life_vip", i(r.me, "life_vip") == 1);
            return ok(m);
        });
        on("GET user/my/coin", r -> ok(i(r.me, "coin")));
        on("POST user/heartbeat", r -> {
            r.me.addProperty("online_status", true);
            r.me.addProperty("last_active", state.now());
            return ok("ok");
        });
        Handler update = r -> {
            for (String k : r.json.keySet()) {
                String field = k.equals("nickname") ? "nick_name" : k;
                if (!Set.of("nick_name", "portrait", "gender", "birthday", "about_me", "greeting", "nationality", "lang",
                        "online_setting").contains(field)) return err(BAD, "unknown field " + k);
                r.me.add(field, r.json.get(k));
            }
            try {
                r.me.addProperty("age", Period.between(LocalDate.parse(s(r.me, "birthday")), LocalDate.now()).getYears());
            } catch (RuntimeException notADate) { /* no birthday yet */ }
            return ok("ok");
        };
        on("POST updateInfo", update);
        on("POST updateInfoHost", update);
        on("POST user/upload", r -> {
            String url = store(r, "file");
            return url == null ? err(BAD, "no file") : ok(url);
        });
        on("POST user/upload/chat", r -> {
            String url = store(r, "file");
            JsonObject t = new JsonObject();
            t.addProperty("src", url);
            return url == null ? err(BAD, "no file") : ok(t);
        });
        on("POST sendCode", r -> {
            String phone = r.p("phone");
            if (phone == null || !phone.matches("\\+?[0-9 -]{5,20}")) return err(BAD, "invalid phone number");
            String code = String.format("%04d", new java.security.SecureRandom().nextInt(10000));
            state.phoneCodes.put(r.uid, new String[]{phone, code});
            System.out.println("SMS to " + phone + ": your code is " + code);
            return ok("ok");
        });
        on("POST bindPhone", r -> {
            String[] sent = state.phoneCodes.get(r.uid);
            if (sent == null || !sent[1].equals(r.p("code"))) return err(BAD, "wrong code");
            state.phoneCodes.remove(r.uid);
            r.me.addProperty("bind_phone", sent[0]);
            return ok("ok");
        });
        on("POST batchUserInfo", r -> {
            JsonArray a = new JsonArray();
            for (String id : String.valueOf(r.p("user_ids")).split("[^0-9]+")) {
                JsonObject u = id.isEmpty() ? null : state.user(Integer.parseInt(id));
                if (u == null) continue;
                JsonObject e = new JsonObject();
                e.addProperty("user_id", i(u, "id"));
                e.addProperty("nick_name", s(u, "nick_name"));
                e.addProperty("portrait", s(u, "portrait"));
                e.addProperty("is_online", state.online(u));
                e.addProperty("is_vip", state.vip(u));
                a.add(e);
            }
            return ok(a);
        });

        // other users
        on("GET user/info/get", r -> {
            JsonObject u = state.user(r.n("uid"));
            return u == null ? err(BAD, "no such user") : ok(state.card(u, r.uid));
        });
        on("GET user/lastactive", r -> {
            JsonObject u = state.user(r.n("uid")), l = new JsonObject();
            if (u == null) return err(BAD, "no such user");
            l.addProperty("off_durition", state.online(u) ? 0 : state.now() - (u.has("last_active") ? u.get("last_active").getAsLong() : i(u, "created_at")));
            return ok(l);
        });
        on("GET users", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject u : users(u -> i(u, "id") > r.n("since"))) {
                if (a.size() >= Math.max(1, r.n("per_page"))) break;
                JsonObject g = new JsonObject();
                g.addProperty("id", i(u, "id"));
                g.addProperty("login", s(u, "nick_name"));
                g.addProperty("avatarUrl", s(u, "portrait"));
                a.add(g);
            }
            return a;
        });
        on("POST user/firebase/token", r -> {
            r.me.addProperty("push_token", r.p("token"));
            return ok("ok");
        });

        // anchors
        on("GET anchor/hot", r -> {
            List<JsonObject> l = users(u -> anchor(u) && speaks(u, r.n("lang")) && !of(state.blocked, r.uid).contains(i(u, "id")));
            l.sort(Comparator.comparingInt((JsonObject u) -> -giftWorth(g -> true, "to", i(u, "id")))
                    .thenComparing(u -> state.online(u) ? 0 : 1));
            return ok(items(page(l, r), r.uid));
        });
        on("GET anchor/new", r -> {
            List<JsonObject> l = users(u -> anchor(u) && speaks(u, r.n("lang")) && !of(state.blocked, r.uid).contains(i(u, "id")));
            l.sort(Comparator.comparingInt((JsonObject u) -> -i(u, "created_at")));
            return ok(items(page(l, r), r.uid));
        });
        on("GET anchor/followed", r -> ok(items(page(users(u -> of(state.following, r.uid).contains(i(u, "id")) && anchor(u)), r), r.uid)));
        on("GET anchor/audiences", r -> {
            List<JsonObject> l = users(u -> !anchor(u) && state.online(u) && i(u, "id") != r.uid);
            return ok(items(page(l, r), r.uid));
        });
        on("GET anchor/langs", r -> {
            Map<String, String> names = new LinkedHashMap<>();
            JsonObject langs = state.seed.getAsJsonObject("langs");
            String first = r.p("lang");
            // the languages anchors speak, keyed by their number (the app's filter value), the user's own first
            if (first != null && !users(u -> anchor(u) && s(u, "lang").equals(first)).isEmpty()) names.put("" + langId(first), langs.get(first).getAsString());
            for (JsonObject u : users(this::anchor)) if (langs.has(s(u, "lang"))) names.put("" + langId(s(u, "lang")), langs.get(s(u, "lang")).getAsString());
            JsonObject o = new JsonObject();
            names.forEach(o::addProperty);
            return ok(o);
        });
        on("GET ai/anchor/match", r -> {
            List<JsonObject> l = users(u -> anchor(u) && state.online(u));
            return ok(items(l.subList(0, Math.min(l.size(), Math.max(r.n("max"), 1))), r.uid));
        });
        Handler matchCall = r -> {
            List<JsonObject> l = users(u -> anchor(u) && state.online(u) && u.has("videos") && !of(state.blocked, r.uid).contains(i(u, "id")));
            if (l.isEmpty()) return ok(null);
            int turn = i(r.me, "match_turn");
            r.me.addProperty("match_turn", turn + 1);
            JsonObject u = l.get(turn % l.size()), a = item(u, r.uid), video = u.getAsJsonArray("videos").get(0).getAsJsonObject();
            a.addProperty("video_id", i(video, "id"));
            a.addProperty("video_src", s(video, "src"));
            JsonObject m = new JsonObject();
            m.add("anchor", a);
            m.addProperty("portrait", s(u, "portrait"));
            return ok(m);
        };
        on("GET maa/scc", matchCall);
        on("GET maa/sdcc", matchCall);
        on("GET maa/ffal", r -> {
            JsonObject ff = state.seed.getAsJsonObject("fresh_free").deepCopy();
            JsonArray anchors = new JsonArray();
            // the invitation plays the free video of anchor_type 2 only; it turns away the others
            for (JsonObject u : users(u -> anchor(u) && i(u, "anchor_type") == 2 && u.has("videos") && u.getAsJsonArray("videos").size() > 0)) {
                JsonObject a = item(u, r.uid), video = u.getAsJsonArray("videos").get(0).getAsJsonObject();
                a.addProperty("is_fresh_free", r.me.has("fresh_free_used") ? 0 : 1);
                a.addProperty("video_id", i(video, "id"));
                a.addProperty("video_src", s(video, "src"));
                anchors.add(a);
            }
            ff.add("anchors", anchors);
            return ok(ff);
        });
        on("POST maa/video/start", r -> {
            JsonObject u = state.user(r.n("aid")), video = null;
            if (u != null && u.has("videos"))
                for (JsonElement e : u.getAsJsonArray("videos")) if (i(e.getAsJsonObject(), "id") == r.n("vid")) video = e.getAsJsonObject();
            if (video == null) return err(BAD, "no such video");
            if (r.me.has("fresh_free_used") || !state.seed.getAsJsonObject("config").getAsJsonObject("ff").get("display").getAsBoolean()) {
                if (!state.charge(r.me, i(video, "price"))) return err(NO_COINS, "not enough coins");
            }
            r.me.addProperty("fresh_free_used", true);
            JsonObject v = new JsonObject();
            v.addProperty("result", "" + i(video, "id"));
            return ok(v);
        });

        // follow, blacklist, rating, report
        on("POST follow/confirm", r -> {
            int id = r.n("user_id");
            if (state.user(id) == null || id == r.uid) return err(BAD, "no such user");
            of(state.following, r.uid).add(id);
            return ok("ok");
        });
        on("POST follow/cancel", r -> ok(of(state.following, r.uid).remove(r.n("user_id")) ? "ok" : "not followed"));
        on("GET follow/following", r -> ok(items(page(users(u -> of(state.following, r.uid).contains(i(u, "id"))), r), r.uid)));
        on("GET follow/fans", r -> ok(items(page(users(u -> of(state.following, i(u, "id")).contains(r.uid)), r), r.uid)));
        on("GET follow/blacklist", r -> ok(items(users(u -> of(state.blocked, r.uid).contains(i(u, "id"))), r.uid)));
        on("POST follow/blacklist/add", r -> {
            int id = r.n("user_id");
            if (state.user(id) == null || id == r.uid) return err(BAD, "no such user");
            of(state.blocked, r.uid).add(id);
            of(state.following, r.uid).remove(id);
            return ok("ok");
        });
        on("POST follow/blacklist/delete", r -> ok(of(state.blocked, r.uid).remove(r.n("user_id")) ? "ok" : "not blocked"));
        on("POST gradeSubmitStar", r -> {
            int score = r.n("score");
            // after a recorded video (anchor_type 2) the app rates it by the video's id
            if (r.n("anchor_type") == 2)
                return state.video(r.n("video_id")) == null || score < 1 || score > 5 ? err(BAD, "no such video or score") : ok(new JsonObject());
            JsonObject c = call(r.n("video_id"));
            if (c == null || (i(c, "caller") != r.uid && i(c, "called") != r.uid) || score < 1 || score > 5) return err(BAD, "no such call or score");
            c.addProperty("score", score);
            return ok(new JsonObject());
        });
        on("POST common/prosecute", r -> {
            JsonObject rep = r.json.deepCopy();
            rep.addProperty("reporter", r.uid);
            rep.addProperty("time", state.now());
            state.reports.add(rep);
            return ok("ok");
        });

        // gifts and rankings
        on("GET giftAll", r -> ok(state.seed.getAsJsonArray("gifts")));
        on("POST giftGive", r -> give(r, r.n("to_uid"), r.n("gift_id"), 0));
        on("POST gift/video/give", r -> give(r, r.n("to_uid"), r.n("gift_id"), r.n("video_id")));
        on("GET gift/my", r -> aggregateGifts(g -> i(g, "from") == r.uid && i(g, "to") == r.n("uid")));
        on("GET gift/user/received", r -> aggregateGifts(g -> i(g, "to") == r.n("uid")));
        on("GET gift/user/sent", r -> aggregateGifts(g -> i(g, "from") == r.n("uid")));
        on("POST rank/charming", r -> rank(r, "to"));
        on("POST rank/topgiver", r -> rank(r, "from"));

        // private media and feeds
        on("GET private/list", r -> {
            JsonObject u = state.user(r.n("uid"));
            JsonArray a = new JsonArray();
            if (u != null && u.has("privates")) for (JsonElement e : u.getAsJsonArray("privates"))
                if (i(e.getAsJsonObject(), "status") == 1) a.add(state.mediaView(e.getAsJsonObject(), i(u, "id"), r.uid));
            return ok(a);
        });
        on("GET private/my", r -> {
            JsonArray a = new JsonArray();
            if (r.me.has("privates")) for (JsonElement e : r.me.getAsJsonArray("privates"))
                if (i(e.getAsJsonObject(), "status") == r.n("status")) a.add(state.mediaView(e.getAsJsonObject(), r.uid, r.uid));
            return ok(a);
        });
        on("POST private/upload", r -> {
            String url = store(r, "medias");
            if (url == null) return err(BAD, "no file");
            if (!r.me.has("privates")) r.me.add("privates", new JsonArray());
            JsonObject m = new JsonObject();
            m.addProperty("id", state.nextId++);
            m.addProperty("type", r.n("media_type"));
            m.addProperty("src", url);
            m.addProperty("thumb", url);
            // priced as the app's album asks: a video (type 1) at one rule, a photo at the other
            m.addProperty("price", state.rule(r.n("media_type") == 1 ? "private_video_price" : "private_photo_price"));
            m.addProperty("status", 0);
            r.me.getAsJsonArray("privates").add(m);
            return ok(url);
        });
        on("POST private/delete", r -> {
            JsonArray mine = r.me.has("privates") ? r.me.getAsJsonArray("privates") : new JsonArray();
            for (int k = 0; k < mine.size(); k++)
                if (i(mine.get(k).getAsJsonObject(), "id") == r.n("id")) { mine.remove(k); return ok("ok"); }
            return err(BAD, "no such media");
        });
        on("POST unLockPrivateVideos", r -> unlock(r, r.n("media_id")));
        on("POST feed/unlock", r -> unlock(r, r.n("media_id")));
        on("GET feed/list", r -> {
            List<JsonObject> feeds = new ArrayList<>();
            for (JsonElement e : state.seed.getAsJsonArray("feeds")) {
                JsonObject f = e.getAsJsonObject().deepCopy(), u = state.user(i(f, "user_id"));
                if (of(state.blocked, r.uid).contains(i(u, "id"))) continue;
                JsonArray media = new JsonArray();
                for (JsonElement id : f.getAsJsonArray("media")) media.add(state.mediaView(state.media(id.getAsInt()), i(u, "id"), r.uid));
                f.remove("media");
                f.add("multi_media", media);
                f.addProperty("user_nick", s(u, "nick_name"));
                f.addProperty("user_portrait", s(u, "portrait"));
                f.addProperty("heart", i(f, "heart") + of(state.likes, i(f, "id")).size());
                f.addProperty("liked", of(state.likes, i(f, "id")).contains(r.uid));
                feeds.add(f);
            }
            return ok(state.list(page(feeds, r)));
        });
        on("POST feed/like", r -> ok(of(state.likes, r.n("feed_id")).add(r.uid) ? "ok" : "already liked"));
        on("POST feed/unlike", r -> ok(of(state.likes, r.n("feed_id")).remove(r.uid) ? "ok" : "not liked"));

        // messages
        on("POST message/agoraLogin", r -> {
            JsonObject t = new JsonObject();
            t.addProperty("agora_rtm_token", channelToken(String.valueOf(r.p("app_id")), r.uid));
            return ok(t);
        });
        on("POST message/check", r -> {
            JsonObject c = new JsonObject();
            int free = Math.max(0, state.rule("free_messages") - state.messagesSent.getOrDefault(r.uid + ">" + r.n("to_uid"), 0));
            // no free message left and too few coins for a paid one: the chat offers coins
            if (free == 0 && !anchor(r.me) && i(r.me, "coin") < state.rule("message_price")) return err(NO_COINS, "not enough coins");
            c.addProperty("free_count", free);
            return ok(c);
        });
        on("POST message/send", r -> {
            int to = r.n("to_uid");
            if (state.user(to) == null) return err(BAD, "no such user");
            if (of(state.blocked, to).contains(r.uid)) return err(BAD, "blocked");
            String pair = r.uid + ">" + to;
            int sent = state.messagesSent.getOrDefault(pair, 0);
            boolean paid = sent >= state.rule("free_messages") && !anchor(r.me);
            if (paid && !state.charge(r.me, state.rule("message_price"))) return err(NO_COINS, "not enough coins");
            state.messagesSent.put(pair, sent + 1);
            JsonObject c = new JsonObject();
            c.addProperty("remain_coin", i(r.me, "coin"));
            return ok(c);
        });
        on("GET checkMsg", r -> {
            int read = state.officialRead.getOrDefault(r.uid, 0), unread = 0;
            for (JsonElement e : state.seed.getAsJsonArray("official")) if (i(e.getAsJsonObject(), "id") > read) unread++;
            JsonObject u = new JsonObject(), c = new JsonObject();
            u.addProperty("official", unread);
            c.add("unread", u);
            return ok(c);
        });
        on("GET official/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : state.seed.getAsJsonArray("official")) {
                l.add(e.getAsJsonObject());
                state.officialRead.merge(r.uid, i(e.getAsJsonObject(), "id"), Math::max);
            }
            l.sort(Comparator.comparingInt((JsonObject o) -> -i(o, "time")));
            JsonObject o = new JsonObject();
            o.add("list", state.list(page(l, r)));
            return ok(o);
        });
        on("GET app/update", r -> ok(state.seed.get("update")));
        on("GET common/conf", r -> {
            JsonObject conf = state.seed.getAsJsonObject("config").deepCopy();
            // the fresh-free offer ends for a user once the free video was watched
            if (r.me != null && r.me.has("fresh_free_used")) conf.getAsJsonObject("ff").addProperty("display", false);
            return ok(conf);
        });

        // video calls
        on("POST video/prepare", r -> {
            JsonObject other = state.user(r.n("called_user_account"));
            if (other == null || other == r.me) return err(BAD, "no such user");
            if (of(state.blocked, i(other, "id")).contains(r.uid)) return err(BAD, "blocked");
            JsonObject payer = anchor(r.me) ? other : r.me, host = payer == r.me ? other : r.me;
            int price = anchor(host) ? i(host, "price") : 0;
            if (i(payer, "coin") < price) return err(NO_COINS, "not enough coins");
            JsonObject c = new JsonObject();
            int id = state.calls.size() + 1;
            c.addProperty("id", id);
            c.addProperty("caller", r.uid);
            c.addProperty("called", i(other, "id"));
            c.addProperty("payer", i(payer, "id"));
            c.addProperty("unit_cost", price);
            c.addProperty("state", 0);
            c.addProperty("created_at", state.now());
            c.addProperty("updated_at", state.now());
            c.addProperty("channel", "call" + id);
            state.calls.add(c);
            JsonObject p = new JsonObject();
            p.addProperty("order_id", id);
            p.addProperty("caller_agora_token", channelToken("call" + id, r.uid));
            p.addProperty("called_agora_token", channelToken("call" + id, i(other, "id")));
            return ok(p);
        });
        on("POST video/start", r -> {
            JsonObject c = call(r.n("video_id"));
            if (c == null || i(c, "state") != 0) return err(BAD, "no such call waiting");
            c.addProperty("state", 1);
            c.addProperty("start_time", state.now());
            c.addProperty("caller_join_time", state.now());
            c.addProperty("called_join_time", state.now());
            JsonObject h = tick(c);
            return h == null ? err(NO_COINS, "not enough coins") : ok(h);
        });
        on("POST video/heartbeat", r -> {
            JsonObject c = call(r.n("video_id"));
            if (c == null || i(c, "state") != 1) return err(BAD, "no such call running");
            JsonObject h = tick(c);
            return h == null ? err(NO_COINS, "not enough coins") : ok(h);
        });
        on("POST video/end", r -> {
            JsonObject c = call(r.n("video_id"));
            if (c == null || (i(c, "caller") != r.uid && i(c, "called") != r.uid)) return err(BAD, "no such call");
            if (i(c, "state") == 1 && tick(c) != null || i(c, "state") == 0) end(c, state.now());
            c.addProperty("hang_up_uid", r.n("hang_up_uid"));
            return ok("ok");
        });
        on("POST video/history", r -> {
            r.json.addProperty("page", r.n("page") + 1); // the call history counts its pages from 0
            List<JsonObject> l = new ArrayList<>();
            for (int k = state.calls.size() - 1; k >= 0; k--) {
                JsonObject c = state.calls.get(k);
                if (i(c, "caller") != r.uid && i(c, "called") != r.uid) continue;
                JsonObject h = new JsonObject();
                h.add("User", state.card(state.user(i(c, "caller") == r.uid ? i(c, "called") : i(c, "caller")), r.uid));
                h.add("Video", c);
                l.add(h);
            }
            return ok(state.list(page(l, r)));
        });
        on("POST video/historyOne", r -> {
            JsonArray a = new JsonArray();
            int other = r.n("uid");
            for (int k = state.calls.size() - 1; k >= 0; k--) {
                JsonObject c = state.calls.get(k);
                if (i(c, "caller") == r.uid && i(c, "called") == other || i(c, "called") == r.uid && i(c, "caller") == other) a.add(c);
            }
            return ok(a);
        });

        // purchases
        on("GET recharge/google/products/new", r -> ok(products(p -> (r.n("is_subscribe") == 1) == kind(p, "vip"))));
        on("GET recharge/products/v2", r -> {
            JsonObject types = new JsonObject(), first = new JsonObject(), general = new JsonObject(), week = new JsonObject();
            if (!r.me.has("recharged")) {
                first.addProperty("count_down", Math.max(0, state.rule("first_discount_seconds") - (int) (state.now() - i(r.me, "created_at"))));
                first.add("products", products(p -> kind(p, "first")));
                types.add("first_discount", first);
            }
            general.add("products", products(p -> kind(p, "coin")));
            types.add("general", general);
            types.add("qc_charge", state.seed.get("qc_charge"));
            week.add("products", products(p -> kind(p, "week")));
            week.add("reward_conf", ((JsonObject) products(p -> kind(p, "week")).get(0)).get("reward_conf"));
            types.add("week_card", week);
            JsonObject o = new JsonObject();
            o.add("types", types);
            return ok(o);
        });
        on("GET recharge/vipproducts/v2", r -> {
            JsonObject o = new JsonObject();
            o.add("products", products(p -> kind(p, "vip")));
            return ok(o);
        });
        on("POST recharge/google/create", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("order_id", "GP" + (state.orders.size() + 1));
            o.addProperty("uid", r.uid);
            o.addProperty("paid", false);
            state.orders.put(s(o, "order_id"), o);
            return ok(o);
        });
        on("POST recharge/google/consume", r -> {
            String purchase = r.p("purchaseToken");
            JsonObject p = state.find("products", "product_id", String.valueOf(r.p("productId")));
            if (purchase == null || p == null) return err(BAD, "no such purchase");
            if (!state.consumedPurchases.add(purchase)) {
                JsonObject again = credit(r.me, new JsonObject());
                again.addProperty("first_recharge", false);
                return ok(again);
            }
            return ok(credit(r.me, p));
        });
        on("GET recharge/weekcard/reward", r -> {
            JsonArray result = new JsonArray();
            JsonObject card = state.find("products", "product_id", s(r.me, "week_card_product"));
            if (card != null) {
                JsonArray conf = card.getAsJsonArray("reward_conf");
                int days = (int) ((state.now() - r.me.get("week_card_start").getAsLong()) / 86400) + 1;
                for (int step = i(r.me, "week_card_steps") + 1; step <= Math.min(days, conf.size()); step++) {
                    JsonObject b = new JsonObject();
                    b.addProperty("step", step - 1); // the app shows the day as step + 1
                    b.addProperty("coin", conf.get(step - 1).getAsInt());
                    r.me.addProperty("coin", i(r.me, "coin") + conf.get(step - 1).getAsInt());
                    r.me.addProperty("week_card_steps", step);
                    result.add(b);
                }
            }
            JsonObject o = new JsonObject();
            o.add("result", result);
            return ok(o);
        });
        on("POST recharge/quickcharge/create", r -> {
            JsonObject p = state.find("products", "product_id", String.valueOf(r.p("product_id")));
            if (p == null) return err(BAD, "no such product");
            String id = "QC" + (state.orders.size() + 1);
            JsonObject o = new JsonObject();
            o.addProperty("order_id", id);
            o.addProperty("product_id", s(p, "product_id"));
            o.addProperty("amount", r.p("amount"));
            o.addProperty("currency", r.p("currency"));
            o.addProperty("paid", false);
            state.orders.put(id, o);
            JsonObject q = new JsonObject();
            q.addProperty("url", r.base + "pay/" + id);
            q.addProperty("callback_success_str_define", "pay_success_" + id);
            q.addProperty("order_id", id);
            return ok(q);
        });
        on("POST recharge/quickcharge/query", r -> {
            JsonObject o = state.orders.get(String.valueOf(r.p("order_id")));
            if (o == null) return err(BAD, "no such order");
            JsonObject q = new JsonObject();
            q.addProperty("order_id", s(o, "order_id"));
            q.addProperty("product_id", s(o, "product_id"));
            q.addProperty("is_success", o.get("paid").getAsBoolean());
            return ok(q);
        });
    }
}
