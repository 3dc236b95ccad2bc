/*
 * Binds the home screen's pager, bottom navigation, news dot, side bar and three side images from
 * the given layout into HomeActivity fields, and clears them again in unbind; no listeners are
 * attached. A lookup throws during construction if its view is missing or of another type. The
 * binding can be unbound only once, because target is then null and a further unbind throws.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * Every lookup reads from source, so source must already contain the inflated home layout.
   */
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.bottomNavView = Utils.findRequiredViewAsType(source, R.id.bottom_nav_view, "field 'bottomNavView'", BottomNavigationView.class);
    target.ivNewsPoint = Utils.findRequiredViewAsType(source, R.id.iv_news_point, "field 'ivNewsPoint'", ImageView.class);
    target.cl_side_bar = Utils.findRequiredViewAsType(source, R.id.cl_side_bar, "field 'cl_side_bar'", ConstraintLayout.class);
    target.iv_call_end_side = Utils.findRequiredViewAsType(source, R.id.iv_call_end_side, "field 'iv_call_end_side'", ImageView.class);
    target.iv_side_head_img = Utils.findRequiredViewAsType(source, R.id.iv_side_head_img, "field 'iv_side_head_img'", ImageView.class);
    target.iv_call_answer_side = Utils.findRequiredViewAsType(source, R.id.iv_call_answer_side, "field 'iv_call_answer_side'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and marked cleared, then its view fields are set to null so
    // the activity stops holding those views.
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.bottomNavView = null;
    target.ivNewsPoint = null;
    target.cl_side_bar = null;
    target.iv_call_end_side = null;
    target.iv_side_head_img = null;
    target.iv_call_answer_side = null;
  }
}
