/*
 * Confirm handler of the password dialog in AboutUsActivity. It trims the entered text and
 * compares its SHA-256 hex string with a stored digest. A match reuses the activity's dialog
 * builder to show a numeric "UID" prompt handled by AnchorIdConfirmListener. A mismatch or blank
 * text only shows a toast.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;

class PasswordCheckListener implements android.content.DialogInterface.OnClickListener {
    final AboutUsActivity activity;
    final EditText text;

    PasswordCheckListener(AboutUsActivity aboutUsActivity, EditText editText) {
        activity=aboutUsActivity;
        text=editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        String s = text.getText().toString().trim();
        // Blank input, including text made only of spaces, is rejected before hashing.
        if (TextUtils.isEmpty(s)){
            ToastUtils.showLong("empty!");
            return;
        }
        // Only the password's SHA-256 is kept here, so the password cannot be read from the app.
        if (EncryptUtils.encryptSHA256ToString(s).equals("7D60435CCB8E53D9B86D95C8363CAE7BEFB88A1DEE895B9C33FD14D903E3CE61")) {
            // The new field accepts only numeric input, which matches the int parsing done in
            // AnchorIdConfirmListener.
            EditText editText = new EditText(activity);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The activity's shared builder is reconfigured in place, so its title, view and
            // positive button are replaced on each successful check before show() builds a new
            // dialog.
            activity.dialogBuilder.setTitle("UID");
            activity.dialogBuilder.setView(editText);
            activity.dialogBuilder.setCancelable(true);
            // Passing this listener gives the ID handler access to the activity it launches from.
            activity.dialogBuilder.setPositiveButton("sure", new AnchorIdConfirmListener(this,editText));
            activity.dialogBuilder.show();
        }else {
            ToastUtils.showLong("wrong password!");
        }

    }
}
