/*
 * Covers a blocked-user list. The model fetches the list and adds or deletes single entries by int
 * id. The view exposes its backing list and adapter so they can be changed in place.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.BlockedEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface BlockedListContract {
    interface View extends IView {
        void goToNext();

        void showEmpty();


        Activity getActivity();

        /**
         * The returned list and the adapter from getCurAdapter are shared state, so any change to
         * the list needs a matching adapter notification.
         */
        List<BlockedEntity> getCurList();

        RecyclerView.Adapter getCurAdapter();

    }

    //Model层定义接口,外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {
        Observable<BaseResponse<List<BlockedEntity>>> getBlacklist();

        /**
         * Add and delete return only a String payload, not the updated list.
         */
        Observable<BaseResponse<String>> addBlacklist(int id);

        Observable<BaseResponse<String>> deleteBlacklist(int id);
    }
}
