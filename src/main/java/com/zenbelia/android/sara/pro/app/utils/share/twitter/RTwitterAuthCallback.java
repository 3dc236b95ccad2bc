/*
 * Receives the outcome of the Twitter login run by RTwitterAuthActivity.
 */
package com.zenbelia.android.sara.pro.app.utils.share.twitter;

public interface RTwitterAuthCallback {

    void onComplete();
    void onFail(String message);
}
