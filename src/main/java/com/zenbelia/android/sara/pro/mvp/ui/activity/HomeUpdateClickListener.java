/*
 * Click handler for the update dialog's button in HomeActivity. It uses the CheckUpdateEntity
 * captured at construction.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenbelia.android.sara.pro.mvp.model.entity.CheckUpdateEntity;

class HomeUpdateClickListener implements View.OnClickListener {
    final HomeActivity activity;
    final CheckUpdateEntity entity;

    HomeUpdateClickListener(HomeActivity activity, CheckUpdateEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // Any type other than 2 dismisses the static update dialog. Type 2 leaves it showing after
        // the tap.
        if (entity.getType() != 2)
            HomeActivity.updateDialog.dismiss();
        // The URL is checked for "market:" first, so a URL containing several of these markers
        // takes this branch.
        if (entity.getUrl().contains("market:")) {
            try {
                Uri uri = Uri.parse(entity.getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Limits the view intent to the Play Store package, and the new-task flag lets it
                // start as a separate task.
                intent.setPackage("com.android.vending");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Any exception from parsing or launching is caught and discarded, so a missing
                // store app shows nothing. An example is ActivityNotFoundException.
                activity.startActivity(intent);
            } catch (Exception e) {
            }
        } else if (entity.getUrl().contains("http:")) {

        } else if (entity.getUrl().contains("https:")) {

        }

    }
}
