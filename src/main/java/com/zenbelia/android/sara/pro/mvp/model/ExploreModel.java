/*
 * Serves feed data for the explore fragment. Each method builds either paging arguments or a
 * request object and hands it to the FeedService obtained from the repository manager. Feed pages
 * are wrapped with Observable.just and passed, with this model and the paging arguments, through
 * ExploreFeedsTransformer, which decides what subscribers receive. Like, unlike and unlock return
 * the service Observable directly. onDestroy releases the gson and application fields after the
 * base teardown.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.ExploreContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.FeedService;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.FeedEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.LikeFeedReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.MediaEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.UnlockMediaReq;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

@FragmentScope
public class ExploreModel extends BaseModel implements ExploreContract.Model {
    Gson gson;
    Application application;

    /**
     * The constructor is protected and takes no arguments, so only code in this package or a
     * subclass can build the model directly.
     */
    protected ExploreModel() {
        super(null);
    }

    @Override
    public Observable<BaseResponse<List<FeedEntity>>> getFeedEntity(int page, int pageSize, boolean update) {
        // Observable.just emits the Retrofit Observable itself, not its result. flatMap then
        // subscribes to whatever ExploreFeedsTransformer returns for it, given page, pageSize and
        // update.
        return Observable
                .just(mRepositoryManager.obtainRetrofitService(FeedService.class).getFeeds(page, pageSize))
                .flatMap(new ExploreFeedsTransformer(this, page, pageSize, update));
    }

    @Override
    public Observable<BaseResponse<String>> likeFeed(int id) {
        // likeFeed and unLikeFeed build the same LikeFeedReq from the id; only the FeedService
        // endpoint differs.
        LikeFeedReq likeFeedReq = new LikeFeedReq(id);
        return mRepositoryManager.obtainRetrofitService(FeedService.class).likeFeed(likeFeedReq);
    }

    @Override
    public Observable<BaseResponse<MediaEntity>> unLockFeed(int mediaId, int feedId) {
        UnlockMediaReq unlockMediaReq = new UnlockMediaReq(mediaId, feedId);
        return mRepositoryManager.obtainRetrofitService(FeedService.class).unlockMedia(unlockMediaReq);
    }

    @Override
    public Observable<BaseResponse<String>> unLikeFeed(int id) {
        LikeFeedReq likeFeedReq = new LikeFeedReq(id);
        return mRepositoryManager.obtainRetrofitService(FeedService.class).unlikeFeed(likeFeedReq);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are cleared after super.onDestroy, so the destroyed model keeps no reference
        // to the Application.
        this.gson = null;
        this.application = null;
    }
}
