/*
 * Lists fans or followed users page by page, with follow and unfollow actions. The view exposes
 * its list and adapter for in-place edits. It can show an empty state and bracket load-more work.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.FollowEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface FollowContract {
    interface View extends IView {
        void startLoadMore();

        void endLoadMore();

        void showEmpty();

        /**
         * Reports the result flag with the FollowEntity it applies to, so only that row needs
         * updating.
         */
        void setFollowStatus(boolean result, FollowEntity entity);



        Activity getActivity();

        RxPermissions getRxPermissions();

        RecyclerView.Adapter getCurAdapter();

        List<FollowEntity> getCurList();
    }

    //Model层定义接口,外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {
        /**
         * Fans and following share one signature: page, page size and a clear flag passed through
         * to the model.
         */
        Observable<BaseResponse<List<FollowEntity>>> getfans(int page, int size, boolean clear);

        Observable<BaseResponse<List<FollowEntity>>> getfollowing(int page, int size, boolean clear);

        /**
         * Ids are Strings here, unlike the int ids in the blocked-list requests.
         */
        Observable<BaseResponse<String>> confirmFollow(String id);

        Observable<BaseResponse<String>> cancelFollow(String id);
    }
}
