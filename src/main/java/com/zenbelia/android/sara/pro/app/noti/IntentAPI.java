/*
 * Supplies the Android Intent that a posted notification opens when tapped.
 */
package com.zenbelia.android.sara.pro.app.noti;

import android.content.Intent;

public interface IntentAPI {

    Intent getIntent();
}
