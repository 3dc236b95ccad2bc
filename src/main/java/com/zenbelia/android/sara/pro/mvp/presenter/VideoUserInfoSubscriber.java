/*
 * Passes the user info from a successful response to VideoResponsePresenter's view through
 * onUserGet. Stream errors go to the RxErrorHandler given to the constructor.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.UserInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoUserInfoSubscriber extends ErrorHandleSubscriber<BaseResponse<UserInfo>> {
    final VideoResponsePresenter presenter;

    VideoUserInfoSubscriber(VideoResponsePresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<UserInfo> response) {
        // Responses whose code is not "0" are dropped, and the view is not called.
        if ("0".equals(response.getCode())) {
            // The data is passed on as returned, including when it is null.
            presenter.mRootView.onUserGet(response.getData());
        }
    }
}
