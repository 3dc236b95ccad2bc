/*
 * Receives the result of a private video delete request for PrivatePresenter. Loading is shown on
 * subscription and hidden on completion or error. A code "0" reply tells the view which list
 * position to drop. It also removes the entry with the matching videoId from the presenter's
 * cached list for groupId, so the cache and the shown list stay in step.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.PrivateContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;

import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class DeletePrivateVideoSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {

    final PrivatePresenter presenter;
    final int position;
    final int groupId;
    final int videoId;

    DeletePrivateVideoSubscriber(PrivatePresenter presenter, RxErrorHandler rxErrorHandler, int position, int groupId, int videoId) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.position = position;
        this.groupId = groupId;
        this.videoId = videoId;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        ((PrivateContract.View) presenter.mRootView).showLoading();
    }

    /**
     * Any code other than "0" changes neither the view nor the cache; loading is still hidden in
     * onComplete.
     */
    @Override
    public void onNext(BaseResponse<String> response) {
        if ("0".equals(response.getCode())) {
            if (presenter.mRootView != null) {
                ((PrivateContract.View) presenter.mRootView).onDeleteSuccess(position);
            }

            if (presenter.mPrivateVideoMap.get(groupId) != null) {
                for (PrivateVideo pv : presenter.mPrivateVideoMap.get(groupId)) {
                    // Only the first video with this id is removed, and the loop stops right after
                    // the removal.
                    if (pv.getId() == videoId) {
                        presenter.mPrivateVideoMap.get(groupId).remove(pv);
                        break;
                    }
                }


            }
        }
    }

    @Override
    public void onComplete() {
        if (presenter.mRootView != null) {
            ((PrivateContract.View) presenter.mRootView).hideLoading();
        }
    }

    @Override
    public void onError(Throwable t) {
        // An errored stream never reaches onComplete by itself, so calling it here reuses its
        // null-checked hideLoading.
        super.onError(t);
        onComplete();
    }
}
