/*
 * Exercises LoginActivity's three ways out: a Google sign-in that reaches Home, a Google sign-in
 * for an account the back end bans, and Skip. Before each test the shared preferences are cleared
 * and a fresh LoginActivity is built. signInWithGoogle taps the Google row, takes the request the
 * screen started and feeds back a result carrying a GoogleSignInAccount; the screen then talks to
 * the back end on its own. Outcomes are read from the started-activity queue, the stored user_*
 * preferences and the latest toast.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.zenbelia.android.sara.pro.BackEndRule;
import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.server.Operator;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in on the screen Splash opens when no token is stored. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private ActivityController<LoginActivity> login;

    @BeforeClass
    public static void startBackEnd() {
        BackEndRule.start();
    }

    @Before
    public void openLogin() {
        // Cleared first, so no user or token left by an earlier test is stored when the screen is
        // built.
        SPStaticUtils.clear();
        login = Robolectric.buildActivity(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup();
    }

    @After
    public void closeLogin() {
        HomeSession.close(login);
    }

    /** Taps Google and answers the sign-in screen's request as Google's SDK does, with the account it signed in. */
    private void signInWithGoogle(String id, String serverAuthCode) throws Exception {
        login.get().findViewById(R.id.ll_sign_in_google).performClick();
        ShadowActivity.IntentForResult request = shadowOf(login.get()).getNextStartedActivityForResult();
        // receiveResult below answers this same request, so the screen must have asked with code
        // 1000.
        assertEquals(1000, request.requestCode);
        // Also removes the request from the application's started-activity queue. Otherwise the
        // next getNextStartedActivity in a test would return it instead of Home, and the ban
        // test's assertNull would fail.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the same request, as the app saw it
        // expirationTime is in seconds, one hour from now: a clock at 5000 ms gives 5 + 3600 =
        // 3605. serverAuthCode is the value the ban test bans.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"" + id + "\",\"email\":\"ana@example.com\","
                + "\"displayName\":\"Ana\",\"expirationTime\":\"" + (System.currentTimeMillis() / 1000 + 3600)
                + "\",\"grantedScopes\":[\"email\",\"profile\"],\"obfuscatedIdentifier\":\"" + id
                + "\",\"serverAuthCode\":\"" + serverAuthCode + "\"}");
        shadowOf(login.get()).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
    }

    @Test
    public void googleSignInStoresTheUserAndOpensHome() throws Exception {
        signInWithGoogle("g-ana", "code-ana");

        // The back-end sign-in runs on a real thread, so the test polls until the screen finishes
        // before it reads the started activity.
        HomeSession.waitFor("Home", () -> login.get().isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SPStaticUtils.getInt("user_id") > 0);
        assertFalse(SPStaticUtils.getString("user_token").isEmpty());
        assertEquals("google", SPStaticUtils.getString("user_login_type"));
        assertEquals(0, SPStaticUtils.getInt("user_type"));
        assertFalse(SPStaticUtils.getBoolean("user_is_vip"));
        assertTrue(SPStaticUtils.getBoolean("user_new_wel_offical"));
    }

    @Test
    public void aBannedAccountIsToldSoAndStaysOnLogin() throws Exception {
        // Banned before signing in, under the same code that is passed as serverAuthCode below.
        Operator.ban(BackEndRule.start(), "google:code-banned");
        signInWithGoogle("g-banned", "code-banned");

        String banned = login.get().getString(R.string.user_ban_tips);
        // The ban is shown only as a toast, so the wait checks its text in either form toastSays
        // reads.
        HomeSession.waitFor("the ban message", () -> toastSays(banned));
        assertFalse(login.get().isFinishing());
        // Nothing is started and no token is stored, so the banned user never reaches Home.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(SPStaticUtils.getString("user_token").isEmpty());
    }

    /** The message of the latest toast, shown as text or in its own view (as blankj's ToastUtils makes it). */
    private static boolean toastSays(String text) {
        Toast toast = ShadowToast.getLatestToast();
        // False while no toast has been shown yet, which keeps waitFor polling. A plain-text toast
        // matches on its text; otherwise its view is searched.
        return toast != null && (text.equals(ShadowToast.getTextOfLatestToast()) || says(toast.getView(), text));
    }

    private static boolean says(View v, String text) {
        // A null view, as a plain-text toast may have, fails both instanceof checks and gives
        // false.
        if (v instanceof TextView) return text.contentEquals(((TextView) v).getText());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (says(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void skipOpensHomeWithoutSigningIn() {
        login.get().findViewById(R.id.btn_skip).performClick();

        // Skip finishes the screen at once and starts Home, with no token stored.
        assertTrue(login.get().isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(SPStaticUtils.getString("user_token").isEmpty());
    }
}
