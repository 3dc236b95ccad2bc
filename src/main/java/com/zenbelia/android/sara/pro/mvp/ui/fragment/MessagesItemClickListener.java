/*
 * Opens the screen for a tapped message row. A MessageCustomEntity opens the official screen, and
 * a MessageEntity opens a text chat after its row is marked read. Other entities and negative
 * positions do nothing.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.content.Intent;

import com.zenbelia.android.sara.pro.mvp.model.entity.Entity;
import com.zenbelia.android.sara.pro.mvp.model.entity.MessageCustomEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.MessageEntity;
import com.zenbelia.android.sara.pro.mvp.ui.activity.OfficialActivity;
import com.zenbelia.android.sara.pro.mvp.ui.activity.TextChatActivity;
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.RecyclerArrayAdapter;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;

class MessagesItemClickListener implements RecyclerArrayAdapter.OnItemClickListener {
  final MessagesFragment fragment;

  MessagesItemClickListener(MessagesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
public void onItemClick(int position) {
    // Negative positions are turned away before getItem is called.
    if(position < 0) return;
    Entity entity = fragment.adapter.getItem(position);
    if(entity instanceof MessageCustomEntity){
      fragment.startActivity(new Intent(fragment.getContext(), OfficialActivity.class));
    }
    else if((entity instanceof MessageEntity)){
      MessageEntity item = (MessageEntity) entity;
      // The event is logged only on the first open, while the flag is still 0; setting it to 1 and
      // redrawing the row makes later taps skip the log.
      if(item.getReaded() == 0) EventTracker.logCheckNewMessage();
      item.setReaded(1);
      fragment.adapter.notifyItemChanged(position);
      fragment.startActivity(TextChatActivity.newIntent(fragment.getContext(),item.getId(),item.getNick_name(),item.getPortrait(),item.isIs_vip(),item.getOnline()));
    }
  }
}
