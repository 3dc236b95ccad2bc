/*
 * Handles the server reply to a follow request from the anchor detail screen. The response is
 * logged; a code of "0" makes the view call updateUI(false), and any other code is turned into
 * text by getMsgByCode for the current activity and shown with showMessage. Stream errors go to
 * the RxErrorHandler given to the super constructor.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.contract.AnchorDetailContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AnchorFollowSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {

    final AnchorDetailPresenter presenter;

    AnchorFollowSubscriber(AnchorDetailPresenter p, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        presenter = p;
    }

    @Override
    public void onNext(BaseResponse<String> stringBaseResponse) {
        Log.i(presenter.TAG, "requestConfirmFollow: res:" + stringBaseResponse.toString());
        String code = stringBaseResponse.getCode();
        // The literal is the receiver, so a null code reaches the else branch instead of throwing.
        if ("0".equals(code)) {
            ((AnchorDetailContract.View) presenter.mRootView).updateUI(false);
        } else {
            ((AnchorDetailContract.View) presenter.mRootView).showMessage
                    (stringBaseResponse.getMsgByCode(presenter.appManager.getCurrentActivity(), code));
        }
    }

}
