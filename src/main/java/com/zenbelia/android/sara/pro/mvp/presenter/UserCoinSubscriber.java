/*
 * Routes the user coin response to the home view for HomePresenter. A "0" code sends the data
 * unboxed to an int to onGetUserCoin, and any other code sends the code itself to
 * onGetUserCoinFail. Stream errors go to the RxErrorHandler given to the constructor.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.HomeContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UserCoinSubscriber extends ErrorHandleSubscriber<BaseResponse<Integer>> {
    final HomePresenter homePresenter;

    UserCoinSubscriber(HomePresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.homePresenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<Integer> response) {
        if ("0".equals(response.getCode())) {
            ((HomeContract.View) this.homePresenter.mRootView).onGetUserCoin(response.getData().intValue());
        } else {
            ((HomeContract.View) this.homePresenter.mRootView).onGetUserCoinFail(response.getCode());
        }
    }
}
