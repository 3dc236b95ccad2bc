package com.zenbelia.android.sara.pro.app.utils.filecache.svga;

import android.content.Context;
import android.net.http.HttpResponseCache;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Disk cache for downloaded SVGA gift animations. The SVGA parser loads URLs through
 * HttpURLConnection, so init installs the process-wide HTTP response cache in the folder "svga"
 * of the app's cache dir; an animation fetched once is then read from disk. Calling init again
 * keeps the cache already installed.
 */
public class SVGACache {

    private static final String TAG = "SVGACache";
    private static final long MAX_SIZE = 128L * 1024 * 1024;

    private static final SVGACache INSTANCE = new SVGACache();

    private SVGACache() {
    }

    public static SVGACache getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (HttpResponseCache.getInstalled() != null) {
            return;
        }
        try {
            HttpResponseCache.install(new File(context.getCacheDir(), "svga"), MAX_SIZE);
        } catch (IOException e) {
            Log.e(TAG, "SVGA cache not installed", e);
        }
    }
}
