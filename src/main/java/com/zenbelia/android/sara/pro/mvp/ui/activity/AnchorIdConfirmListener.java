/*
 * Handles the confirm button of the numeric ID dialog that opens after a correct password. It
 * trims and parses the typed text and opens AnchorDetailActivity for that ID with a fixed portrait
 * URL.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

class AnchorIdConfirmListener implements android.content.DialogInterface.OnClickListener {
    final PasswordCheckListener parent;
    final EditText text;

    AnchorIdConfirmListener(PasswordCheckListener checkListener, EditText editText) {
        parent=checkListener;
        text=editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Blank input and text that does not parse as an int both return without starting
        // anything. Examples are "12a" or a number beyond int range.
        if (TextUtils.isEmpty(text.getText().toString().trim()))
            return;
        int id;
        try {
            id = Integer.parseInt(text.getText().toString().trim());
        } catch (NumberFormatException e) {
            return;
        }
        // The AboutUsActivity held by the PasswordCheckListener serves as both the Intent context
        // and the activity that starts the detail screen.
        Intent intent = new Intent(parent.activity, AnchorDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("portrait", "https://images.example/portrait/photo.jpg");
        parent.activity.startActivity(intent);
    }
}
