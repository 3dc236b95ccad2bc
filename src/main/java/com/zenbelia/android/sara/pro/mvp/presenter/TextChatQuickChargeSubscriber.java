/*
 * Observes a quick charge creation for the text chat presenter. It registers the subscription with
 * the presenter and, on a "0" code with non-null data, passes the whole QuickChargeCreateEntity to
 * the view. Other codes, null data, errors and completion are ignored, so the view hears nothing
 * in those cases.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.TextChatContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.QuickChargeCreateEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TextChatQuickChargeSubscriber implements Observer<BaseResponse<QuickChargeCreateEntity>> {
    final TextChatPresenter presenter;

    TextChatQuickChargeSubscriber(TextChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDispose(d);
    }

    @Override
    public void onNext(BaseResponse<QuickChargeCreateEntity> response) {
        if ("0".equals(response.getCode())) {
            if (response.getData() != null) {
                ((TextChatContract.View)presenter.mRootView).onQuickChargeCreate(response.getData());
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
