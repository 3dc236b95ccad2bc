package com.zenbelia.android.sara.pro.app;

import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;

/**
 * JoApplication as Android's host runs it. Between attachBaseContext and onCreate the host installs
 * the manifest's content providers (the Facebook and Firebase SDKs start from theirs); Robolectric
 * skips that step, so this does it. Named in src/test/resources/robolectric.properties.
 */
public class HostJoApplication extends JoApplication {
    @Override
    public void onCreate() {
        try {
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
            for (ProviderInfo info : providers) {
                ((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance()).attachInfo(this, info);
            }
            // ARouter finds its route tables (the app's and its own services') by scanning the installed dex
            // files, which Robolectric has none of; the host leaves the index such a scan caches for this version.
            PackageInfo app = getPackageManager().getPackageInfo(getPackageName(), 0);
            String routes = "com.alibaba.android.arouter.routes.ARouter$$";
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(routes + "Root$$app", routes + "Root$$arouterapi", routes + "Providers$$arouterapi")))
                    .putString("LAST_VERSION_NAME", app.versionName).putInt("LAST_VERSION_CODE", app.versionCode).apply();
            // Each test starts the app afresh, but ARouter's statics outlive it: let it start again with this application.
            java.lang.reflect.Field arouterStarted = Class.forName("com.alibaba.android.arouter.launcher.ARouter").getDeclaredField("hasInit");
            arouterStarted.setAccessible(true);
            arouterStarted.setBoolean(null, false);
            // ButterKnife turns clicks back on from a main-looper post, which is lost when a test ends right after a click
            com.zenbelia.android.sara.pro.mvp.ui.activity.Taps.enable();
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
