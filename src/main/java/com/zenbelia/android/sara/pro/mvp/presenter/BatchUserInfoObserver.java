/*
 * Forwards each UserEntity emitted after a batch user-info request to the MessagesPresenter's
 * view. It also registers its subscription with the presenter so the presenter can dispose it.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.UserEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class BatchUserInfoObserver implements Observer<UserEntity> {

    final MessagesPresenter presenter;

    BatchUserInfoObserver(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(UserEntity value) {
        if(presenter.mRootView != null) {
            presenter.mRootView.batchUserInfoResponse(value);
        }
    }

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onComplete() {}

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDispose(d);
    }
}
