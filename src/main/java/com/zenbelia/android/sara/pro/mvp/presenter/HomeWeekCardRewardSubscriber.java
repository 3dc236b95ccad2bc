/*
 * Plain RxJava observer for the weekly card reward: its disposable goes to the presenter, and the
 * view's onWeekCardReward runs only for a "0" reply with non-null data. Failures, non-"0" codes
 * and completion produce no view call.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.HomeContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.WeekCardRewardEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class HomeWeekCardRewardSubscriber implements Observer<BaseResponse<WeekCardRewardEntity>> {
    final HomePresenter presenter;

    HomeWeekCardRewardSubscriber(HomePresenter presenterIn) {
        this.presenter = presenterIn;
    }

    @Override
    public void onNext(BaseResponse<WeekCardRewardEntity> response) {
        if ("0".equals(response.getCode()) && response.getData() != null) {
            ((HomeContract.View) presenter.mRootView).onWeekCardReward(response.getData());
        }
    }

    /**
     * Empty body: an error is passed to no handler and the view is not told.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDispose(d);
    }

    @Override
    public void onComplete() {
    }
}
