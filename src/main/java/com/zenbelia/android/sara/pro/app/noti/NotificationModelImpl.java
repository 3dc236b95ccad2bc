/*
 * Parses the message synchronously with Gson and calls the listener on the calling thread.
 */
package com.zenbelia.android.sara.pro.app.noti;

import com.zenbelia.android.sara.pro.mvp.model.entity.NotificationInfo;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonSyntaxException;

import org.json.JSONObject;

public class NotificationModelImpl implements NotificationModel {

    @Override
    public void noti(JSONObject json, NotiModelListener<NotificationInfo> listener) {
        NotificationInfo info;
        try {
            info = GsonUtils.fromJson(json.toString(), NotificationInfo.class);
        } catch (JsonSyntaxException e) {
            info = new NotificationInfo();
        }

        // With a null listener, the parsed result is discarded.
        if (listener != null)
            listener.onComplete(info);
    }
}
