// Stand-in for the app's back end: the server's state, in memory, seeded from seed.json beside it.
package com.zenbelia.android.sara.pro.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.LongSupplier;

/** Users, relations, calls, gifts and purchases; every method is called under the server's lock. */
public class State {
    /** Seconds since the epoch; tests may move it. */
    public LongSupplier clock = () -> System.currentTimeMillis() / 1000;

    final JsonObject seed;
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Integer> accounts = new HashMap<>();
    final Map<Integer, Set<Integer>> following = new HashMap<>();
    final Map<Integer, Set<Integer>> blocked = new HashMap<>();
    final Map<Integer, Set<Integer>> unlocked = new HashMap<>();
    final Map<String, Integer> messagesSent = new HashMap<>();
    final List<JsonObject> giftLog = new ArrayList<>();
    final List<JsonObject> calls = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final Map<String, JsonObject> orders = new HashMap<>();
    final Set<String> consumedPurchases = new HashSet<>();
    final Map<Integer, String[]> phoneCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<Integer, Set<Integer>> likes = new HashMap<>();
    final Map<Integer, Integer> officialRead = new HashMap<>();
    int nextId = 5000;

    public State() {
        seed = JsonParser.parseReader(new InputStreamReader(
                State.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            users.put(u.get("id").getAsInt(), u);
            if (u.has("account")) accounts.put(u.get("account").getAsString(), u.get("id").getAsInt());
            nextId = Math.max(nextId, u.get("id").getAsInt() + 1);
        }
    }

    long now() { return clock.getAsLong(); }

    int rule(String name) { return seed.getAsJsonObject("rules").get(name).getAsInt(); }

    static int i(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0; }

    static String s(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }

    static Set<Integer> of(Map<Integer, Set<Integer>> m, int id) { return m.computeIfAbsent(id, k -> new HashSet<>()); }

    JsonObject user(int id) { return users.get(id); }

    Integer userOf(String token) { return token == null ? null : tokens.get(token); }

    /** Finds the user signed in under the account key, or makes one; returns a fresh token for it. */
    String signIn(String account, JsonObject profile) {
        Integer id = accounts.get(account);
        boolean made = id == null;
        if (made) {
            id = nextId++;
            JsonObject u = new JsonObject();
            u.addProperty("id", id);
            u.addProperty("account", account);
            u.addProperty("nick_name", "User" + id);
            u.addProperty("type", 0);
            u.addProperty("gender", 1);
            u.addProperty("coin", rule("new_user_coins"));
            u.addProperty("created_at", now());
            u.addProperty("aff_code", Integer.toString(id * 7919, 36).toUpperCase());
            for (String k : profile.keySet()) u.add(k, profile.get(k));
            users.put(id, u);
            accounts.put(account, id);
        }
        JsonObject u = users.get(id);
        u.addProperty("is_new_user", made);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, id);
        return token;
    }

    boolean vip(JsonObject u) { return i(u, "life_vip") == 1 || u.has("vip_expire_time") && u.get("vip_expire_time").getAsLong() > now(); }

    boolean online(JsonObject u) { return i(u, "online_setting") == 1 && u.has("online_status") && u.get("online_status").getAsBoolean(); }

    /** The public profile of u as the viewer sees it (UserInfo, Anchors, FollowEntity ... fields). */
    JsonObject card(JsonObject u, int viewer) {
        JsonObject c = new JsonObject();
        for (String k : new String[]{"id", "nick_name", "portrait", "gender", "age", "birthday", "about_me", "greeting",
                "nationality", "lang", "type", "anchor_type", "price", "online_setting", "online_status", "status",
                "created_at", "vip_expire_time", "bind_phone", "photos", "videos"})
            if (u.has(k)) c.add(k, u.get(k));
        if (!c.has("about_me")) c.addProperty("about_me", "");
        int id = i(u, "id");
        c.addProperty("is_vip", vip(u));
        c.addProperty("fans_num", fans(id).size());
        c.addProperty("follow_num", of(following, id).size());
        c.addProperty("followed", of(following, viewer).contains(id));
        return c;
    }

    List<Integer> fans(int id) {
        List<Integer> r = new ArrayList<>();
        for (Map.Entry<Integer, Set<Integer>> e : following.entrySet()) if (e.getValue().contains(id)) r.add(e.getKey());
        return r;
    }

    /** Takes price coins from the user; false (and nothing taken) when the user has fewer. */
    boolean charge(JsonObject u, int price) {
        if (i(u, "coin") < price) return false;
        u.addProperty("coin", i(u, "coin") - price);
        return true;
    }

    JsonObject find(String array, String key, String value) {
        for (JsonElement e : seed.getAsJsonArray(array))
            if (s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    /** The private media item with this id, its owner in "owner". */
    JsonObject media(int mediaId) {
        for (JsonObject u : users.values())
            if (u.has("privates")) for (JsonElement e : u.getAsJsonArray("privates"))
                if (i(e.getAsJsonObject(), "id") == mediaId) {
                    JsonObject m = e.getAsJsonObject().deepCopy();
                    m.addProperty("owner", i(u, "id"));
                    return m;
                }
        return null;
    }

    /** The recorded video with this id, of whichever anchor; null when there is none. */
    JsonObject video(int videoId) {
        for (JsonObject u : users.values())
            if (u.has("videos")) for (JsonElement e : u.getAsJsonArray("videos"))
                if (i(e.getAsJsonObject(), "id") == videoId) return e.getAsJsonObject();
        return null;
    }

    /** A private media item as the viewer sees it: src only once unlocked. */
    JsonObject mediaView(JsonObject m, int owner, int viewer) {
        JsonObject v = m.deepCopy();
        boolean locked = owner != viewer && i(m, "price") > 0 && !of(unlocked, viewer).contains(i(m, "id"));
        v.addProperty("locked", locked);
        // a VIP viewer sees locked media without unlocking it (the app opens it directly)
        if (locked && (user(viewer) == null || !vip(user(viewer)))) v.remove("src");
        return v;
    }

    JsonArray list(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }
}
