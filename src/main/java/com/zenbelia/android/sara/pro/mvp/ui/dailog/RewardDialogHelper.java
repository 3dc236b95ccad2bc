/*
 * Builds and shows a non-cancelable reward message dialog on the current top activity, sized to
 * 85% of the display width, and dismisses it when either of its two listened-to views is clicked.
 * newInstance replaces the static instance on every call. showRewardDialog must run before
 * onClick, because onClick dismisses the dialog that showRewardDialog stores.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.app.AlertDialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public class RewardDialogHelper implements View.OnClickListener {

    private static RewardDialogHelper instance;

    private AlertDialog dialog;


    public static RewardDialogHelper newInstance() {
        instance = new RewardDialogHelper();
        return instance;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both view ids registered in showRewardDialog lead to the same dismissal. Clicks from
            // any other id are ignored.
            case 2131297316:
            case 2131296767:
                dialog.dismiss();
                break;
        }
    }


    public void showRewardDialog(int hour, int amount) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityUtils.getTopActivity(), 2131820547);
        View contentView = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(2131493153, null);
        TextView txt_reward_msg = contentView.findViewById(2131297315);
        // The message shows hour + 1, so an hour of 0 is formatted as 1, followed by the amount.
        txt_reward_msg.setText(String.format(Utils.getApp().getResources().getString(2131755548), hour + 1, amount));
        contentView.findViewById(2131296767).setOnClickListener(this);
        contentView.findViewById(2131297316).setOnClickListener(this);
        builder.setView(contentView);
        dialog = builder.create();
        // With cancelable off, a back press or an outside tap does not close the dialog, so the
        // clicks handled in onClick are what dismiss it.
        dialog.setCancelable(false);
        dialog.show();
        Display defaultDisplay = ActivityUtils.getTopActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // This width is applied after show(). For example, a display 1080 px wide gives 0.85 ×
        // 1080 = 918 px.
        lp.width = (int) (0.85 * defaultDisplay.getWidth());
        dialog.getWindow().setAttributes(lp);
    }


}
