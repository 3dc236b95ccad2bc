/*
 * Declares a model that prepares a video call by id and reads the user's coin count. The view has
 * callbacks for preparation, invite sending, cancelling a local invitation, coin results, a time
 * tick and finishing.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoPrepareEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface VideoInvitationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onTimeInterval(long time);

        void onVideoPrepareSuccess(VideoPrepareEntity result);

        void OnVideoInviteMessageSendSuccess();

        void onCancelLocalInvitationFail();

        void onCancelLocalInvitationSuccess();

        void onGetUserCoin(int data);

        void onGetUserCoinFail(String msg);

        void onFinish();
    }

    //定义Model层接口
    interface Model extends IModel {
        Observable<BaseResponse<VideoPrepareEntity>> videoPrepare(int id);

        /**
         * Returns the balance as a BaseResponse of Integer, matching onGetUserCoin(int).
         */
        Observable<BaseResponse<Integer>> getUserCoin();
    }
}
