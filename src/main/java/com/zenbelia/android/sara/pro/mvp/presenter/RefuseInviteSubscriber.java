/*
 * Reports the outcome of refusing a remote invite to the home view, mapping a result code to a
 * success or failure callback.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.HomeContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RefuseInviteSubscriber extends ErrorHandleSubscriber<Integer> {
    private final HomePresenter presenter;

    RefuseInviteSubscriber(HomePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Integer responseInfo) {
        // Only 0 counts as success and every nonzero code takes the failure path; a null value
        // would fail on unboxing.
        if (responseInfo == 0) {
            ((HomeContract.View) (presenter.mRootView)).onRefuseRemoteInviteSuccess();
        } else {
            ((HomeContract.View) (presenter.mRootView)).onRefuseRemoteInviteFail();
        }
    }
}
