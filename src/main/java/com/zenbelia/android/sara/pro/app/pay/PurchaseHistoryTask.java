/*
 * Runnable that loads purchase history as an RxJava stream. Emission runs on the io scheduler, and
 * results are flat-mapped and then observed on the Android main thread.
 */
package com.zenbelia.android.sara.pro.app.pay;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

final class PurchaseHistoryTask implements Runnable {
    final PayManager manager;

    @Override
    public final void run() {
        // Subscribing here starts the work; nothing runs until subscribe is called.
        Observable.create(new PurchaseHistoryEmitter(this))
                  .subscribeOn(Schedulers.io())
                  .flatMap(PurchaseHistoryMapper.INSTANCE)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new PurchaseHistoryObserver(this));
    }

    PurchaseHistoryTask(PayManager manager) {
        this.manager = manager;
    }
}
