/*
 * Binds MessagesFragment's message list and its swipe-refresh container by id from source, and
 * clears both fields in unbind(). A missing or mistyped view makes the constructor throw. unbind()
 * may run once; the target is nulled first, so a repeat call throws IllegalStateException.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MessagesFragment_ViewBinding implements Unbinder {
  private MessagesFragment target;

  public MessagesFragment_ViewBinding(MessagesFragment target, View source) {
    this.target = target;

    target.recListMessage = Utils.findRequiredViewAsType(source, 2131296939, "field 'recListMessage'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, 2131297066, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessagesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recListMessage = null;
    target.swipeRefreshLayout = null;
  }
}
