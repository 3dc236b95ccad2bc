/*
 * Declares a model that fetches two ranked lists of Charming entries for a period string, and a
 * view that takes such a list through fetchData.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.Charming;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface RankingContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void fetchData(List<Charming> list);
    }

    //定义Model层接口
    interface Model extends IModel {
        Observable<BaseResponse<List<Charming>>> getRankCharmingList(String period, boolean isCharmRank);

        /**
         * Returns the same List<Charming> type as getRankCharmingList, so one fetchData callback
         * serves either ranking.
         */
        Observable<BaseResponse<List<Charming>>> getRankTopGiverList(String period, boolean showLoading);
    }
}
