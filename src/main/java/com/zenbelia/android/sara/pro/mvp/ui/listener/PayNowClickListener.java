/*
 * Declares a single callback taking a type string for a pay-now click.
 */
package com.zenbelia.android.sara.pro.mvp.ui.listener;

public interface PayNowClickListener {
    void payNowClick(String type);
}
