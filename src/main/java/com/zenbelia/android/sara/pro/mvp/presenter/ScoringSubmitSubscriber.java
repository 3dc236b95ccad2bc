/*
 * Handles the result of submitting a star rating for ScoringPresenter, logging an analytics review
 * event and, on success, updating and finishing the view.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.contract.ScoringContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.SubmitStarentity;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ScoringSubmitSubscriber extends ErrorHandleSubscriber<BaseResponse<SubmitStarentity>> {
    private final ScoringPresenter presenter;
    private final int position;

    ScoringSubmitSubscriber(ScoringPresenter presenter, RxErrorHandler rxErrorHandler, int position) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(BaseResponse<SubmitStarentity> submitStarentityBaseResponse) {
        Log.i(presenter.TAG, "requestConfirmFollow: res:" + submitStarentityBaseResponse.toString());

        // Success needs both code "0" and non-null data, and then the view must still be attached
        // since mRootView is dereferenced directly; otherwise the view is left as is.
        if ("0".equals(submitStarentityBaseResponse.getCode()) && submitStarentityBaseResponse.getData() != null) {
            // The rating position is logged only on success, while any failure logs -1, so the
            // event tells outcomes apart.
            EventTracker.logReview(position);
            ((ScoringContract.View) (presenter.mRootView)).updateUI(false);
            ((ScoringContract.View) (presenter.mRootView)).isFinish();
        } else {
            EventTracker.logReview(-1);
        }
    }
}
