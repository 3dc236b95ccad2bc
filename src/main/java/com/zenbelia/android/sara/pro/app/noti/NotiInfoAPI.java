/*
 * Read-only view of one notification's content, identity and validity, as consumed by the poster.
 */
package com.zenbelia.android.sara.pro.app.noti;

public interface NotiInfoAPI {

    String aid();

    String body();

    IntentAPI gIntent();

    int id();

    String icon();

    String tag();

    String title();

    boolean verify();
}
