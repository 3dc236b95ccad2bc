/*
 * Holds three views of a dialog layout in fields that ButterKnife's generated binding fills from
 * the matching resource ids.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;

class UnlockPhotoVideoDailog$ViewHolder {
    @BindView(R.id.iv_close_dialog)
    ImageView ivCloseDialog;
    @BindView(R.id.rl_get_coins)
    RelativeLayout rlGetCoins;
    @BindView(R.id.tv_tips_subscribe_vip)
    TextView tvTipsSubscribeVip;
}
