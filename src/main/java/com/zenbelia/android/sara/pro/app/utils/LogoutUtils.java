package com.zenbelia.android.sara.pro.app.utils;

import android.content.Intent;

import com.zenbelia.android.sara.pro.app.im.agora.AgoraClientHolder;
import com.zenbelia.android.sara.pro.mvp.ui.activity.LoginActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Signs the user out on this device.
 */
public class LogoutUtils {

    /** The keys sign-in stores for the user (LoginPresenter.saveLoginInfo). */
    private static final String[] USER_KEYS = {"user_id", "user_token", "user_name", "user_portrait",
            "user_gender", "user_type", "user_is_vip", "user_is_life_vip", "user_brithday", "user_about_me",
            "user_greeting", "user_nationality", "user_new_wel_offical", "user_login_type"};

    /**
     * Removes the stored user, signs the messaging client out, closes every screen and opens the
     * login screen as the only one.
     * Device values such as user_ad_id and the stored messages stay.
     */
    public static void logout2() {
        for (String key : USER_KEYS) {
            SPStaticUtils.remove(key);
        }
        AgoraClientHolder.getInstance().getRtmClient().logout(null);
        ActivityUtils.finishAllActivities();
        Intent intent = new Intent(Utils.getApp(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Utils.getApp().startActivity(intent);
    }
}
