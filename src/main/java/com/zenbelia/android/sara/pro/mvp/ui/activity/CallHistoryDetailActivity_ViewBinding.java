/*
 * Binds CallHistoryDetailActivity's list, refresh layout, header views and badge into its fields.
 * It also attaches a CallHistoryDetailClickListener to the video-chat button, and unbind reverses
 * all of this.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class CallHistoryDetailActivity_ViewBinding implements Unbinder {
  private CallHistoryDetailActivity target;

  /**
   * Kept only so unbind can detach the listener it sets on the video-chat button.
   */
  private View videoChatView;

  public CallHistoryDetailActivity_ViewBinding(final CallHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.recListCalls = Utils.findRequiredViewAsType(source, R.id.rec_list_calls, "field 'recListCalls'", RecyclerView.class);
    target.swipeRefreshLayoutCalls = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_calls, "field 'swipeRefreshLayoutCalls'", SwipeRefreshLayout.class);
    target.ivCallDetailHeader = Utils.findRequiredViewAsType(source, R.id.iv_call_detail_header, "field 'ivCallDetailHeader'", ImageView.class);
    target.tvCallDetailName = Utils.findRequiredViewAsType(source, R.id.tv_call_detail_name, "field 'tvCallDetailName'", TextView.class);
    target.tvCallDetailActive = Utils.findRequiredViewAsType(source, R.id.tv_call_detail_active, "field 'tvCallDetailActive'", TextView.class);
    target.tvCallDetailID = Utils.findRequiredViewAsType(source, R.id.tv_call_detail_id, "field 'tvCallDetailID'", TextView.class);
    target.ivVIP = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVIP'", ImageView.class);
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImg'", ImageView.class);
    // The button is required but not stored on the activity. The description names the
    // onViewClicked method for the error message thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_call_detail_videochat, "method 'onViewClicked'");
    videoChatView = view;
    // The listener holds both this binding and the activity, so clicks reach the activity only
    // while this binding is in place.
    view.setOnClickListener(new CallHistoryDetailClickListener(this, target));
  }

  @Override
  public void unbind() {
    CallHistoryDetailActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recListCalls = null;
    target.swipeRefreshLayoutCalls = null;
    target.ivCallDetailHeader = null;
    target.tvCallDetailName = null;
    target.tvCallDetailActive = null;
    target.tvCallDetailID = null;
    target.ivVIP = null;
    target.bgImg = null;

    // The click listener is removed before the reference is dropped, so a button that outlives the
    // binding no longer calls into the activity.
    videoChatView.setOnClickListener(null);
    videoChatView = null;
  }
}
