/*
 * Wraps one reusable AlertDialog. The constructor inflates dialog_lack_coin once and wires OK to
 * the caller's listener and Cancel to dismiss. show creates the dialog on first use and re-shows
 * that same dialog afterwards.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbelia.android.sara.pro.R;

public class LackCoinDialog {


    private Context context;
    private AlertDialog dialog;
    private AlertDialog.Builder builder;
    private ViewHolder viewHolder;


    public LackCoinDialog(Context context, View.OnClickListener listener) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_lack_coin, null, false);
        builder.setView(root);
        viewHolder = new ViewHolder(root);

        viewHolder.btnOk.setOnClickListener(listener);
        viewHolder.btnCancel.setOnClickListener(view -> dismiss());
    }


    public boolean isShowing() {
        if (dialog == null)
            return false;
        else
            return dialog.isShowing();
    }


    public void show() {
        // isShowing treats a dialog that was never created as hidden. Repeated show calls
        // therefore neither stack dialogs nor rebuild the view.
        if (!isShowing()) {
            if (dialog == null) {
                dialog = builder.show();
            } else {
                dialog.show();
            }
        }
    }

    public void dismiss() {
        // Does nothing before the first show or while the dialog is hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    static class ViewHolder {
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.btn_ok)
        Button btnOk;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
