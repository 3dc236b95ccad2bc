/*
 * A predicate that keeps only MessageCustomEntity items: invoke returns true for that type and
 * false for any other entity or for null.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import com.zenbelia.android.sara.pro.mvp.model.entity.Entity;
import com.zenbelia.android.sara.pro.mvp.model.entity.MessageCustomEntity;

import kotlin.jvm.functions.Function1;

class MessageCustomEntityFilter implements Function1<Entity, Boolean> {
  final MessagesFragment fragment;

  MessageCustomEntityFilter(MessagesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
public Boolean invoke(Entity entity) {
    return entity instanceof MessageCustomEntity;
  }
}
