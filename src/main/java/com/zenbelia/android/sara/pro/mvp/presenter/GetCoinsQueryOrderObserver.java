/*
 * Observes the order-status query for GetCoinsPresenter. It hands the returned order, together
 * with the order id it was built with, to the view.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.QueryOrderEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class GetCoinsQueryOrderObserver implements Observer<BaseResponse<QueryOrderEntity>> {
    final GetCoinsPresenter presenter;
    final String orderId;

    GetCoinsQueryOrderObserver(GetCoinsPresenter presenter, String orderId) {
        this.presenter = presenter;
        this.orderId = orderId;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The Disposable goes to the presenter's addDispose, so the presenter holds this request's
        // subscription alongside its others.
        presenter.addDispose(d);
    }

    @Override
    public void onNext(BaseResponse<QueryOrderEntity> response) {
        // The view is called only when the code is "0" and data is non-null. Any other reply, and
        // any error or completion, leaves the view untouched.
        if ("0".equals(response.getCode()) && response.getData() != null) {
            presenter.mRootView.onQueryOrder(response.getData(), orderId);
        }
    }

    // 网络请求的错误回调
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
