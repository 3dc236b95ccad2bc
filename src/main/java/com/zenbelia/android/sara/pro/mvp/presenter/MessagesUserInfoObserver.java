/*
 * Forwards each UserEntity from a user-info request to the view of MessagesPresenter. It hides the
 * loading indicator when the stream ends, whether it completes or fails.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.UserEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MessagesUserInfoObserver implements Observer<UserEntity> {
    final MessagesPresenter presenter;

    MessagesUserInfoObserver(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDispose(d);
    }

    @Override
    public void onNext(UserEntity userEntity) {
        // The view may be detached by the time the reply arrives, so each view call is guarded by
        // a null check.
        if(presenter.mRootView != null){
            presenter.mRootView.batchUserInfoResponse(userEntity);
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failure is handled like a completion; its only visible effect is the loading indicator
        // going away.
        onComplete();
    }

    @Override
    public void onComplete() {
        if(presenter.mRootView != null){
            presenter.mRootView.hideLoading();
        }
    }
}
