/*
 * Binds the ranking fragment's views. The constructor looks up each required view in the source
 * hierarchy, casts it to its field type and assigns it to the fragment. It also wires both switch
 * buttons to the fragment's onViewClicked through debounced listeners. unbind reverses this by
 * clearing the fields and the two listeners. The binding is built once from an inflated view and
 * may be unbound only once.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class RankingFragment_ViewBinding implements Unbinder {
  private RankingFragment target;

  /**
   * The two button views are kept here only so unbind can detach their listeners.
   */
  private View view2131296388;

  private View view2131296389;

  public RankingFragment_ViewBinding(final RankingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description if the id is
    // absent, so a layout missing either button fails at construction.
    view = Utils.findRequiredView(source, R.id.btn_rank_switch_left, "field 'btnRankSwitchLeft' and method 'onViewClicked'");
    target.btnRankSwitchLeft = Utils.castView(view, R.id.btn_rank_switch_left, "field 'btnRankSwitchLeft'", Button.class);
    view2131296388 = view;
    // The debouncing base drops a click that arrives before its posted re-enable runs. Both
    // buttons pass the clicked view, so onViewClicked can tell left from right.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rank_switch_rgiht, "field 'btnRankSwitchRgiht' and method 'onViewClicked'");
    target.btnRankSwitchRgiht = Utils.castView(view, R.id.btn_rank_switch_rgiht, "field 'btnRankSwitchRgiht'", Button.class);
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining fields are found and typed in one step; these views get no click handling
    // here.
    target.rankList = Utils.findRequiredViewAsType(source, R.id.rank_list, "field 'rankList'", RecyclerView.class);
    target.ivHeaderSecond = Utils.findRequiredViewAsType(source, R.id.iv_header_second, "field 'ivHeaderSecond'", RoundedImageView.class);
    target.ivVipSecond = Utils.findRequiredViewAsType(source, R.id.iv_vip_second, "field 'ivVipSecond'", ImageView.class);
    target.tvNameSecond = Utils.findRequiredViewAsType(source, R.id.tv_name_second, "field 'tvNameSecond'", TextView.class);
    target.tvValueSecond = Utils.findRequiredViewAsType(source, R.id.tv_value_second, "field 'tvValueSecond'", TextView.class);
    target.ivHeaderFirst = Utils.findRequiredViewAsType(source, R.id.iv_header_first, "field 'ivHeaderFirst'", RoundedImageView.class);
    target.ivVipFirst = Utils.findRequiredViewAsType(source, R.id.iv_vip_first, "field 'ivVipFirst'", ImageView.class);
    target.tvNameFirst = Utils.findRequiredViewAsType(source, R.id.tv_name_first, "field 'tvNameFirst'", TextView.class);
    target.tvValueFirst = Utils.findRequiredViewAsType(source, R.id.tv_value_first, "field 'tvValueFirst'", TextView.class);
    target.ivHeaderThird = Utils.findRequiredViewAsType(source, R.id.iv_header_third, "field 'ivHeaderThird'", RoundedImageView.class);
    target.ivVipThird = Utils.findRequiredViewAsType(source, R.id.iv_vip_third, "field 'ivVipThird'", ImageView.class);
    target.tvNameThird = Utils.findRequiredViewAsType(source, R.id.tv_name_third, "field 'tvNameThird'", TextView.class);
    target.tvValueThird = Utils.findRequiredViewAsType(source, R.id.tv_value_third, "field 'tvValueThird'", TextView.class);
  }

  @Override
  public void unbind() {
    RankingFragment target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRankSwitchLeft = null;
    target.btnRankSwitchRgiht = null;
    target.rankList = null;
    target.ivHeaderSecond = null;
    target.ivVipSecond = null;
    target.tvNameSecond = null;
    target.tvValueSecond = null;
    target.ivHeaderFirst = null;
    target.ivVipFirst = null;
    target.tvNameFirst = null;
    target.tvValueFirst = null;
    target.ivHeaderThird = null;
    target.ivVipThird = null;
    target.tvNameThird = null;
    target.tvValueThird = null;

    // Removing the listeners drops their references to the fragment, which the anonymous classes
    // capture through the final target parameter.
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
  }
}
