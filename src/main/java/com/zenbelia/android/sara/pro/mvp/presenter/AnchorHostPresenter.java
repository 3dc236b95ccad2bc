/*
 * Pages through the audience list for a fragment. Each requestAudiences call fetches one page in
 * the background and shows a loading indicator while it runs. Successful data goes to the view
 * with a flag saying whether it replaces or extends the list. The page counter is the only state
 * carried between calls.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.AnchorHostContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.Anchors;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class AnchorHostPresenter extends BasePresenter<AnchorHostContract.Model, AnchorHostContract.View> {

    RxErrorHandler rxErrorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Page sent with the next audience request; a refresh starts again at 1.
     */
    int page = 1;

    public void requestAudiences(final boolean refresh) {
        // Example: a refresh sets page to 1, a successful reply moves it to 2, and the next
        // non-refresh call asks for page 2.
        if (refresh) page = 1;
        // showLoading runs on the main thread when the request is subscribed. hideLoading in
        // doFinally runs whether the request succeeds, fails or is disposed.
        mModel.getAudiences(page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Anchors>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Anchors>> response) {
                        // Only code "0" advances the page. Any other reply leaves the page
                        // unchanged and sends nothing to the view, so the next call requests the
                        // same page again.
                        if ("0".equals(response.getCode())) {
                            page++;
                            mRootView.fetchData(refresh, response.getData());
                        }
                    }
                });
    }
}
