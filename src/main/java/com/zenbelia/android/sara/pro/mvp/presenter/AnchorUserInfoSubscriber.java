/*
 * Receives an anchor's user-info response and, only when its code is "0", passes the UserInfo
 * payload to the presenter's view, cast to AnchorDetailContract.View.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.AnchorDetailContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.UserInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AnchorUserInfoSubscriber extends ErrorHandleSubscriber<BaseResponse<UserInfo>> {
    final AnchorDetailPresenter presenter;

    AnchorUserInfoSubscriber(AnchorDetailPresenter anchorDetailPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        presenter = anchorDetailPresenter;
    }

    @Override
    public void onNext(BaseResponse<UserInfo> userInfoBaseResponse) {
        // Any other code is dropped without calling the view, and stream errors go to the
        // RxErrorHandler instead.
        if ("0".equals(userInfoBaseResponse.getCode())) {
            ((AnchorDetailContract.View) presenter.mRootView).onGetUserInfoSuccess(userInfoBaseResponse.getData());
        }
    }
}
