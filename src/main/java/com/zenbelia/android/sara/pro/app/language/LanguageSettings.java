package com.zenbelia.android.sara.pro.app.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;

/**
 * The app language chosen on the language screen. The index follows that screen's list (0
 * English, 1 Arabic); until one is chosen, the device language is used when it is in the list,
 * else English. It is kept in its own preferences file because the application applies it in
 * attachBaseContext, before the app's default preferences are set up.
 */
public class LanguageSettings {

    private static final String[] LANGUAGES = {"en", "ar"};
    private static final String PREFS = "language_settings";
    private static final String KEY_INDEX = "language_index";

    private static LanguageSettings instance;

    private final Context context;
    private final SharedPreferences prefs;

    private LanguageSettings(Context context) {
        // During Application.attachBaseContext there is no application context yet.
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        this.prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static synchronized LanguageSettings get(Context context) {
        if (instance == null) {
            instance = new LanguageSettings(context);
        }
        return instance;
    }

    public static LanguageSettings getInstance() {
        return get(Utils.getApp());
    }

    /** Sets the chosen locale as the default and on the resources of the given context. */
    public static void applyLanguage(Context context) {
        Locale locale = get(context).getLocale();
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /** A context whose resources use the chosen locale, for attachBaseContext. */
    public static Context wrapContext(Context context) {
        Locale locale = get(context).getLocale();
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        return context.createConfigurationContext(config);
    }

    public int getLanguageIndex() {
        if (prefs.contains(KEY_INDEX)) {
            return prefs.getInt(KEY_INDEX, 0);
        }
        String device = Locale.getDefault().getLanguage();
        for (int i = 0; i < LANGUAGES.length; i++) {
            if (LANGUAGES[i].equals(device)) {
                return i;
            }
        }
        return 0;
    }

    /** Stores the choice and applies it to the application; screens opened from now on use it. */
    public void setLanguageIndex(int index) {
        prefs.edit().putInt(KEY_INDEX, index).commit();
        applyLanguage(context);
    }

    /** The language code, as the language list and the anchors' language filter use it. */
    public String getLanguage() {
        return LANGUAGES[getLanguageIndex()];
    }

    /** 1 for a right-to-left language (Arabic), 0 otherwise. */
    public int getLanguageType() {
        return getLanguageIndex();
    }

    private Locale getLocale() {
        return new Locale(getLanguage());
    }
}
