/*
 * Presenter for the official-message list. requestOfficialList fetches the page held in page on an
 * IO thread and delivers the result on the main thread to an OfficialListObserver, which also gets
 * the pull-to-refresh flag. onDestroy nulls the injected collaborators.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.OfficialContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OfficialPresenter extends BasePresenter<OfficialContract.Model, OfficialContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    /**
     * Page number sent with each fetch, starting at 1. The methods here only read it, so advancing
     * or resetting it happens elsewhere.
     */
    int page = 1;


    @Inject
    public OfficialPresenter(OfficialContract.Model model, OfficialContract.View rootView) {
        super(model, rootView);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 获取官方消息列表
     *
     * @param pullToRefresh true 表示下拉刷新
     */
    public void requestOfficialList(boolean pullToRefresh) {
        // This chain has no retry and no lifecycle binding. How results and errors reach the view
        // is decided entirely by OfficialListObserver.
        mModel.fetchOfficialList(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OfficialListObserver(this, pullToRefresh));
    }
}
