/*
 * Turns a list of entities into one batch user-info request. The ids of the MessageEntity items
 * are joined with commas, logged, and passed to the MessagesPresenter's model. The returned
 * observable becomes the next stage of the stream.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.Entity;
import com.zenbelia.android.sara.pro.mvp.model.entity.MessageEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.UserEntity;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

class MessageIdsToUserInfo implements Function<List<Entity>, Observable<BaseResponse<List<UserEntity>>>> {

    final MessagesPresenter presenter;

    MessageIdsToUserInfo(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<BaseResponse<List<UserEntity>>> apply(List<Entity> ids) throws Exception {
        // An empty input, or one with no MessageEntity at all, gives an empty id string, which is
        // still passed to batchUserInfo.
        StringBuilder uIds = new StringBuilder();
        for(Entity item: ids) {
            if(item instanceof MessageEntity) {
                // Entries that are not MessageEntity add no id. Two messages with ids 5 and 7
                // give "5,7".
                if(uIds.length() > 0) {
                    uIds.append(",");
                }
                uIds.append(((MessageEntity)item).getId());
            }
        }
        LogUtils.eTag(presenter.TAG, "ids : " + uIds.toString());
        return presenter.mModel.batchUserInfo(uIds.toString());
    }
}
