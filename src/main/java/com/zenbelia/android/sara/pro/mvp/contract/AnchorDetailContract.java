/*
 * Declares what a user detail page asks of its view and its model. The model sends each request as
 * an RxJava Observable of a BaseResponse, and the view receives the unwrapped results: the follow
 * state, the user record and the private video list. The view also hands out its Activity for work
 * that needs one.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import android.app.Activity;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;
import com.zenbelia.android.sara.pro.mvp.model.entity.UserInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AnchorDetailContract {
    interface View extends IView {
        /**
         * A single boolean covers both outcomes, followed or not followed.
         */
        void updateUI(boolean isFollow);

        void onReportSuccess();

        void onGetUserInfoSuccess(UserInfo userInfo);

        void onGetPrivateListSuccess(List<PrivateVideo> privates);

        Activity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {
        Observable<BaseResponse<List<GiftResponse>>> giftMy(int id);

        Observable<BaseResponse<String>> addBlacklist(int id);

        /**
         * Follow and unfollow take the user id as a String, while every other request here takes
         * an int id, so callers must convert between the two.
         */
        Observable<BaseResponse<String>> confirmFollow(String uid);

        Observable<BaseResponse<String>> cancelFollow(String uid);

        Observable<BaseResponse<List<GiftResponse>>> giftUserSent(int id);

        Observable<BaseResponse<List<GiftResponse>>> giftUserReceived(int id);

        Observable<BaseResponse<String>> prosecute(int id, String reason);

        Observable<BaseResponse<UserInfo>> getUserInfo(int id);

        Observable<BaseResponse<List<PrivateVideo>>> getPrivateList(int id);
    }
}
