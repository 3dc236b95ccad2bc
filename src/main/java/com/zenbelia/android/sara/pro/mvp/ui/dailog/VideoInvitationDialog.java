/*
 * Wraps an AlertDialog whose layout has a price text and a recharge button that starts
 * GetCoinsActivity. The constructor inflates and binds the view and keeps the builder. The dialog
 * is created lazily by the first show and reused after that, so isShowing and dismiss treat a null
 * dialog as not showing.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.ui.activity.GetCoinsActivity;

public class VideoInvitationDialog {
    private ViewHolder viewHolder;
    private Context context;
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog dialog;

    public VideoInvitationDialog(Context context, boolean showPrice) {
        this.context = context;
        dialogBuilder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_video_invitation, null, false);
        dialogBuilder.setView(view);

        viewHolder = new ViewHolder(view);
        // This is the only place the price text is made visible; with false it keeps the
        // visibility set in the layout.
        if (showPrice) {
            viewHolder.tvPrice.setVisibility(View.VISIBLE);
        }
        viewHolder.btnRecharge.setOnClickListener(v -> {
            // Launches from the context stored at construction, passing 1 as the second argument
            // of newIntent.
            context.startActivity(GetCoinsActivity.newIntent(context,1));

        });
    }

    public boolean isShowing() {
        // A local copy is read once, so the null check and the call use the same reference.
        Dialog current = dialog;
        if (current == null) return false;
        return current.isShowing();
    }

    /**
     * Safe to call at any time: before the first show, or when the dialog is already hidden,
     * nothing happens.
     */
    public void dismiss() {
        Dialog current = dialog;
        if (current != null && current.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Does nothing while showing. The first call stores the dialog from show() and attaches
     * onDismissListener. Later calls reshow that same dialog and ignore the argument.
     */
    public void show(DialogInterface.OnDismissListener onDismissListener) {
        if (!isShowing()) {
            Dialog current = dialog;
            if (current == null) {
                dialog = dialogBuilder.show();
                dialog.setOnDismissListener(onDismissListener);
            } else {
                current.show();
            }
        }
    }

    public void setPrice(int price) {
        // The resource string is a format pattern that receives price as its one argument; because
        // the view is bound in the constructor, this works before or after show.
        String priceText = String.format(context.getResources().getString(R.string.text_dialog_video_invitation_price), price);
        viewHolder.tvPrice.setText(priceText);
    }

    static class ViewHolder {
        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.btn_recharge)
        Button btnRecharge;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
