/*
 * Edits the user's language. The view exposes its adapter, backing list and Activity. The model
 * sends updated fields as a key-value map.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.LanguageEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface LanguageContract {
    interface View extends IView {
        /**
         * Adapter and list are shared with the caller, so a list change needs a matching adapter
         * notification.
         */
        RecyclerView.Adapter getCurAdapter();

        List<LanguageEntity> getCurList();

        Activity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {
        /**
         * The map is mutable and holds untyped values, so any subset of fields can be sent in one
         * request.
         */
        Observable<BaseResponse<String>> updateInfo(HashMap<String, Object> map);
    }
}
