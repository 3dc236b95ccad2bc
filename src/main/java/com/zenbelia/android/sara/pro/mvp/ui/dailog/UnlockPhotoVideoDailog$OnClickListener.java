/*
 * Callback interface with two no-argument actions, one for getting coins and one for subscribing.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

public interface UnlockPhotoVideoDailog$OnClickListener<T> {

    void onGetCoinsClick();

    void onSubscribeVIPClick();
}
