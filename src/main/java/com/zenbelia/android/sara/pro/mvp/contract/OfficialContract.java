/*
 * Pages through official entries. The model returns an OfficialListResponse per page, and the view
 * takes a flag plus a List of OfficialEntity.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.OfficialEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.OfficialListResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface OfficialContract {
    interface View extends IView {
        void fetchData(boolean b, List<OfficialEntity> list);
    }

    //Model层定义接口,外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {
        /**
         * The response is a wrapper object, so the list must be extracted before it reaches
         * fetchData.
         */
        Observable<BaseResponse<OfficialListResponse>> fetchOfficialList(int page);
    }
}
