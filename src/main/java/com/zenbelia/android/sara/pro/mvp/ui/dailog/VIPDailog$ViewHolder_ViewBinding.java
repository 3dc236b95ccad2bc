/*
 * Binds the nine view fields of VIPDailog.ViewHolder from a source view and clears them on unbind.
 * ButterKnife.bind in that holder finds this class by its binary name plus the _ViewBinding
 * suffix. Every lookup is required and typed, and unbind works only once.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;
import com.youth.banner.Banner;

public class VIPDailog$ViewHolder_ViewBinding implements Unbinder {
    private VIPDailog.ViewHolder target;

    public VIPDailog$ViewHolder_ViewBinding(VIPDailog.ViewHolder target, View source) {
        this.target = target;

        // Throws if the view with this id is absent or is not a Banner; the quoted text names the
        // field in that error.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.recListIndicator = Utils.findRequiredViewAsType(source, R.id.rec_list_indicator, "field 'recListIndicator'", RecyclerView.class);
        target.ivCloseDialog = Utils.findRequiredViewAsType(source, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
        target.llVipOneMonthBoard = Utils.findRequiredViewAsType(source, R.id.ll_vip_one_month_board, "field 'llVipOneMonthBoard'", LinearLayout.class);
        target.rlVipLifeTimeBoard = Utils.findRequiredViewAsType(source, R.id.rl_vip_life_time_board, "field 'rlVipLifeTimeBoard'", RelativeLayout.class);
        target.rlThirdVipBoard = Utils.findRequiredViewAsType(source, R.id.rl_third_vip_board, "field 'rlThirdVipBoard'", RelativeLayout.class);
        target.tvVipOneMonthValue = Utils.findRequiredViewAsType(source, R.id.tv_vip_one_month_value, "field 'tvVipOneMonthValue'", TextView.class);
        target.tvVipLifeTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_vip_life_time_value, "field 'tvVipLifeTimeValue'", TextView.class);
        target.tvThirdVipValue = Utils.findRequiredViewAsType(source, R.id.tv_third_vip_value, "field 'tvThirdVipValue'", TextView.class);
    }

    @Override
    public void unbind() {
        VIPDailog.ViewHolder target = this.target;
        // target doubles as the bound flag, so null here means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.recListIndicator = null;
        target.ivCloseDialog = null;
        target.llVipOneMonthBoard = null;
        target.rlVipLifeTimeBoard = null;
        target.rlThirdVipBoard = null;
        target.tvVipOneMonthValue = null;
        target.tvVipLifeTimeValue = null;
        target.tvThirdVipValue = null;
    }
}
