/*
 * Binds the coin-purchase screen. The constructor looks up each required view in the source
 * layout, stores it in the matching GetCoinsActivity field and attaches a click listener to one
 * view. unbind undoes this by clearing those fields and detaching that listener. A missing or
 * mistyped view makes its lookup throw during construction, and fields assigned before it stay
 * set, so the activity is left partly bound.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class GetCoinsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, where null serves as the already-cleared marker.
   */
  private GetCoinsActivity target;

  /**
   * Kept so that unbind can remove the listener; it is the only view that gets a listener here.
   */
  private View clickView;

  /**
   * Every lookup reads from source, so the activity's layout must already be inflated into it
   * before construction.
   */
  public GetCoinsActivity_ViewBinding(final GetCoinsActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is absent or of another
    // type.
    target.recListCoin = Utils.findRequiredViewAsType(source, R.id.rec_list_coin, "field 'recListCoin'", RecyclerView.class);
    target.tvCoinValue = Utils.findRequiredViewAsType(source, R.id.tv_coin_value, "field 'tvCoinValue'", TextView.class);
    // These two lookups take literal numeric ids in place of R constants, and whatever view
    // carries each id in the layout is cast to TextView.
    target.mSevenDayVip = Utils.findRequiredViewAsType(source, 2131297276, "field 'mSevenDayVip'", TextView.class);
    target.mMonthVip = Utils.findRequiredViewAsType(source, 2131297228, "field 'mMonthVip'", TextView.class);
    target.cl_weekly_card = Utils.findRequiredViewAsType(source, R.id.cl_weekly_card, "field 'cl_weekly_card'", ConstraintLayout.class);
    target.tv_1st_icon_value = Utils.findRequiredViewAsType(source, R.id.tv_1st_icon_value, "field 'tv_1st_icon_value'", TextView.class);
    target.tv_2st_icon_value = Utils.findRequiredViewAsType(source, R.id.tv_2st_icon_value, "field 'tv_2st_icon_value'", TextView.class);
    target.tv_3st_icon_value = Utils.findRequiredViewAsType(source, R.id.tv_3st_icon_value, "field 'tv_3st_icon_value'", TextView.class);
    target.tv_4st_icon_value = Utils.findRequiredViewAsType(source, R.id.tv_4st_icon_value, "field 'tv_4st_icon_value'", TextView.class);
    target.tv_5st_icon_value = Utils.findRequiredViewAsType(source, R.id.tv_5st_icon_value, "field 'tv_5st_icon_value'", TextView.class);
    target.tv_6st_icon_value = Utils.findRequiredViewAsType(source, R.id.tv_6st_icon_value, "field 'tv_6st_icon_value'", TextView.class);
    target.tv_7st_icon_value = Utils.findRequiredViewAsType(source, R.id.tv_7st_icon_value, "field 'tv_7st_icon_value'", TextView.class);
    target.tv_weekly_card_free = Utils.findRequiredViewAsType(source, R.id.tv_weekly_card_free, "field 'tv_weekly_card_free'", TextView.class);
    target.tv_weekly_card_price_btn = Utils.findRequiredViewAsType(source, R.id.tv_weekly_card_price_btn, "field 'tv_weekly_card_price_btn'", TextView.class);
    target.iv_weekly_card_icon = Utils.findRequiredViewAsType(source, R.id.iv_weekly_card_icon, "field 'iv_weekly_card_icon'", ImageView.class);
    target.cl_btn_buy_weekly_card = Utils.findRequiredViewAsType(source, R.id.cl_btn_buy_weekly_card, "field 'cl_btn_buy_weekly_card'", ConstraintLayout.class);
    target.cl_seven_day_vip = Utils.findRequiredViewAsType(source, R.id.cl_seven_day_vip, "field 'cl_seven_day_vip'", ConstraintLayout.class);
    target.cl_seven_month_vip = Utils.findRequiredViewAsType(source, R.id.cl_seven_month_vip, "field 'cl_seven_month_vip'", ConstraintLayout.class);
    target.tv_seven_day_vip = Utils.findRequiredViewAsType(source, R.id.tv_seven_day_vip, "field 'tv_seven_day_vip'", TextView.class);
    target.tv_coins_pro_value = Utils.findRequiredViewAsType(source, R.id.tv_coins_pro_value, "field 'tv_coins_pro_value'", TextView.class);
    target.iv_coins_pro_icon = Utils.findRequiredViewAsType(source, R.id.iv_coins_pro_icon, "field 'iv_coins_pro_icon'", ImageView.class);
    target.tv_seven_day_vip_new = Utils.findRequiredViewAsType(source, R.id.tv_seven_day_vip_new, "field 'tv_seven_day_vip_new'", TextView.class);
    target.cl_month_vip = Utils.findRequiredViewAsType(source, R.id.cl_month_vip, "field 'cl_month_vip'", ConstraintLayout.class);
    target.tv_month_vip = Utils.findRequiredViewAsType(source, R.id.tv_month_vip, "field 'tv_month_vip'", TextView.class);
    target.iv_coins_pro_icon_month = Utils.findRequiredViewAsType(source, R.id.iv_coins_pro_icon_month, "field 'iv_coins_pro_icon_month'", ImageView.class);
    target.tv_coins_pro_value_month = Utils.findRequiredViewAsType(source, R.id.tv_coins_pro_value_month, "field 'tv_coins_pro_value_month'", TextView.class);
    target.tv_month_vip_new = Utils.findRequiredViewAsType(source, R.id.tv_month_vip_new, "field 'tv_month_vip_new'", TextView.class);
    target.tv_new_user_time = Utils.findRequiredViewAsType(source, R.id.tv_new_user_time, "field 'tv_new_user_time'", TextView.class);
    target.cl_coins_all = Utils.findRequiredViewAsType(source, R.id.cl_coins_all, "field 'cl_coins_all'", ConstraintLayout.class);
    // A lookup with a literal id for the single clickable view; "method 'onClick'" is the text
    // shown if that view is missing.
    View view = Utils.findRequiredView(source, 2131296689, "method 'onClick'");
    clickView = view;
    // The listener receives this binding and the target, and GetCoinsClickListener2 decides what a
    // click does.
    view.setOnClickListener(new GetCoinsClickListener2(this, target));
  }

  @Override
  public void unbind() {
    // The target is copied to a local so that this.target can be marked cleared first and the view
    // fields reset afterward.
    GetCoinsActivity target = this.target;
    // A second unbind call finds null here and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these to null drops the activity's references to its views, so after unbind the
    // activity no longer holds the view tree through them.
    target.recListCoin = null;
    target.tvCoinValue = null;
    target.mSevenDayVip = null;
    target.mMonthVip = null;
    target.cl_weekly_card = null;
    target.tv_1st_icon_value = null;
    target.tv_2st_icon_value = null;
    target.tv_3st_icon_value = null;
    target.tv_4st_icon_value = null;
    target.tv_5st_icon_value = null;
    target.tv_6st_icon_value = null;
    target.tv_7st_icon_value = null;
    target.tv_weekly_card_free = null;
    target.tv_weekly_card_price_btn = null;
    target.iv_weekly_card_icon = null;
    target.cl_btn_buy_weekly_card = null;
    target.cl_seven_day_vip = null;
    target.cl_seven_month_vip = null;
    target.tv_seven_day_vip = null;
    target.tv_coins_pro_value = null;
    target.iv_coins_pro_icon = null;
    target.tv_seven_day_vip_new = null;
    target.cl_month_vip = null;
    target.tv_month_vip = null;
    target.iv_coins_pro_icon_month = null;
    target.tv_coins_pro_value_month = null;
    target.tv_month_vip_new = null;
    target.tv_new_user_time = null;
    target.cl_coins_all = null;

    // Detaching removes the view's reference to the listener, which itself refers to this binding
    // and the activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
