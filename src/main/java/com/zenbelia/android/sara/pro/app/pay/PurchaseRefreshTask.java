/*
 * Runnable that refreshes PayManager's state and then calls PayManager.notifyRefreshed, in that
 * order.
 */
package com.zenbelia.android.sara.pro.app.pay;

final class PurchaseRefreshTask implements Runnable {

    final  PayManager manager;

    PurchaseRefreshTask(PayManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        this.manager.refresh();
        PayManager.notifyRefreshed(this.manager);
    }
}
