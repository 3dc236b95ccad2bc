/*
 * A payment step that runs through a single execute call.
 */
package com.zenbelia.android.sara.pro.app.pay;

public interface PayTask {
    void execute();
}
