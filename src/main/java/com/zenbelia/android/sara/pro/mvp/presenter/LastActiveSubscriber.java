/*
 * Takes the last-active response for the call history detail screen and passes its off_durition
 * value to the view's updateUI.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.CallHistoryDetailContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.LastactiveEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LastActiveSubscriber extends ErrorHandleSubscriber<BaseResponse<LastactiveEntity>> {
    private final CallHistoryDetailPresenter presenter;

    LastActiveSubscriber(CallHistoryDetailPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<LastactiveEntity> response) {
        // On code "0" both mRootView and the response data are dereferenced directly, so both must
        // be non-null then; other codes are ignored.
        if ("0".equals(response.getCode())) {
            ((CallHistoryDetailContract.View) (presenter.mRootView)).updateUI(response.getData().getOff_durition());
        }
    }
}
