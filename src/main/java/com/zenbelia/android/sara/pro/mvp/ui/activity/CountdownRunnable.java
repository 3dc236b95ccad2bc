/*
 * Ticks a once-per-second countdown kept in the activity's countDown field and shows it as
 * HH:MM:SS in tv_new_user_time. It reposts the activity's countDownRunnable through its handler
 * until the count reaches zero, then hides cl_seven_month_vip.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

class CountdownRunnable implements Runnable{

    final GetCoinsActivity activity;

    CountdownRunnable(GetCoinsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.countDown--;
        StringBuffer day = new StringBuffer();
        // Example: countDown 3724 gives hh 1, mm 2 and ss 4, shown as 01:02:04; hours of 100 or
        // more print with all their digits.
        int hh = activity.countDown / 3600;
        day.append(hh >= 10 ? hh + ":" : "0" + hh + ":");
        int mm = (activity.countDown - hh * 3600) / 60;
        day.append(mm >= 10 ? mm + ":" : "0" + mm + ":");
        int ss = activity.countDown - hh * 3600 - mm * 60;
        day.append(ss >= 10 ? ss : "0" + ss);
        activity.tv_new_user_time.setText(day.toString());
        if (activity.countDown <= 0){
            activity.cl_seven_month_vip.setVisibility(View.GONE);
            if (activity.handler != null){
                activity.handler.removeCallbacks(activity.countDownRunnable);
            }
        }else {
            activity.handler.postDelayed(activity.countDownRunnable, 1000);
        }
    }
}
