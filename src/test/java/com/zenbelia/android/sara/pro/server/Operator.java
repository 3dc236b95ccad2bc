package com.zenbelia.android.sara.pro.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** What the back end's operators change while the app runs: a banned account, the release on offer. */
public final class Operator {
    private Operator() {
    }

    /** Bans the account (e.g. "google:" + the sign-in token's subject), making it first if it is new. */
    public static void ban(BackEnd backEnd, String account) {
        State s = backEnd.state;
        synchronized (s) {
            s.user(s.userOf(s.signIn(account, new JsonObject()))).addProperty("status", 2);
        }
    }

    /** Sets what app/update answers from now on; returns what it answered before. */
    public static JsonElement offerUpdate(BackEnd backEnd, JsonElement update) {
        synchronized (backEnd.state) {
            JsonElement before = backEnd.state.seed.get("update");
            backEnd.state.seed.add("update", update);
            return before;
        }
    }
}
