/*
 * Flattens a batch user-info response into a stream with one UserEntity per user. Null or empty
 * data becomes a stream that completes with no items, so an empty reply ends quietly instead of
 * failing the chain.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.UserEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

class UserListFlattener implements Function<BaseResponse<List<UserEntity>>, ObservableSource<UserEntity>> {

    final MessagesPresenter presenter;

    UserListFlattener(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<UserEntity> apply(BaseResponse<List<UserEntity>> baseRes) throws Exception {
        if (baseRes.getData() != null && !baseRes.getData().isEmpty()) {
            return Observable.fromIterable(baseRes.getData());
        } else {
            return Observable.fromIterable(new ArrayList<UserEntity>());
        }
    }
}
