/*
 * Observes an order query for the text chat presenter. It registers the subscription with the
 * presenter and, on a "0" code with non-null data, tells the view through isIs_success whether the
 * order succeeded. Other codes, null data, errors and completion are all ignored, so the view gets
 * no callback in those cases.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.TextChatContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.QueryOrderEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TextChatQueryOrderSubscriber implements Observer<BaseResponse<QueryOrderEntity>> {
    final TextChatPresenter presenter;

    TextChatQueryOrderSubscriber(TextChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDispose(d);
    }

    @Override
    public void onNext(BaseResponse<QueryOrderEntity> response) {
        if ("0".equals(response.getCode())) {
            if (response.getData() != null) {
                ((TextChatContract.View)presenter.mRootView).onQueryOrder(response.getData().isIs_success());
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
