/*
 * Offers a login prompt dialog. show targets the top activity, and showDialog does the work.
 * showDialog inflates the layout, displays it in a window that is full width, content height and
 * free of decor padding, and gives the close icon and the login area listener objects. Each
 * listener receives this object and the live dialog.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbelia.android.sara.pro.R;
import com.blankj.utilcode.util.ActivityUtils;

public class GoToLoginDailog {

    protected OnClickListener clickListener = null;

    public void show() {
        showDialog(ActivityUtils.getTopActivity());
    }

    public void showDialog(Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialog);
        View root = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(R.layout.widget_dialog_gotologin, null, false);
        builder.setView(root);
        ViewHolder viewHolder = new ViewHolder(root);

        final AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        // Zero decor padding lets the MATCH_PARENT width below reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);


        // Every showDialog call makes a new dialog, so each listener pair is tied to the dialog
        // created in that call.
        viewHolder.ivCloseDialog.setOnClickListener(new GoToLoginCancelListener(GoToLoginDailog.this, dialog));

        viewHolder.rlGoToLogin.setOnClickListener(new GoToLoginConfirmListener(GoToLoginDailog.this, dialog));


    }

    public interface OnClickListener<T> {
        void onUnlockClick();
    }

    static class ViewHolder {
        @BindView(R.id.iv_close_dialog)
        ImageView ivCloseDialog;
        @BindView(R.id.rl_go_to_login)
        RelativeLayout rlGoToLogin;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
