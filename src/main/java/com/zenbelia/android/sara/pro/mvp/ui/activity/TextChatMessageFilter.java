/*
 * Predicate over chat list items that accepts only TextMessageEntity. It can be used to pick the
 * real messages out of a list mixed with other TextChatType entries.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.TextChatType;

import kotlin.jvm.functions.Function1;

class TextChatMessageFilter implements Function1<TextChatType,Boolean> {
  final TextChatActivity activity;

  TextChatMessageFilter(TextChatActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns false for null and for any other TextChatType, for example a time entry.
   */
  @Override
  public Boolean invoke(TextChatType message) {
    return message instanceof TextMessageEntity;
  }
}
