package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.Anchors;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class LangAnchorsObserver implements Observer<BaseResponse<List<Anchors>>> {

    final LangAnchorsPresenter presenter;
    final boolean isRefresh;

    LangAnchorsObserver(LangAnchorsPresenter presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDispose(d);
        // Only a refresh shows the loading indicator; loading further pages does not.
        if (isRefresh) presenter.mRootView.showLoading();
    }
    @Override
    public void onNext(BaseResponse<List<Anchors>> listBaseResponse) {
        // currentPage advances on every response, even one with empty data, so the next load asks
        // for the following page.
        presenter.currentPage++;
        if (presenter.mRootView != null) {
            presenter.mRootView.fetchData(isRefresh, listBaseResponse.getData());
        }
    }
    @Override
    public void onError(Throwable t) {
        onComplete();
    }
    @Override
    public void onComplete() {
        // hideLoading is reached on completion as well as on error.
        presenter.mRootView.hideLoading();
    }
}
