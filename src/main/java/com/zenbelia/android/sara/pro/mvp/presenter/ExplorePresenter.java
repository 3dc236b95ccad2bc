/*
 * Drives the explore feed screen: it pages feed entries from the model, toggles likes, unlocks
 * locked media and reports each result to the view. Every request runs on the IO scheduler,
 * delivers on the main thread and is bound to the view's lifecycle through RxLifecycleUtils. A
 * refresh resets the page to 1 and shows the full-screen loader, while load-more uses the start
 * and end load-more indicators. On ON_START the presenter asks for the external-storage permission
 * with a refresh flag. Server responses count as successful only when their code is the string
 * "0".
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.contract.ExploreContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.FeedEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.MediaEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class ExplorePresenter extends BasePresenter<ExploreContract.Model, ExploreContract.View> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    List<FeedEntity> feedList;
    RecyclerView.Adapter adapter;
    int loadState;
    /**
     * loadFeed resets this to 1 on refresh and never advances it, so a load-more request uses
     * whatever value it holds.
     */
    int page;
    /**
     * Lets only the first refresh in this presenter's life skip the cache.
     */
    private boolean firstLoad = true;

    public ExplorePresenter(ExploreContract.Model model, ExploreContract.View rootView) {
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

    final void loadFeed(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        // The first refresh does not read from the cache
        boolean isCache = isRefresh;
        // Trace: the first refresh gives isCache false and clears firstLoad, every later refresh
        // gives true, and a load-more call gives false because isCache starts from isRefresh.
        if(isRefresh && firstLoad){
            isCache = false;
            firstLoad = false;
        }
        // Asks for 10 items of the current page. On error, retryWhen resubscribes to the model
        // call up to three times, two seconds apart, before the error reaches
        // ExploreFeedSubscriber.
        mModel.getFeedEntity(page, 10, isCache)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe runs on the main thread because of the subscribeOn(mainThread)
                    // below it, so it can touch the view; the first subscribeOn(io) still governs
                    // the network call.
                    if (isRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal, so the indicator opened
                    // for this mode is closed in each case.
                    if (isRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ExploreFeedSubscriber(this, errorHandler, isRefresh));
    }

    /**
     * Likes the feed, or takes the like back when it is liked already; the view follows the
     * server's answer.
     */
    public void likeFeed(final FeedEntity entity) {
        // The request follows the toggled state: an entity already liked sends unLikeFeed, and
        // like carries the new state to the view.
        final boolean like = !entity.isLiked();
        (like ? mModel.likeFeed(entity.getId()) : mModel.unLikeFeed(entity.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Any other code leaves the like state as it was and only shows the
                        // server's message.
                        if ("0".equals(response.getCode())) {
                            mRootView.setFeedLikeStatus(like, entity);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Unlocks one locked media of a feed; the unlocked address is kept on the PrivateVideo the view
     * shows.
     */
    public void unlockMedia(FeedEntity feed, final PrivateVideo video) {
        mModel.unLockFeed(video.getId(), feed.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MediaEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MediaEntity> response) {
                        if ("0".equals(response.getCode())) {
                            // A "0" response is read as carrying data. setSrc comes before
                            // setMediaLockStatus, so the view already sees the new address when it
                            // unlocks the item.
                            video.setSrc(response.getData().getSrc());
                            mRootView.setMediaLockStatus(false, video);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void requestPermissionAndLoad(boolean isRefresh) {
        // Loading goes through the external-storage permission request; PermissionRequestCallback
        // receives this presenter and isRefresh.
        PermissionUtil.externalStorage(new PermissionRequestCallback(this, isRefresh), mRootView.getRxPermissions(), errorHandler);
    }

    /**
     * Runs on each ON_START event, not at creation, so every return to the started state asks for
     * permission with isRefresh true.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    void onCreate() {
        requestPermissionAndLoad(true);
    }
}
