/*
 * Exercises the settings screen. Each row starts its own screen, and logout finishes settings,
 * starts Login and leaves the stored token empty. With no token, the logout and blocked-list rows
 * show a sign-in dialog instead of navigating. The last test signs one user into Home and the
 * messaging client, logs out through settings, then checks that a second new user also gets signed
 * in to messaging. close clears shared preferences after every test, so no token carries into the
 * next one.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.zenbelia.android.sara.pro.R;

import com.zenbelia.android.sara.pro.BackEndRule;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.agora.rtm.RtmClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings as the Me tab opens it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private ActivityController<SettingsActivity> settings;

    @BeforeClass
    public static void startBackEnd() {
        BackEndRule.start();
    }

    @After
    public void close() {
        // Preferences are cleared first so the next test starts signed out, whatever this one
        // stored.
        SPStaticUtils.clear();
        if (settings != null) HomeSession.close(settings);
    }

    /**
     * Each call consumes one queued started intent from the shadow application and returns null
     * when none is queued.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirScreensAndLogoutReturnsToLogin() {
        HomeSession.signInNewUser();
        settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        Activity activity = settings.get();
        // rows and screens are paired by index, so both arrays must keep the same length and
        // order.
        int[] rows = {R.id.btn_settings_language, R.id.btn_settings_blocked_list, R.id.btn_settings_privacy_policy,
                R.id.btn_settings_feedback, R.id.btn_settings_about_us};
        Class<?>[] screens = {LanguageActivity.class, BlockedListActivity.class, PrivacyPolicyActivity.class,
                FeedBackActivity.class, AboutUsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // Taps.tap turns debounced clicks back on before and after the click, so five taps
            // within one looper pass are not swallowed.
            Taps.tap(activity.findViewById(rows[i]));
            Intent intent = next();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Each screen is built from the exact intent the row started and is closed before the
            // next row, so only one child screen is live at a time.
            ActivityController<?> opened = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup();
            assertTrue(opened.get().getWindow().getDecorView().isShown());
            HomeSession.close(opened);
        }

        Taps.tap(activity.findViewById(R.id.btn_log_out));
        // The lambda consumes one intent on each run, so any other intent started before Login is
        // skipped while waiting.
        HomeSession.waitFor("the login screen", () -> {
            Intent login = next();
            return login != null && LoginActivity.class.getName().equals(login.getComponent().getClassName());
        });
        assertEquals("", SPStaticUtils.getString("user_token"));
        // Logout must also finish the settings screen itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutATokenBlockedListAndLogoutOfferSignIn() {
        // Makes the no-token precondition hold regardless of test order.
        SPStaticUtils.remove("user_token");
        settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        Taps.tap(settings.get().findViewById(R.id.btn_log_out));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        Taps.tap(settings.get().findViewById(R.id.btn_settings_blocked_list));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // null shows that neither tap started a screen; the sign-in dialogs took the place of
        // navigation.
        assertNull(next());
    }

    /** Home as a new user (free video used: no offer) opens it, once it has logged the messaging client in as that user. */
    private static ActivityController<HomeActivity> homeSignedInToMessaging() {
        JsonObject me = HomeSession.signInNewUser();
        // Using up the free video first means Home opens without its free-video offer, as the
        // helper's comment says.
        HomeSession.watchFreeVideo(me.get("token").getAsString());
        String id = me.get("id").getAsString();
        ActivityController<HomeActivity> home = HomeSession.openHome();
        // The wait ends once RtmClient reports this user's id as logged in.
        HomeSession.waitFor("messaging signed in as " + id, () -> id.equals(RtmClient.loggedInUser()));
        return home;
    }

    @Test
    public void afterLogoutTheNextUserIsSignedInToMessaging() {
        ActivityController<HomeActivity> first = homeSignedInToMessaging();
        settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        Taps.tap(settings.get().findViewById(R.id.btn_log_out));
        // Logout must also finish the Home screen opened in this test, not only settings.
        HomeSession.waitFor("logout", () -> first.get().isFinishing());
        HomeSession.close(first);
        // A second new user goes through the same path, and the wait fails if messaging never
        // reports the new user's id.
        HomeSession.close(homeSignedInToMessaging());
    }
}
