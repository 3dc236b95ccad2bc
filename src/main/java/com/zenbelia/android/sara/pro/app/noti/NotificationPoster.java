/*
 * Implements NotificationAPI on top of the system NotificationManager. The constructor creates a
 * high-importance channel on Android O and later. notify(info, ongoing) skips unverified items and
 * senders registered as chatting, builds the notification with createBuilder, attaches a
 * PendingIntent as both content and full-screen intent, and posts it under the item's tag and id.
 * Chat registrations live in chatAids, and cancel(int[]) scans notiInfos to find each item's tag.
 */
package com.zenbelia.android.sara.pro.app.noti;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class NotificationPoster implements NotificationAPI {

    private final String className = NotificationPoster.class.getName();
    /**
     * Used as a set of sender ids currently in chat; each key and its value are the same string.
     */
    private Map<String, String>    chatAids;
    private Context                context;
    private String                 channelId;
    private NotificationManager    notificationManager;
    /**
     * requestCode starts at Integer.MIN_VALUE and increments on each post, so each PendingIntent
     * gets a distinct request code. tab is only stored and returned.
     */
    private int requestCode, tab;
    /**
     * Items keyed by integer, which cancel(int[]) scans to match ids and recover tags.
     */
    private final Map<Integer, NotiInfoAPI> notiInfos;

    public NotificationPoster(Context context) {
        this.chatAids = new HashMap<String, String>();
        this.notiInfos = new HashMap<Integer, NotiInfoAPI>();
        this.requestCode = Integer.MIN_VALUE;
        this.tab = 0;

        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O on. Below that, channelId stays null and
        // NotificationCompat ignores the channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = "Hookar." + context.getPackageName();
            NotificationChannel channel = new NotificationChannel(channelId, "Message", NotificationManager.IMPORTANCE_HIGH);
            channel.setBypassDnd(true);
            channel.canBypassDnd();
            // Secret visibility hides these notifications on a secure lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            channel.setShowBadge(true);
            notificationManager.createNotificationChannel(channel);
        }
    }

    private NotificationCompat.Builder createBuilder(NotiInfoAPI info) {
        @SuppressLint ("RestrictedApi")
        NotificationCompat.Builder builder;
        builder = new NotificationCompat.Builder(this.context, this.channelId);
        // 通道id
        builder.setChannelId(this.channelId);
        // 点击之后消失
        builder.setAutoCancel(true);
        // The ticker and the content text both carry the body.
        builder.setTicker((CharSequence) info.body());
        // 震动
        builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        // 通知类型
        builder.setCategory("msg");
        builder.setWhen(System.currentTimeMillis());
        // 标题
        builder.setContentTitle((CharSequence) info.title());
        // In NotificationCompat, priority 1 is PRIORITY_HIGH and visibility 1 is
        // VISIBILITY_PUBLIC.
        builder.setPriority(1);
        builder.setVisibility(1);
        builder.setContentText((CharSequence) info.body());
        return builder;
    }

    private synchronized void storeNotiInfo(int requestCode, NotiInfoAPI info) {
    }

    @Override
    public void cancel(int id) {
        // A null tag routes to the id-only cancel below.
        this.cancel(null, id);
    }

    @Override
    public void cancel(String tag, int id) {
        if (null == notificationManager)
            return;
        // The tag must match the one used when posting. postNotification applies the same
        // empty/non-empty rule.
        if (TextUtils.isEmpty(tag)) {
            notificationManager.cancel(id);
        } else {
            notificationManager.cancel(tag, id);
        }
    }

    @Override
    public synchronized void cancel(int[] notiIds) {
        // For each id, every tracked entry whose info id matches is cancelled with its own tag and
        // removed through the iterator, which avoids ConcurrentModificationException. An id with
        // no tracked entry is not cancelled.
        for (int id : notiIds) {
            Iterator<Map.Entry<Integer, NotiInfoAPI>> iter = notiInfos.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<Integer, NotiInfoAPI> entry = iter.next();
                NotiInfoAPI info = entry.getValue();
                if (id == info.id()) {
                    this.cancel(info.tag(), id);
                    iter.remove();
                }
            }
        }
    }

    @Override
    public void cancelAll() {
        if (null != notificationManager) {
            notificationManager.cancelAll();
        }
    }

    @Override
    public void cancelSomeAll(String tag, int notiId) {
        // With a single id, this is the same as cancel(tag, id).
        this.cancel(tag, notiId);
    }

    @Override
    public void cancelSomeAll(String tag, int[] notiIds) {
        for (int id : notiIds) {
            this.cancelSomeAll(tag, id);
        }
    }

    @Override
    public int getTab() {
        return tab;
    }

    @Override
    public boolean isChating(String aid) {
        // True only when aid was registered with reg and not yet removed by unreg. A null aid
        // looks up the null key, which HashMap allows.
        String s = this.chatAids.get(aid);
        return !TextUtils.isEmpty(s);
    }

    @Override
    public void notify(NotiInfoAPI info) {
        // Defaults to a non-ongoing notification.
        notify(info, false);
    }

    private void postNotification(NotiInfoAPI info, Notification notification) {
        // An empty tag posts by id alone, matching how cancel(tag, id) clears it.
        if (TextUtils.isEmpty(info.tag())) {
            notificationManager.notify(info.id(), notification);
        } else {
            notificationManager.notify(info.tag(), info.id(), notification);
        }
    }

    @Override
    public void reg(String aid) {
        chatAids.put(aid, aid);
    }

    @Override
    public void tab(int tabId) {
        tab = tabId;
    }

    @Override
    public void unreg(String aid) {
        chatAids.remove(aid);
    }

    @Override
    public void notify(NotiInfoAPI info, boolean ongoning) {
        if (info == null)
            return;
        // Unverified items are skipped. For NotiInfoAdapter this guarantees that gIntent() below
        // is non-null.
        if (!info.verify())
            return;
        // no notification while the user is chatting with this sender
        if (!TextUtils.isEmpty(this.chatAids.get(info.aid())))
            return;
        NotificationCompat.Builder builder = this.createBuilder(info);
        // requestCode++ passes the current value and then advances it. For example, the first post
        // uses Integer.MIN_VALUE and leaves MIN_VALUE + 1. FLAG_CANCEL_CURRENT replaces any
        // existing PendingIntent with the same code.
        PendingIntent intent = PendingIntent.getActivity(this.context,
                                                         requestCode++,
                                                         info.gIntent().getIntent(),
                                                         PendingIntent.FLAG_CANCEL_CURRENT);
        // ongoing sticky
        builder.setOngoing(ongoning);
        // 点击通知后跳转到指定Activity
        builder.setContentIntent(intent);
        // The same PendingIntent also serves as the full-screen intent, which the system may
        // launch directly or show as a heads-up.
        builder.setFullScreenIntent(intent, true);
        this.postNotification(info, builder.build());
        LogUtils.e(className, "notify t = " + info.id());
        // Receives the already incremented counter, not the code given to the PendingIntent.
        storeNotiInfo(this.requestCode, info);
    }
}
