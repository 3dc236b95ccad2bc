package com.zenbelia.android.sara.pro.app.utils;

import com.google.gson.Gson;

/**
 * Parses JSON with one shared plain Gson; a malformed text throws JsonSyntaxException.
 */
public class GsonUtils2 {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
