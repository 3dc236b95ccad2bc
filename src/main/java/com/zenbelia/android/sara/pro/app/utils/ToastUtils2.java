/*
 * Each method makes a short toast from the application context and differs only in where it places
 * it.
 */
package com.zenbelia.android.sara.pro.app.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Short toasts at the bottom, in the middle or in the system's place.
 */
public class ToastUtils2 {

    public static void showBottomToast(Context context, String text) {
        // Only the application context of the passed context is used, so the toast does not hold
        // on to an activity.
        Toast toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        // Lifts the toast 64 dp above the bottom edge, converted to pixels for the device's
        // density.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, SizeUtils.dp2px(64));
        toast.show();
    }

    public static void showCenterToast(String text) {
        Toast toast = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * No gravity is set, so the system's default position applies.
     */
    public static void showToast(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
