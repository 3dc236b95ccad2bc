/*
 * Flattens a user-list response into a stream of single UserEntity items for MessagesPresenter's
 * pipeline.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.UserEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class UserListFlattener2 implements Function<BaseResponse<List<UserEntity>>, ObservableSource<UserEntity>> {
    private final MessagesPresenter presenter;

    UserListFlattener2(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<UserEntity> apply(BaseResponse<List<UserEntity>> res) throws Exception {
        // Null or empty data gives an empty Observable instead of an error, so downstream just
        // completes; for example, three users become three separate emissions.
        return res.getData() != null && !res.getData().isEmpty() ? Observable.fromIterable(res.getData()) : Observable.empty();
    }
}
