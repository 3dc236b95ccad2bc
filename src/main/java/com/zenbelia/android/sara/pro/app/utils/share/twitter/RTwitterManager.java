/*
 * Lazily created singleton extending RShare that hands a share listener and a context to
 * RTwitterTweetResultReciver. Both are static fields, so every caller of getInstance reads the
 * same pair through the instance getters.
 */
package com.zenbelia.android.sara.pro.app.utils.share.twitter;

import android.content.Context;

import com.zenbelia.android.sara.pro.app.utils.share.share.RShare;
import com.zenbelia.android.sara.pro.app.utils.share.share.RShareListener;

public final class RTwitterManager extends RShare {

    private static RTwitterManager instance;
    private final String tag = "RTwitterManager =====>";
    private static RShareListener listener;
    private static Context context;

    private RTwitterManager() {
    }

    public static RTwitterManager getInstance() {
        // Double-checked creation: the outer check skips the lock once the instance exists, and
        // the inner check stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized(RTwitterManager.class) {
                if (instance == null) {
                    instance = new RTwitterManager();
                }
            }
        }
        return instance;
    }

    protected Context getContext() {
        return this.context;
    }

    protected RShareListener getListener() {
        return this.listener;
    }
}
