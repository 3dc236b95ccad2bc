/*
 * Loads anchors one page at a time through getAudiences. The view takes each page of Anchors
 * together with a clear flag.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import com.zenbelia.android.sara.pro.mvp.model.entity.Anchors;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AnchorHostContract {
    interface View extends IView {
        void fetchData(boolean clear, List<Anchors> list);
    }

    //Model层定义接口,外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {
        /**
         * The page number is the only paging input, and no page size is passed.
         */
        Observable<BaseResponse<List<Anchors>>> getAudiences(int page);
    }
}
