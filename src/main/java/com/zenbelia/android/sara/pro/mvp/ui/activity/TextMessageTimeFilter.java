/*
 * Kotlin Function1 predicate that picks text messages by timestamp, matching only
 * TextMessageEntity items whose getTime() equals the stored time.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.TextChatType;

import kotlin.jvm.functions.Function1;

class TextMessageTimeFilter implements Function1<TextChatType, Boolean> {
    final TextChatActivity activity;
    final long time;

    TextMessageTimeFilter(TextChatActivity textChatActivity, long j) {
        activity = textChatActivity;
        time = j;
    }

    @Override
    public Boolean invoke(TextChatType textChatType) {
        // Exact equality: with time 1000, an entity at 1000 matches, one at 1001 does not, and
        // other TextChatType kinds never match.
        return textChatType instanceof TextMessageEntity && ((TextMessageEntity) textChatType).getTime() == time;
    }
}
