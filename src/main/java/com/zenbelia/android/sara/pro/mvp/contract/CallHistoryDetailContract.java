/*
 * Shows the call history with one user plus that user's last activity. The model's two requests
 * both take an int user id. Their results arrive in types that differ from what the view accepts.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.CallHistoryEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.LastactiveEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoHistoryOneEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CallHistoryDetailContract {
    interface View extends IView {
        void fetchData(boolean clear, List<CallHistoryEntity> callHistories);

        /**
         * Takes only a long timestamp, not the LastactiveEntity that getUserLastactive returns.
         */
        void updateUI(long lastOnlineTime);
    }

    //Model层定义接口,外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {
        /**
         * Returns VideoHistoryOneEntity items, while fetchData expects CallHistoryEntity, so each
         * item needs mapping.
         */
        Observable<BaseResponse<List<VideoHistoryOneEntity>>> videoHistoryOne(int targetUid);

        Observable<BaseResponse<LastactiveEntity>> getUserLastactive(int uid);
    }
}
