/*
 * Handles the reply to a phone binding request: the response is logged under the presenter's tag,
 * then the view either moves on or shows the server's message. Transport errors bypass onNext and
 * reach the superclass's RxErrorHandler.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingInputCodeContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class PhoneBindSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final PhoneBindingInputCodePresenter presenter;

    PhoneBindSubscriber(PhoneBindingInputCodePresenter presenterIn, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenterIn;
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        Log.i(presenter.TAG, "requestBindPhone: res:" + response.toString());
        // Code "0" calls goToNext; any other code (a wrong code) shows the
        // back end's message.
        if ("0".equals(response.getCode())) {
            ((PhoneBindingInputCodeContract.View) presenter.mRootView).goToNext();
        } else {
            // No cast is needed because showMessage is callable on mRootView's own type, while
            // goToNext is only on the contract view.
            presenter.mRootView.showMessage(response.getMsg());
        }
    }
}
