/*
 * Fragment-scoped presenter for a ranking tab. It keeps its model and view through BasePresenter,
 * carries four injected helpers, and drops them when destroyed.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.RankTabContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class RankTabPresenter extends BasePresenter<RankTabContract.Model, RankTabContract.View> {
    /**
     * These four fields are package-visible so RankTabPresenterInjector can set them after
     * construction; they stay null until then.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public RankTabPresenter(RankTabContract.Model model, RankTabContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; the helper references are nulled afterwards so the presenter no
        // longer holds the application or app manager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
