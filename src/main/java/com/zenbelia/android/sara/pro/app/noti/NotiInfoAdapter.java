/*
 * Exposes a NotificationInfo entity through NotiInfoAPI so the poster can render it. The entity's
 * type serves as both the notification id and the validity key.
 */
package com.zenbelia.android.sara.pro.app.noti;

import android.content.Context;

import com.zenbelia.android.sara.pro.mvp.model.entity.NotificationInfo;

public class NotiInfoAdapter implements NotiInfoAPI {

    private Context              context;
    private NotificationInfo info;

    NotiInfoAdapter(Context context, NotificationInfo info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public String aid() {
        // Always empty, so the poster's chatting check looks up the empty key.
        return "";
    }

    @Override
    public String body() {
        return this.info.getBody();
    }

    @Override
    public IntentAPI gIntent() {
        // Only types 1, 2 and 9999 get an intent provider. verify() accepts the same set, so for
        // this adapter a verified item always has a non-null intent.
        switch (this.id()) {
            case 1:
            case 2:
            case 9999:
                return new NotiIntentProvider(context);
            default:
                return null;
        }
    }

    @Override
    public int id() {
        // Type doubles as the notification id, so a new notification of the same type replaces the
        // one already shown.
        return this.info.getType();
    }

    @Override
    public String icon() {
        return "";
    }

    @Override
    public String tag() {
        // The empty tag makes the poster post and cancel by id alone.
        return "";
    }

    @Override
    public String title() {
        return this.info.getTitle();
    }

    @Override
    public boolean verify() {
        switch (this.id()) {
            case 1:
            case 2:
            case 9999:
                return true;
            default:
                return false;
        }
    }
}
