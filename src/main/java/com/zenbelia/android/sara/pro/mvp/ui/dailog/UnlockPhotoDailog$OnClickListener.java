/*
 * Callback interface with a single no-argument method, onUnlockClick.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

public interface UnlockPhotoDailog$OnClickListener<T> {

    void onUnlockClick();

}
