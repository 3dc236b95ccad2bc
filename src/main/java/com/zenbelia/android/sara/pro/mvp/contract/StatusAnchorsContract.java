/*
 * Declares a model that fetches one page of Anchors for a game_id, and a view that receives each
 * page through fetchData along with an isRefresh flag.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import com.zenbelia.android.sara.pro.mvp.model.entity.Anchors;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StatusAnchorsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void fetchData(boolean isRefresh, List<Anchors> list);
    }

    //定义Model层接口
    interface Model extends IModel {
        Observable<BaseResponse<List<Anchors>>> getAnchors(int page, int game_id);
    }
}
