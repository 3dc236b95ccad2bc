/*
 * Handles the unfollow reply for ScoringPresenter. Code "0" calls updateUI(false) on the view. Any
 * other code shows the message the response maps from that code, resolved against the current
 * activity from the AppManager.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ScoringUnfollowSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {

    final ScoringPresenter presenter;

    ScoringUnfollowSubscriber(ScoringPresenter presenter,
                                      RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<String> res) {
        Log.i(presenter.TAG, "requestConfirmFollow: res:" + res.toString());
        if("0".equals(res.getCode())) {
            presenter.mRootView.updateUI(false);
        } else {
            presenter.mRootView.showMessage(res.getMsgByCode(presenter.appManager.getCurrentActivity(), res.getCode()));
        }
    }
}
