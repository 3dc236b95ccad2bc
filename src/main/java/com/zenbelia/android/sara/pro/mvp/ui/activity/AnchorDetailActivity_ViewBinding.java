/*
 * Binds AnchorDetailActivity's view fields from its layout and gives four clickable views their
 * listener objects, each built with this binding and the target. The constructor must run on the
 * inflated content: each required lookup throws IllegalStateException if its id is missing or the
 * view has the wrong type. unbind undoes the binding once. It nulls the target's fields, removes
 * the listeners and drops the kept views. After that, the activity's view fields are null and must
 * not be touched.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;
import com.youth.banner.Banner;

public class AnchorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between the constructor and unbind; unbind treats null as already cleared.
   */
  private AnchorDetailActivity target;

  /**
   * The four click views are kept only so unbind can remove their listeners.
   */
  private View moreView;

  private View followView;

  private View chatView;

  private View callView;

  public AnchorDetailActivity_ViewBinding(AnchorDetailActivity target, View source) {
    this.target = target;
    // The description string is what the thrown exception names when this lookup fails.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_anchor_detail, "field 'banner'", Banner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_anchor_detail_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_anchor_detail_age, "field 'tvAge'", TextView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_anchor_detail_flag, "field 'ivFlag'", ImageView.class);
    target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_anchor_detail_nation, "field 'tvNationality'", TextView.class);
    target.tvAboutMe = Utils.findRequiredViewAsType(source, R.id.tv_anchor_detail_about, "field 'tvAboutMe'", TextView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_anchor_detail_online, "field 'tvOnline'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rvPrivate = Utils.findRequiredViewAsType(source, R.id.rv_anchor_detail_private, "field 'rvPrivate'", RecyclerView.class);
    target.rvGifts = Utils.findRequiredViewAsType(source, R.id.rv_anchor_detail_gifts, "field 'rvGifts'", RecyclerView.class);
    moreView = Utils.findRequiredView(source, R.id.iv_anchor_detail_more, "method 'onViewClicked'");
    moreView.setOnClickListener(new AnchorDetailClickListener1(this, target));
    // tvFollow is both a field and a click target, so it is looked up once as a View, then cast
    // for the field and kept as followView.
    View view = Utils.findRequiredView(source, R.id.tv_anchor_detail_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_anchor_detail_follow, "field 'tvFollow'", TextView.class);
    followView = view;
    followView.setOnClickListener(new AnchorDetailClickListener2(this, target));
    chatView = Utils.findRequiredView(source, R.id.ll_anchor_detail_chat, "method 'onViewClicked'");
    chatView.setOnClickListener(new AnchorDetailClickListener3(this, target));
    callView = Utils.findRequiredView(source, R.id.ll_anchor_detail_call, "method 'onViewClicked'");
    callView.setOnClickListener(new AnchorDetailClickListener4(this, target));
  }

  @Override
  public void unbind() {
    AnchorDetailActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.banner = null;
    target.tvName = null;
    target.tvAge = null;
    target.ivFlag = null;
    target.tvNationality = null;
    target.tvAboutMe = null;
    target.tvOnline = null;
    target.ivVip = null;
    target.tvPrice = null;
    target.tvFollow = null;
    target.rvPrivate = null;
    target.rvGifts = null;
    // Removing the listeners means a tap after unbind no longer reaches listener objects that hold
    // this binding and the activity.
    moreView.setOnClickListener(null);
    moreView = null;
    followView.setOnClickListener(null);
    followView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
