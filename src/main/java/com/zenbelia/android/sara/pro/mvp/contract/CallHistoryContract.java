/*
 * Pages through call history. The model takes a PageReq and returns VideoHistoryEntity items,
 * while the view is fed CallHistoryEntity items.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.CallHistoryEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.PageReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoHistoryEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CallHistoryContract {
    interface View extends IView {
        /**
         * The entity type differs from the one videoHistory returns, so results must be converted
         * before they reach the view.
         */
        void fetchData(boolean clear, List<CallHistoryEntity> callHistories);

    }

    //Model层定义接口,外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {
        Observable<BaseResponse<List<VideoHistoryEntity>>> videoHistory(PageReq pageReq);
    }
}
