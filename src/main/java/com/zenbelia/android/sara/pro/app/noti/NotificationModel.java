/*
 * Turns a raw JSON message into a NotificationInfo and hands it to a listener.
 */
package com.zenbelia.android.sara.pro.app.noti;

import com.zenbelia.android.sara.pro.mvp.model.entity.NotificationInfo;

import org.json.JSONObject;

public interface NotificationModel {

    void noti(JSONObject json, NotiModelListener<NotificationInfo> listener);
}
