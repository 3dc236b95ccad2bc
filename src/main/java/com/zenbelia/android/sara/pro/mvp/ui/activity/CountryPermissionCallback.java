/*
 * After a permission grant, opens SelectCountryActivity and puts the profile's current country
 * text in the "text" extra; denial does nothing.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;

class CountryPermissionCallback implements PermissionUtils.SimpleCallback {
    final ProfileActivity activity;
    CountryPermissionCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(activity, SelectCountryActivity.class);
        intent.putExtra("text", activity.tvCountry.getText());
        // Request code 202 identifies this launch when its result comes back to ProfileActivity's
        // onActivityResult.
        activity.startActivityForResult(intent, 202);
    }

    @Override
    public void onDenied() {

    }
}
