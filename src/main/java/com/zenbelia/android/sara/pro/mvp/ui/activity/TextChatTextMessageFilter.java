/*
 * Predicate over TextChatType items that is true only for TextMessageEntity. It keeps messages and
 * drops other entries, such as time separators, from a mixed chat list.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.TextChatType;

import kotlin.jvm.functions.Function1;

class TextChatTextMessageFilter implements Function1<TextChatType,Boolean> {
  final TextChatActivity activity;

  TextChatTextMessageFilter(TextChatActivity activity) {
    this.activity = activity;
  }

  /**
   * Null and other TextChatType subclasses give false.
   */
  @Override
  public Boolean invoke(TextChatType message) {
    return message instanceof TextMessageEntity;
  }
}
