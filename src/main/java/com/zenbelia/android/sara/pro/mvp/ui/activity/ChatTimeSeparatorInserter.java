/*
 * Builds the display list for text chat from stored messages. It is called once per message with
 * that message's index, and appends a time entry plus the message to result. A time entry is added
 * before the first message when the list size is not a multiple of 50, and between two messages
 * that are far apart in time.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.ChatTiemEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

class ChatTimeSeparatorInserter implements Function2<Integer,TextMessageEntity,Unit> {
  final TextChatActivity activity;

  final List messages;

  final List result;

  ChatTimeSeparatorInserter(TextChatActivity activity, List messages, List result) {
    this.activity = activity;
    this.messages = messages;
    this.result = result;
  }

  /**
   * Looks at messages.get(index + 1) only when index is not the last position, so the last message
   * never reads past the end.
   */
  @Override
  public Unit invoke(Integer index, TextMessageEntity message) {
    // Example: with 120 messages a leading time entry goes before message 0, with 100 or 50 it
    // does not, and with 0 messages invoke is never called.
    if (index == 0 && messages.size() % 50 != 0) result.add(new ChatTiemEntity(message.getTime()));
    result.add(message);
    // a time entry goes between messages that are at least three minutes apart
    if (index != messages.size() - 1 && Math.abs(message.getTime() - ((TextMessageEntity)messages.get(index + 1)).getTime()) >= 180000L)
      result.add(new ChatTiemEntity(((TextMessageEntity)messages.get(index + 1)).getTime()));

    return null;
  }
}
