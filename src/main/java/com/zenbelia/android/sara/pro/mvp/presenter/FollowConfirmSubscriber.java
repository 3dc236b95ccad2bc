/*
 * Handles the server reply to following someone: it logs the response under the presenter's tag
 * and, on code "0", tells the view that the held entity is now followed. Errors are left to the
 * superclass and the RxErrorHandler it was built with.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.contract.FollowContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.FollowEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class FollowConfirmSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final FollowPresenter presenter;
    final FollowEntity entity;

    FollowConfirmSubscriber(FollowPresenter presenterIn, RxErrorHandler handler, FollowEntity entity) {
        super(handler);
        this.presenter = presenterIn;
        this.entity = entity;
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        Log.i(presenter.TAG, "requestConfirmFollow: res:" + response.toString());
        // A null or non-"0" code makes no view call at all, so the view gets no failure signal
        // from this path.
        if ("0".equals(response.getCode())) {
            ((FollowContract.View) presenter.mRootView).setFollowStatus(true, entity);
        }
    }
}
