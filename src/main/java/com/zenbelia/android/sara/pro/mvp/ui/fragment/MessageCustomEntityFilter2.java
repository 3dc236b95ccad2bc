/*
 * A predicate over Entity values that is true only for MessageCustomEntity instances; null and
 * every other type give false. It implements Kotlin's Function1, so it can be passed wherever a
 * one-argument Kotlin function is expected.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import com.zenbelia.android.sara.pro.mvp.model.entity.Entity;
import com.zenbelia.android.sara.pro.mvp.model.entity.MessageCustomEntity;

import kotlin.jvm.functions.Function1;

class MessageCustomEntityFilter2 implements Function1<Entity, Boolean> {
    final MessagesFragment fragment;

    MessageCustomEntityFilter2(MessagesFragment messagesFragment) {
        this.fragment = messagesFragment;
    }

    @Override
    public Boolean invoke(Entity entity) {
        return entity instanceof MessageCustomEntity;
    }
}
