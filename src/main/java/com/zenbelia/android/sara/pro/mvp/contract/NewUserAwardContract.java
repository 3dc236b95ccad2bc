/*
 * The view adds nothing to IView. The model's single request, affAccept, sends a code string and
 * returns a String payload.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface NewUserAwardContract {
    interface View extends IView {
    }

    //Model层定义接口,外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {
        Observable<BaseResponse<String>> affAccept(String affcode);
    }
}
