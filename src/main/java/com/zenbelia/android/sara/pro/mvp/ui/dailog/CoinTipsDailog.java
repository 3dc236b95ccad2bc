/*
 * Shows a coin tip dialog with two priced boards on the top activity. Clicks are passed to
 * listener classes that receive this object. show inflates the layout, binds views through
 * ViewHolder, displays the dialog and wires the close icon and both boards. showExisting
 * re-displays that same dialog. updateCoinValues writes store prices into the two value labels.
 * viewHolder and dialog are set only in show, so the other two methods rely on show having run
 * first.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.pay.PayDialogListener;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.HashMap;

public class CoinTipsDailog {

    AlertDialog dialog;
    PayDialogListener payListener;
    private int status = 0;

    private ViewHolder viewHolder;

    public CoinTipsDailog(PayDialogListener payListener) {
        this.payListener = payListener;


    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityUtils.getTopActivity(), R.style.MyDialog);
        View root = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(R.layout.widget_dialog_coin_tips, null, false);
        builder.setView(root);
        viewHolder = new ViewHolder(root);
        dialog = builder.show();

        viewHolder.ivCloseDialog.setOnClickListener(new CoinTipsDismissListener(this));
        viewHolder.rlFirstCoinBoard.setOnClickListener(new CoinTipsPay270Listener(CoinTipsDailog.this));
        viewHolder.rlSecondCoinBoard.setOnClickListener(new CoinTipsPay560Listener(CoinTipsDailog.this));


    }

    public void showExisting() {

        // Does nothing before the first show, because dialog is still null then.
        if (dialog != null)
            dialog.show();

    }

    public void updateCoinValues(HashMap<String, SkuDetails> skuDetailsMap) {
        // Only the two SKU ids below are used, and any other entry in the map is skipped. A board
        // whose SKU is absent from the map keeps its previous text.
        for (SkuDetails skuDetails : skuDetailsMap.values()) {
            switch (skuDetails.getSku()) {
                case "com.zenbelia.android.sara.pro_270":
                    viewHolder.tvFirstCoinValue.setText(skuDetails.getPrice());
                    break;
                case "com.zenbelia.android.sara.pro_560":
                    viewHolder.tvSecondCoinValue.setText(skuDetails.getPrice());
                    break;
            }
        }

    }

    public interface OnDialogListener {
        void onUpdateCoin();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching ViewBinding
     * class.
     */
    static class ViewHolder {
        @BindView(R.id.iv_close_dialog)
        ImageView ivCloseDialog;
        @BindView(R.id.rl_first_coin_board)
        RelativeLayout rlFirstCoinBoard;
        @BindView(R.id.rl_second_coin_board)
        RelativeLayout rlSecondCoinBoard;
        @BindView(R.id.tv_first_coin_value)
        TextView tvFirstCoinValue;
        @BindView(R.id.tv_second_coin_value)
        TextView tvSecondCoinValue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
