/*
 * Handles the server reply to cancelling a follow: it logs the whole response under the
 * presenter's tag and, on code "0", tells the view that the held entity is no longer followed.
 * Errors go to the RxErrorHandler given to the superclass, since onError is not overridden.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.contract.FollowContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.FollowEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class FollowCancelSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final FollowPresenter presenter;
    final FollowEntity entity;

    FollowCancelSubscriber(FollowPresenter presenterIn, RxErrorHandler handler, FollowEntity entity) {
        super(handler);
        this.presenter = presenterIn;
        this.entity = entity;
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        Log.i(presenter.TAG, "requestCancelFollow: res:" + response.toString());
        // With the literal first, a null code just fails the test, and any code other than "0"
        // leaves the view as it was.
        if ("0".equals(response.getCode())) {
            ((FollowContract.View) presenter.mRootView).setFollowStatus(false, entity);
        }
    }
}
