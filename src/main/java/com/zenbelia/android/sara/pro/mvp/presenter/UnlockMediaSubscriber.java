/*
 * Handles the unlock-media response for UnlockAlbumsPresenter, choosing the view action by
 * response code.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.MediaEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UnlockMediaSubscriber extends ErrorHandleSubscriber<BaseResponse<MediaEntity>> {

    final UnlockAlbumsPresenter presenter;

    UnlockMediaSubscriber(UnlockAlbumsPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<MediaEntity> res) {
        Log.i(presenter.TAG, "requestUnlockMedia: res:" + res.toString());
        // Code "0" calls goToNext(true, data) and code "100301" calls goToNext(false, data), each
        // with whatever data came back. Any other code shows the message mapped from the code
        // against the current activity.
        if("0".equals(res.getCode())) {
            presenter.mRootView.goToNext(true, res.getData());
        } else if("100301".equals(res.getCode())) {
            presenter.mRootView.goToNext(false, res.getData());
        } else {
            presenter.mRootView.showMessage(res.getMsgByCode(presenter.appManager.getCurrentActivity(), res.getCode()));
        }
    }
}
