/*
 * Single-method callback through which a model delivers its finished result.
 */
package com.zenbelia.android.sara.pro.app.noti;

public interface NotiModelListener<T> {

    void onComplete(T result);
}
