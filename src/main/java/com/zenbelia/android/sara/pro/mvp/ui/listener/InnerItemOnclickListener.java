/*
 * Callback for a click inside a list item, passing its position, data object and the view.
 */
package com.zenbelia.android.sara.pro.mvp.ui.listener;

import android.view.View;

public interface InnerItemOnclickListener<T extends Object> {
    void innerClick(int position, T object, View view);
}
