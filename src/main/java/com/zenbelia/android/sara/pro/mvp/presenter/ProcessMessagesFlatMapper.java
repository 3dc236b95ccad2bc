/*
 * Builds one comma-separated id string from a page of messages and returns the model's batch
 * user-info request for those ids.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.MessageEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.UserEntity;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Turns a page of messages into one batch user-info request for their senders, keyed by a
 * comma-separated id string such as "5,7".
 */
class ProcessMessagesFlatMapper implements Function<List<MessageEntity>, Observable<BaseResponse<List<UserEntity>>>> {
    final MessagesPresenter presenter;

    ProcessMessagesFlatMapper(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<BaseResponse<List<UserEntity>>> apply(List<MessageEntity> messages) throws Exception {
        StringBuilder ids = new StringBuilder();
        for (MessageEntity message : messages) {
            // A comma goes before every id but the first. Ids 5 then 7 give "5,7" with no trailing
            // comma, one id gives just that id, and an empty page adds no ids at all.
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(message.getId());
        }
        // Duplicate ids are not removed, so two messages with id 5 give "5,5". The request still
        // goes out when the page is empty.
        return presenter.mModel.batchUserInfo(ids.toString());
    }
}
