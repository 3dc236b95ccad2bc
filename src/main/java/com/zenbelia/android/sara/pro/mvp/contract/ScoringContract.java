/*
 * Declares a model for submitting a star rating for a user and game, reporting a user with a
 * comment, blacklisting a user, and confirming or cancelling a follow, all returning Observables
 * of BaseResponse. The view has a report callback, isFinish and an updateUI(boolean) hook.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.SubmitStarentity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ScoringContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onReportSuccess();

        void isFinish();

        void updateUI(boolean b);
    }

    //定义Model层接口
    interface Model extends IModel {
        /**
         * Only this call carries a typed SubmitStarentity body; the other calls return a String.
         */
        Observable<BaseResponse<SubmitStarentity>> gradeSubmitStar(int rating, int user_id, int game_id);

        Observable<BaseResponse<String>> prosecute(int user_id, String comment);

        Observable<BaseResponse<String>> addBlacklist(int user_id);

        Observable<BaseResponse<String>> confirmFollow(String info);

        Observable<BaseResponse<String>> cancelFollow(String info);
    }
}
