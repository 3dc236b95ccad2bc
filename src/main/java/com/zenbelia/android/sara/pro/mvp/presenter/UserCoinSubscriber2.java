/*
 * Fetches the user's coin balance for the video invitation view: a "0" reply passes the Integer
 * data to onGetUserCoin, and any other reply passes the code string to onGetUserCoinFail. Request
 * errors go to the superclass's RxErrorHandler.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.VideoInvitationContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UserCoinSubscriber2 extends ErrorHandleSubscriber<BaseResponse<Integer>> {
    final VideoInvitationPresenter presenter;

    UserCoinSubscriber2(VideoInvitationPresenter presenterIn, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenterIn;
    }

    @Override
    public void onNext(BaseResponse<Integer> response) {
        // A null code takes the failure branch, which then receives null.
        if ("0".equals(response.getCode())) {
            ((VideoInvitationContract.View) presenter.mRootView).onGetUserCoin(response.getData());
        } else {
            ((VideoInvitationContract.View) presenter.mRootView).onGetUserCoinFail(response.getCode());
        }
    }
}
