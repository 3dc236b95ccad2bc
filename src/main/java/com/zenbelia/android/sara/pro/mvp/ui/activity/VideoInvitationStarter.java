/*
 * Permission callback that starts VideoInvitationActivity once permission is granted, passing the
 * id, price, nick name and portrait given at construction. A denial does nothing.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;

final class VideoInvitationStarter implements PermissionUtils.SimpleCallback {
    final Context context;
    final int id;
    final int price;
    final String nickName;
    final String portrait;
    VideoInvitationStarter(Context context, int id, int price, String nickName, String portrait) { this.context = context; this.id = id; this.price = price; this.nickName = nickName; this.portrait = portrait; }
    @Override
    public void onGranted() {
        // The extras use the keys id, price, nick_name and portrait, and the receiving activity
        // must read them under those same names.
        Intent intent = new Intent(context, VideoInvitationActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("price", price);
        intent.putExtra("nick_name", nickName);
        intent.putExtra("portrait", portrait);
        context.startActivity(intent);
    }
    @Override
    public void onDenied() {}
}
