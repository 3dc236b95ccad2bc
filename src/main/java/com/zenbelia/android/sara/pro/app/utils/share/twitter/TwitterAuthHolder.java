/*
 * Lazily created singleton that carries the pending login callback to RTwitterAuthActivity, which
 * reads it once in onCreate. getCallback returns whatever the callback field holds, null if it was
 * never set.
 */
package com.zenbelia.android.sara.pro.app.utils.share.twitter;

public final class TwitterAuthHolder {

    private static TwitterAuthHolder instance;
    // 回调
    private RTwitterAuthCallback callback;

    private TwitterAuthHolder() {
    }

    // 单例方法
    protected static TwitterAuthHolder getInstance() {
        if (TwitterAuthHolder.instance == null) {
            // The lock is RTwitterManager.class, so creating this holder is serialized with
            // RTwitterManager.getInstance as well.
            synchronized (RTwitterManager.class) {
                if (TwitterAuthHolder.instance == null) {
                    TwitterAuthHolder.instance = new TwitterAuthHolder();
                }
            }
        }
        return TwitterAuthHolder.instance;
    }


    protected RTwitterAuthCallback getCallback() {
        return this.callback;
    }
}
