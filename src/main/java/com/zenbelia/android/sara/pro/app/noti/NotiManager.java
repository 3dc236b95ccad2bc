/*
 * Process-wide facade for notifications: a lazily created singleton owns a model that parses
 * incoming JSON and a NotificationPoster that shows notifications, cancels them and tracks chat
 * registrations. fetchAndNotify sends the JSON through the model to NotiFetchCallback, which posts
 * the result. The other methods forward to the poster.
 */
package com.zenbelia.android.sara.pro.app.noti;

import android.content.Context;

import com.zenbelia.android.sara.pro.mvp.model.entity.NotificationInfo;

import org.json.JSONObject;

public class NotiManager {

    private final String className = NotiManager.class.getName();
    private static volatile NotiManager instance;

    /**
     * Uses double-checked locking on the volatile field. The context passed on the first call is
     * kept, and later context arguments are ignored.
     */
    public static NotiManager getInstance(Context context) {
        if (null == instance) {
            synchronized (NotiManager.class) {
                if (null == instance) {
                    instance = new NotiManager(context);
                }
            }
        }
        return instance;
    }

    public void cancel(int notiId) {
        this.api.cancel(notiId);
    }

    public void fetchAndNotify(JSONObject msg) {
        this.model.noti(msg, new NotiFetchCallback(this));
    }

    public boolean isChatting(String aid) {
        return this.api.isChating(aid);
    }

    public void notify(NotiInfoAPI info, boolean cancelable) {
        this.api.notify(info, cancelable);
    }

    public void notify(NotificationInfo dto, boolean cancelable) {
        // Null entities are dropped here, before adapting.
        if (dto == null) return;
        NotiInfoAdapter adapter = new NotiInfoAdapter(this.context, dto);
        this.notify(adapter, cancelable);
    }

    public void register(String aid) {
        this.api.reg(aid);
    }

    public void unregister(String aid) {
        this.api.unreg(aid);
    }

    /**
     * Package-private so that NotiFetchCallback can post through the same poster and context.
     */
    NotificationAPI api;
    Context context;
    private NotificationModel model;

    private NotiManager(Context context) {
        this.model = new NotificationModelImpl();
        this.context = context;
        this.api = new NotificationPoster(context);
    }
}
