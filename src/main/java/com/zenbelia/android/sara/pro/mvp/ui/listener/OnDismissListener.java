/*
 * Declares a single no-argument callback, onDismis, for implementers to run.
 */
package com.zenbelia.android.sara.pro.mvp.ui.listener;

public interface OnDismissListener {
    void onDismis();
}
