package com.zenbelia.android.sara.pro.app.pay;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands each history record to the pay listener set when it arrives, which decides whether the
 * back end still has to credit it.
 */
final class PurchaseHistoryObserver implements Observer<PurchaseHistoryRecord> {

    final PurchaseHistoryTask task;

    PurchaseHistoryObserver(PurchaseHistoryTask task) {
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(PurchaseHistoryRecord record) {
        GooglePayListener listener = PayManager.getPayListener(task.manager);
        if (listener != null) {
            listener.onPurchaseHistoryResponse(record);
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("purchase history: " + e);
    }

    @Override
    public void onComplete() {
    }
}
