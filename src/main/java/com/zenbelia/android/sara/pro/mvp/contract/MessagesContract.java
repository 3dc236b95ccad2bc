/*
 * Backs a message list. The model checks for messages and fetches user records for several ids at
 * once. The view gets an unread summary, message pages with a clear flag and user records.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.CheckMsgResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.MessageEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.MsgUnread;
import com.zenbelia.android.sara.pro.mvp.model.entity.UserEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MessagesContract {
    interface View extends IView {
        /**
         * Takes MsgUnread, while checkMsg emits CheckMsgResponse, so the result is converted
         * first.
         */
        void checkMsgResponse(MsgUnread msgUnread);

        void fetchData(boolean clear, List<MessageEntity> messages);

        /**
         * Takes one UserEntity, while batchUserInfo returns a list.
         */
        void batchUserInfoResponse(UserEntity userEntity);
    }

    //Model层定义接口,外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {
        Observable<BaseResponse<CheckMsgResponse>> checkMsg();

        /**
         * All ids travel in one String rather than a list.
         */
        Observable<BaseResponse<List<UserEntity>>> batchUserInfo(String ids);
    }
}
