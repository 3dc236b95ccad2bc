/*
 * Declares the MVP contract for responding to an incoming video invite. The View learns whether
 * accepting or refusing succeeded, gets the coin balance or a failure message, a UserInfo and a
 * finish signal. The Model offers just two queries: the coin balance and a user's info.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.UserInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface VideoResponseContract {
  interface View extends IView {
    void onAcceptRemoteInviteSuccess();

    void onRefuseRemoteInviteSuccess();

    void onAcceptRemoteInviteFail();

    void onRefuseRemoteInviteFail();

    void onGetUserCoin(int data);

    void onGetUserCoinFail(String message);

    void onFinish();

    void onUserGet(UserInfo data);
  }

  interface Model extends IModel {
    Observable<BaseResponse<Integer>> getUserCoin();

    Observable<BaseResponse<UserInfo>> getUserInfo(int uid);
  }
}
