/*
 * Fragment-scoped presenter that loads the charming and top-giver rankings for a daily or weekly
 * period. Each load runs the model's request on the io scheduler, retries on error, delivers
 * results on the main thread, and binds the stream to the view's lifecycle. RankingSubscriber or
 * RankingSubscriber2 handles the results. The four injected helpers are nulled in onDestroy.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.RankingContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class RankingPresenter extends BasePresenter<RankingContract.Model, RankingContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public RankingPresenter(RankingContract.Model model, RankingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base cleanup runs before the helpers are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Any non-zero rankType selects the weekly list: 0 gives "Daily", while 1 or -1 gives
     * "Weekly".
     */
    public void loadCharmingRank(int rankType) {
        String type = "Daily";
        if (rankType != 0) {
            type = "Weekly";
        }
        // On error the request is retried up to three times, two seconds apart. It then switches
        // to the main thread and is disposed when the view's lifecycle ends; RankingSubscriber
        // receives the response.
        mModel.getRankCharmingList(type, true).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new RankingSubscriber(this, this.mErrorHandler));
    }

    public void loadTopGiverRank(int rankType) {
        String type = "Daily";
        if (rankType != 0) {
            type = "Weekly";
        }
        // Same chain as loadCharmingRank, but it calls the top-giver endpoint and delivers to
        // RankingSubscriber2.
        mModel.getRankTopGiverList(type, true).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new RankingSubscriber2(this, this.mErrorHandler));
    }
}
