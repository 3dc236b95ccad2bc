/*
 * Predicate over TextChatType that accepts only TextMessageEntity messages whose status and
 * message type are both 3. The checks run in order and stop at the first failure, so a null or
 * other item returns false before the cast.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.TextChatType;

import kotlin.jvm.functions.Function1;

class TextMessageTypeFilter implements Function1<TextChatType, Boolean> {
    final TextChatActivity activity;

    TextMessageTypeFilter(TextChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean invoke(TextChatType textChatType) {
        if (!(textChatType instanceof TextMessageEntity)){
            return false;
        }

        TextMessageEntity textMessageEntity = (TextMessageEntity)textChatType;
        // Status 3 with type 1 gives false, and status 3 with type 3 gives true.
        if (textMessageEntity.getStatus() != 3){
            return false;
        }

        if (textMessageEntity.getMsgType() == 3){
            return true;
        }

        return false;
    }
}
