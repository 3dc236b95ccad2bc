/*
 * Butter Knife binding for FollowActivity: the constructor looks up four views in the given source
 * and assigns them to the activity's fields, and unbind sets those fields back to null.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class FollowActivity_ViewBinding implements Unbinder {
  private FollowActivity target;

  public FollowActivity_ViewBinding(FollowActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or its view is not the
    // requested class, naming the field in the message.
    target.toolbarTitleTemplateOne = Utils.findRequiredViewAsType(source, R.id.toolbar_title_template_one, "field 'toolbarTitleTemplateOne'", TextView.class);
    target.recListFollow = Utils.findRequiredViewAsType(source, R.id.rec_list_follow, "field 'recListFollow'", RecyclerView.class);
    target.swipeRefreshLayoutFollow = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_follow, "field 'swipeRefreshLayoutFollow'", SwipeRefreshLayout.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the check above and throws.
    this.target = null;

    target.toolbarTitleTemplateOne = null;
    target.recListFollow = null;
    target.swipeRefreshLayoutFollow = null;
    target.txtEmpty = null;
  }
}
