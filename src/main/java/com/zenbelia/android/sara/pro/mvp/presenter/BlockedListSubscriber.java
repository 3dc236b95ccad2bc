/*
 * Fills the shared blockedList of BlockedListPresenter from a server reply, refreshes the adapter,
 * and shows the empty state when no rows remain. Success and error both end by hiding the loading
 * indicator.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.BlockedEntity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class BlockedListSubscriber extends ErrorHandleSubscriber<BaseResponse<List<BlockedEntity>>> {
    final BlockedListPresenter presenter;

    BlockedListSubscriber(BlockedListPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<List<BlockedEntity>> response) {
        Log.i(presenter.TAG, "requestDeleteBlacklist: res:" + response.toString());
        if ("0".equals(response.getCode())) {
            List<BlockedEntity> data = response.getData();
            // The list is cleared before adding, so a reload replaces rows instead of appending
            // them. A null data field on success leaves the list empty, which triggers the empty
            // state below.
            presenter.blockedList.clear();
            if (data != null) {
                presenter.blockedList.addAll(data);
            }
            presenter.adapter.notifyDataSetChanged();
        }
        // This check runs whatever the code is. The empty state is shown only when the list
        // holds no rows.
        if (presenter.blockedList.isEmpty()) {
            presenter.mRootView.showEmpty();
        }
    }

    @Override
    public void onError(Throwable t) {
        // super.onError hands the throwable to the RxErrorHandler. onComplete is then called by
        // hand so the loading view is hidden on failure too.
        super.onError(t);
        onComplete();
    }

    @Override
    public void onComplete() {
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }
}
