/*
 * Pops up a one-message dialog on the top activity. showMessage inflates the common layout, binds
 * its views and shows the dialog. It then stretches the dialog window to full width and content
 * height, puts the message text in, and wires the close icon and the cancel area to listener
 * objects. Those listeners receive this object and the dialog.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbelia.android.sara.pro.R;
import com.blankj.utilcode.util.ActivityUtils;

public class CommonDailog {


    public void showMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityUtils.getTopActivity(), R.style.MyDialog);
        View root = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(R.layout.widget_dialog_common, null, false);
        builder.setView(root);
        ViewHolder viewHolder = new ViewHolder(root);

        final AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        // The decor view's padding is cleared so the MATCH_PARENT width set below spans the screen
        // edge to edge instead of stopping at the window inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        //用来实现赋值用户的消息
        viewHolder.textView.setText(message);

        // Each call builds a new dialog, so both listeners are tied to the instance created in
        // this call.
        viewHolder.ivCloseDialog.setOnClickListener(new CommonDailogCancelListener(CommonDailog.this, dialog));

        viewHolder.rlCancel.setOnClickListener(new CommonDailogConfirmListener(CommonDailog.this, dialog));


    }

    static class ViewHolder {
        @BindView(R.id.iv_close_dialog)
        ImageView ivCloseDialog;
        @BindView(R.id.rl_cancel)
        RelativeLayout rlCancel;
        @BindView(R.id.text_view)
        TextView textView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
