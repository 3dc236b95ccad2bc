/*
 * Binds MeFragment's view fields and click handlers against an inflated layout, and undoes that
 * binding later. The constructor looks up each view in source by resource id, writes the typed
 * ones into the fragment's fields, and attaches a separate listener object to each clickable view.
 * Those clickable views are also kept in this binding's own fields. unbind() then clears the
 * fragment's fields, detaches and drops every kept listener view, and can run only once per
 * instance.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can release all of these
 * bindings with one unbind() call.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); null here marks the binding as already cleared.
   */
  private MeFragment target;

  /**
   * Kept only so unbind() can remove the listener attached to this view; each View field below
   * follows the same pattern.
   */
  private View ivReportView;

  private View llVipView;

  private View llGetCoinView;

  private View llShareView;

  private View llSettingView;

  private View llUploadVideoView;

  private View llAcceptCallView;

  private View btnTestView;

  private View rlCommunityView;

  private View rlCallView;

  private View rlMessagesView;

  private View rlVisitorsView;

  private View rlLocationPinView;

  private View aboutmeView;

  private View ivEditView;

  private View rlInstagramView;

  private View rlLiveHistoryView;

  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if source lacks the id, and the
    // typed form also throws if the view is not of the given class. So a layout missing any of
    // these views stops the constructor partway, with the earlier fields already set.
    target.ivHeader = Utils.findRequiredViewAsType(source, 2131296692, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, 2131297232, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, 2131297207, "field 'tvId'", TextView.class);
    // For views that are both a field and clickable, the view is looked up once, cast for the
    // fragment's field, remembered for unbind(), and only then given its listener. Each listener
    // object is built with this binding and the target.
    view = Utils.findRequiredView(source, 2131296678, "field 'ivReport' and method 'onViewClicked'");
    target.ivReport = Utils.castView(view, 2131296678, "field 'ivReport'", ImageView.class);
    ivReportView = view;
    view.setOnClickListener(new MeFragmentClickListener9(this, target));
    target.tvFollowed = Utils.findRequiredViewAsType(source, 2131297198, "field 'tvFollowed'", TextView.class);
    target.tvFollower = Utils.findRequiredViewAsType(source, 2131297199, "field 'tvFollower'", TextView.class);
    view = Utils.findRequiredView(source, 2131296834, "field 'llVip' and method 'onViewClicked'");
    target.llVip = Utils.castView(view, 2131296834, "field 'llVip'", LinearLayout.class);
    llVipView = view;
    view.setOnClickListener(new MeFragmentClickListener10(this, target));
    view = Utils.findRequiredView(source, 2131296801, "field 'llGetCoin' and method 'onViewClicked'");
    target.llGetCoin = Utils.castView(view, 2131296801, "field 'llGetCoin'", LinearLayout.class);
    llGetCoinView = view;
    view.setOnClickListener(new MeFragmentClickListener(this, target));
    target.tvPhone = Utils.findRequiredViewAsType(source, 2131297260, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, 2131296826, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, 2131296826, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new MeFragmentClickListener2(this, target));
    view = Utils.findRequiredView(source, 2131296825, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, 2131296825, "field 'llSetting'", LinearLayout.class);
    llSettingView = view;
    view.setOnClickListener(new MeFragmentClickListener22(this, target));
    view = Utils.findRequiredView(source, 2131296996, "field 'llUploadVideo' and method 'onViewClicked'");
    target.llUploadVideo = Utils.castView(view, 2131296996, "field 'llUploadVideo'", RelativeLayout.class);
    llUploadVideoView = view;
    view.setOnClickListener(new MeFragmentClickListener3(this, target));
    view = Utils.findRequiredView(source, 2131296957, "field 'llAcceptCall' and method 'onViewClicked'");
    target.llAcceptCall = Utils.castView(view, 2131296957, "field 'llAcceptCall'", RelativeLayout.class);
    llAcceptCallView = view;
    view.setOnClickListener(new MeFragmentClickListener4(this, target));
    target.ivSelectAcceptCall = Utils.findRequiredViewAsType(source, 2131296745, "field 'ivSelectAcceptCall'", ImageView.class);
    target.llHostBoard = Utils.findRequiredViewAsType(source, 2131296804, "field 'llHostBoard'", LinearLayout.class);
    target.ivVIP = Utils.findRequiredViewAsType(source, 2131296758, "field 'ivVIP'", ImageView.class);
    view = Utils.findRequiredView(source, 2131296394, "field 'btn_test' and method 'onViewClicked'");
    target.btn_test = Utils.castView(view, 2131296394, "field 'btn_test'", Button.class);
    btnTestView = view;
    view.setOnClickListener(new MeFragmentClickListener5(this, target));
    // From here on the views get no fragment field: they are found only to attach a listener, so
    // this binding's field is the only place the view is kept.
    view = Utils.findRequiredView(source, 2131296818, "method 'onViewClicked'");
    rlCommunityView = view;
    view.setOnClickListener(new MeFragmentClickListener6(this, target));
    view = Utils.findRequiredView(source, 2131296814, "method 'onViewClicked'");
    rlCallView = view;
    view.setOnClickListener(new MeFragmentClickListener1(this, target));
    view = Utils.findRequiredView(source, 2131296798, "method 'onViewClicked'");
    rlMessagesView = view;
    view.setOnClickListener(new MeFragmentClickListener23(this, target));
    view = Utils.findRequiredView(source, 2131296799, "method 'onViewClicked'");
    rlVisitorsView = view;
    view.setOnClickListener(new MeFragmentClickListener32(this, target));
    view = Utils.findRequiredView(source, 2131296832, "method 'onViewClicked'");
    rlLocationPinView = view;
    view.setOnClickListener(new MeFragmentClickListener42(this, target));
    view = Utils.findRequiredView(source, 2131296434, "method 'onViewClicked'");
    aboutmeView = view;
    view.setOnClickListener(new MeFragmentClickListener52(this, target));
    view = Utils.findRequiredView(source, 2131296433, "method 'onViewClicked'");
    ivEditView = view;
    view.setOnClickListener(new MeFragmentClickListener62(this, target));
    view = Utils.findRequiredView(source, 2131296812, "method 'onViewClicked'");
    rlInstagramView = view;
    view.setOnClickListener(new MeFragmentClickListener7(this, target));
    view = Utils.findRequiredView(source, 2131296813, "method 'onViewClicked'");
    rlLiveHistoryView = view;
    view.setOnClickListener(new MeFragmentClickListener8(this, target));
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before anything is cleared, so a second
    // call sees null and throws instead of touching the views again.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment fields set in the constructor are cleared here; views bound only for
    // clicks were never stored on the fragment.
    target.ivHeader = null;
    target.tvName = null;
    target.tvId = null;
    target.ivReport = null;
    target.tvFollowed = null;
    target.tvFollower = null;
    target.llVip = null;
    target.llGetCoin = null;
    target.tvPhone = null;
    target.llShare = null;
    target.llSetting = null;
    target.llUploadVideo = null;
    target.llAcceptCall = null;
    target.ivSelectAcceptCall = null;
    target.llHostBoard = null;
    target.ivVIP = null;
    target.btn_test = null;

    // Each listener is detached before its view reference is dropped, so a view that outlives this
    // binding no longer holds a listener that was built with the fragment.
    ivReportView.setOnClickListener(null);
    ivReportView = null;
    llVipView.setOnClickListener(null);
    llVipView = null;
    llGetCoinView.setOnClickListener(null);
    llGetCoinView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    llUploadVideoView.setOnClickListener(null);
    llUploadVideoView = null;
    llAcceptCallView.setOnClickListener(null);
    llAcceptCallView = null;
    btnTestView.setOnClickListener(null);
    btnTestView = null;
    rlCommunityView.setOnClickListener(null);
    rlCommunityView = null;
    rlCallView.setOnClickListener(null);
    rlCallView = null;
    rlMessagesView.setOnClickListener(null);
    rlMessagesView = null;
    rlVisitorsView.setOnClickListener(null);
    rlVisitorsView = null;
    rlLocationPinView.setOnClickListener(null);
    rlLocationPinView = null;
    aboutmeView.setOnClickListener(null);
    aboutmeView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    rlInstagramView.setOnClickListener(null);
    rlInstagramView = null;
    rlLiveHistoryView.setOnClickListener(null);
    rlLiveHistoryView = null;
  }
}
