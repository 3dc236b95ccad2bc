/*
 * Drives LanguageActivity's list and Next button against the test back end. Choosing a language
 * stores it in LanguageSettings, restarts the app at SplashActivity with a cleared task and sends
 * the choice to the back end. Pressing Next without a choice keeps the stored language, finishes
 * the screen and starts nothing. Each test sets the language index itself, and the preferences and
 * index are reset after every test.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.language.LanguageSettings;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zenbelia.android.sara.pro.BackEndRule;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing the app language from Settings. */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    private ActivityController<LanguageActivity> language;

    @BeforeClass
    public static void startBackEnd() {
        BackEndRule.start();
    }

    @After
    public void close() {
        // Index 1 reads back as "ar" in the second test, so putting index 0 back, with the
        // preferences cleared, keeps one test's choice from carrying into the next.
        SPStaticUtils.clear();
        LanguageSettings.getInstance().setLanguageIndex(0);
        if (language != null) HomeSession.close(language);
    }

    @Test
    public void choosingArabicStoresItTellsTheBackEndAndRestarts() {
        LanguageSettings.getInstance().setLanguageIndex(0);
        com.google.gson.JsonObject me = HomeSession.signInNewUser();
        language = Robolectric.buildActivity(LanguageActivity.class).setup();
        LanguageActivity activity = language.get();
        RecyclerView list = activity.findViewById(R.id.rec_list_lan);
        assertTrue(HomeSession.shows(list, "English"));
        assertTrue(HomeSession.shows(list, "العربية"));

        // Position 1 is the row that, once Next is tapped, makes getLanguage() return "ar".
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Taps.tap(activity.findViewById(R.id.tv_next));

        assertEquals("ar", LanguageSettings.getInstance().getLanguage());
        // The restart is checked right after Next. The back-end update below arrives later and has
        // to be polled.
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // String.valueOf on a Gson string element gives its JSON form, quote marks included, so
        // the text is compared with "ar" in quotes. A missing lang field gives "null", and the
        // wait goes on.
        HomeSession.waitFor("the back end's language", () -> "\"ar\"".equals(String.valueOf(HomeSession.call("GET", "user/info/get?uid=" + me.get("id"),
                me.get("token").getAsString(), null).getAsJsonObject("data").get("lang"))));
    }

    @Test
    public void nextWithoutChoosingKeepsTheSavedLanguageAndCloses() {
        LanguageSettings.getInstance().setLanguageIndex(1);
        HomeSession.signInNewUser();
        language = Robolectric.buildActivity(LanguageActivity.class).setup();
        Taps.tap(language.get().findViewById(R.id.tv_next));

        assertEquals("ar", LanguageSettings.getInstance().getLanguage());
        assertTrue(language.get().isFinishing());
        // Null means the started-activity queue is empty, so no restart was asked for.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
