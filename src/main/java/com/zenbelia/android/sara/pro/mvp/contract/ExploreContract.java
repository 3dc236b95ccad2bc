/*
 * Drives a feed that loads more by offset and lets feed items be liked, unliked or unlocked. Each
 * model action returns an Observable of a BaseResponse. The view is then told the new like or lock
 * state together with the entity it applies to.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import android.app.Activity;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.FeedEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.MediaEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface ExploreContract {
    interface View extends IView {
        /**
         * Meant to bracket a load-more request together with endLoadMore.
         */
        void startLoadMore();

        void endLoadMore();

        void setFeedLikeStatus(boolean isLiked, FeedEntity entity);

        /**
         * Lock state is reported per PrivateVideo, while like state is reported per FeedEntity.
         */
        void setMediaLockStatus(boolean isLocked, PrivateVideo entity);


        Activity getActivity();

        RxPermissions getRxPermissions();
    }

    //Model层定义接口,外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {
        /**
         * Paging uses an item offset plus a refresh flag, not a page number.
         */
        Observable<BaseResponse<List<FeedEntity>>> getFeedEntity(int uid, int offset, boolean refresh);

        Observable<BaseResponse<String>> likeFeed(int id);

        Observable<BaseResponse<String>> unLikeFeed(int id);

        /**
         * Unlocking takes a type as well as the id and returns the MediaEntity.
         */
        Observable<BaseResponse<MediaEntity>> unLockFeed(int id, int type);
    }
}
