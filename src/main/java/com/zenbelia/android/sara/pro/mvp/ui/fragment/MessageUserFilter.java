/*
 * A predicate that matches a MessageEntity whose id equals the user id of the UserEntity given at
 * construction. Any other entity type gives false. As a Kotlin Function1, it fits where a
 * one-argument Kotlin function is expected.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import com.zenbelia.android.sara.pro.mvp.model.entity.Entity;
import com.zenbelia.android.sara.pro.mvp.model.entity.MessageEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.UserEntity;

import kotlin.jvm.functions.Function1;

class MessageUserFilter implements Function1<Entity, Boolean> {
    final MessagesFragment fragment;
    final UserEntity userInfo;

    MessageUserFilter(MessagesFragment messagesFragment, UserEntity userEntity) {
        this.fragment = messagesFragment;
        this.userInfo = userEntity;
    }

    @Override
    public Boolean invoke(Entity entity) {
        // instanceof is false for null, so a null entry is rejected here rather than throwing.
        if (entity instanceof MessageEntity) {
            MessageEntity messageEntity = (MessageEntity) entity;
            return messageEntity.getId() == userInfo.getUser_id();
        }
        return false;
    }
}
