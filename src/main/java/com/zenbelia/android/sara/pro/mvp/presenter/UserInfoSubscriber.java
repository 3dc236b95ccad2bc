/*
 * Passes a user info response for VideoChatReceiverPresenter to the view, but only while the view
 * is attached and the code is "0"; other codes are ignored. Errors go to the RxErrorHandler given
 * to the super constructor. Unlike HeartbeatSubscriber, it never touches the presenter's count
 * field.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.VideoChatReceiverContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.UserInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UserInfoSubscriber extends ErrorHandleSubscriber<BaseResponse<UserInfo>> {
    final VideoChatReceiverPresenter presenter;

    UserInfoSubscriber(VideoChatReceiverPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<UserInfo> response) {
        if (this.presenter.mRootView == null) {
            return;
        }

        if ("0".equals(response.getCode())) {
            ((VideoChatReceiverContract.View) this.presenter.mRootView).onGetUserInfoSuccess(response.getData());
        }
    }
}
