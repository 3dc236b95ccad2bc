/*
 * Binds VIPActivity's six view fields from the inflated layout and gives three clickable views
 * their own listener objects, keeping each clicked view so unbind can detach it. unbind nulls the
 * target first, so a second call throws, then clears the fields and the three listeners.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;
import com.youth.banner.Banner;

public class VIPActivity_ViewBinding implements Unbinder {
  private VIPActivity target;

  private View view2131296816;

  private View view2131296807;

  private View view2131296759;

  public VIPActivity_ViewBinding(final VIPActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleTemplateOne = Utils.findRequiredViewAsType(source, R.id.toolbar_title_template_one, "field 'toolbarTitleTemplateOne'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recListIndicator = Utils.findRequiredViewAsType(source, R.id.rec_list_indicator, "field 'recListIndicator'", RecyclerView.class);
    // The one-month row is both a field and a click target, so it is looked up once and then cast
    // to LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_one_month_vip, "field 'llOneMonthVip' and method 'onViewClicked'");
    target.llOneMonthVip = Utils.castView(view, R.id.ll_one_month_vip, "field 'llOneMonthVip'", LinearLayout.class);
    view2131296816 = view;
    view.setOnClickListener(new VipActivityClickListener(this, target));
    target.tvOneMonthPrice = Utils.findRequiredViewAsType(source, R.id.tv_one_month_price, "field 'tvOneMonthPrice'", TextView.class);
    target.tvLifeTimePrice = Utils.findRequiredViewAsType(source, R.id.tv_life_time_price, "field 'tvLifeTimePrice'", TextView.class);
    // The lifetime row and the next view are bound only for clicks, so only this binding holds
    // them.
    view = Utils.findRequiredView(source, R.id.ll_lifetime_vip, "method 'onViewClicked'");
    view2131296807 = view;
    view.setOnClickListener(new VipActivityTapListener(this, target));
    // This view uses a raw id number matching the case in VIPActivity.onViewClicked that finishes
    // the activity.
    view = Utils.findRequiredView(source, 2131296759, "method 'onViewClicked'");
    view2131296759 = view;
    view.setOnClickListener(new VipActivityPressListener(this, target));
  }

  @Override
  public void unbind() {
    VIPActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbarTitleTemplateOne = null;
    target.banner = null;
    target.recListIndicator = null;
    target.llOneMonthVip = null;
    target.tvOneMonthPrice = null;
    target.tvLifeTimePrice = null;

    // Each listener is removed before the reference is dropped, so the views no longer call into
    // the cleared activity.
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
  }
}
