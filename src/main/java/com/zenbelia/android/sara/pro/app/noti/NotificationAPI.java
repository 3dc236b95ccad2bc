/*
 * Operations a notification backend offers: posting, cancelling by id, tag or id set, storing a
 * tab value, and registering chat ids.
 */
package com.zenbelia.android.sara.pro.app.noti;

public interface NotificationAPI {

    void cancel(int id);

    void cancel(String tag, int id);

    void cancel(int[] notiIds);

    void cancelAll();

    void cancelSomeAll(String tag, int notiId);

    void cancelSomeAll(String tag, int[] notiIds);

    int getTab();

    boolean isChating(String aid);

    void notify(NotiInfoAPI info);

    void notify(NotiInfoAPI info, boolean cancelAble);

    void reg(String aid);

    void tab(int tab);

    void unreg(String aid);
}
