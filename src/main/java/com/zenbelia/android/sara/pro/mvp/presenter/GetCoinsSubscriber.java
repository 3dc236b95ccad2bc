/*
 * Handles the coin-balance reply for the get-coins presenter. Every reply is logged, and only code
 * "0" sends the balance to the view, with an empty string as the first argument. Errors go to the
 * shared RxErrorHandler.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.contract.GetCoinsContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class GetCoinsSubscriber extends ErrorHandleSubscriber<BaseResponse<Integer>> {

    final GetCoinsPresenter presenter;

    GetCoinsSubscriber(GetCoinsPresenter p, RxErrorHandler r) {
        super(r);
        this.presenter = p;
    }

    @Override
    public void onNext(BaseResponse<Integer> res) {
        Log.i(presenter.TAG, "requestMyCoin requestMeInfo: res:" + res.toString());
        if ("0".equals(res.getCode())) {
            ((GetCoinsContract.View) presenter.mRootView).updateUI("", res.getData());
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering the subscription with the presenter lets it be disposed together with the
        // presenter's other subscriptions.
        presenter.addDispose(d);
    }
}
