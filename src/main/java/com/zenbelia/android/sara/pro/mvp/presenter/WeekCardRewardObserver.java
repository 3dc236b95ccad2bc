/*
 * Handles the week-card reward response for GetCoinsPresenter as a plain Observer. On code "0"
 * with data, it passes the reward to the view. Errors and completion are ignored, and the
 * subscription is registered through addDispose with the presenter.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.GetCoinsContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.WeekCardRewardEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class WeekCardRewardObserver implements Observer<BaseResponse<WeekCardRewardEntity>> {
    final GetCoinsPresenter presenter;

    WeekCardRewardObserver(GetCoinsPresenter getCoinsPresenter) {
        this.presenter = getCoinsPresenter;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onNext(BaseResponse<WeekCardRewardEntity> baseResponse) {
        // Any code other than "0", or null data, leaves the view untouched without any message.
        if ("0".equals(baseResponse.getCode()) && baseResponse.getData() != null) {
            ((GetCoinsContract.View) this.presenter.mRootView).onWeekCardReward(baseResponse.getData());
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.presenter.addDispose(disposable);
    }
}
