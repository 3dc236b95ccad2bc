/*
 * Handles one page of private videos. On code "0" with non-null data, it passes the list to the
 * view and caches it in the presenter's mPrivateVideoMap under the page number given at
 * construction.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.PrivateContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class PrivateListSubscriber extends ErrorHandleSubscriber<BaseResponse<List<PrivateVideo>>> {
    final PrivatePresenter presenter;
    final int page;

    PrivateListSubscriber(PrivatePresenter privatePresenter, RxErrorHandler rxErrorHandler, int i) {
        super(rxErrorHandler);
        this.presenter = privatePresenter;
        this.page = i;
    }

    @Override
    public void onNext(BaseResponse<List<PrivateVideo>> result) {
        // Any other code, or null data, is ignored silently and leaves the cache unchanged. Stream
        // errors go to ErrorHandleSubscriber's handler.
        if ("0".equals(result.getCode()) && result.getData() != null) {
            ((PrivateContract.View) this.presenter.mRootView).onGetPrivateListSuccess(result.getData());
            // The view is updated before caching, and a later result for the same page replaces
            // the earlier list.
            this.presenter.mPrivateVideoMap.put(this.page, result.getData());
        }
    }
}
