/*
 * Declares a view exposing its Activity, an RxPermissions instance and load-more start and end
 * hooks, and a model whose getUsers returns a bare list of User rather than a BaseResponse.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import android.app.Activity;

import com.zenbelia.android.sara.pro.mvp.model.entity.User;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface UserContract {

    interface View extends IView {
        Activity getActivity();
        RxPermissions getRxPermissions();
        void endLoadMore();

        void startLoadMore();
    }

    interface Model extends IModel {
        Observable<List<User>> getUsers(int lastIdQueried, boolean update);
    }

}
