/*
 * Looks up the advertising ID with AdIdHelper on the thread that runs it, logs it and saves it
 * under the preference key user_ad_id. JoApplication.fetchAdId runs it once at startup, and any
 * exception is only printed.
 */
package com.zenbelia.android.sara.pro.app;

import com.zenbelia.android.sara.pro.mvp.ui.widget.stub.AdIdHelper;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;

/**
 * 获取广告 ID 并保存到 SP
 */
class AdIdFetcher implements Runnable {

    final JoApplication application;

    AdIdFetcher(JoApplication application) {
        this.application = application;
    }

    @Override public void run() {
        try {
            String adId = AdIdHelper.getAdId(application.getApplicationContext());
            LogUtils.e(JoApplication.TAG, "adid:" + adId);
            SPStaticUtils.put("user_ad_id", adId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
