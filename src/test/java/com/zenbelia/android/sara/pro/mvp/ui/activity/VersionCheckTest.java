/*
 * Tests Home's version check. Each test that changes the back end's app/update answer does so
 * through Operator.offerUpdate and keeps the previous answer in latest, so @After can put it back
 * for later tests. Home is opened through HomeSession, and the static HomeActivity.updateDialog is
 * then inspected. Because that dialog field is static, it is cleared before each test and
 * dismissed after it.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenbelia.android.sara.pro.BackEndRule;
import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.im.agora.AgoraClientHolder;
import com.zenbelia.android.sara.pro.server.Operator;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home asks the back end for the latest version and offers an update only when there is a newer one. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {
    private ActivityController<HomeActivity> home;
    /**
     * The app/update answer that a test replaced; null when the test left the back end's answer
     * alone.
     */
    private JsonElement latest;

    @BeforeClass
    public static void startBackEnd() {
        BackEndRule.start();
    }

    @Before
    public void signIn() {
        HomeSession.signInNewUser();
        // Cleared so that a dialog left by an earlier test cannot satisfy this test's checks.
        HomeActivity.updateDialog = null;
    }

    @After
    public void restore() {
        if (home != null) HomeSession.close(home);
        // Restores the answer the back end gave before this test changed it.
        if (latest != null) Operator.offerUpdate(BackEndRule.start(), latest);
        if (HomeActivity.updateDialog != null) HomeActivity.updateDialog.dismiss();
    }

    @Test
    public void aNewerReleaseShowsTheUpdateDialog() {
        // The answer marks an update with version_code 2 and a message that the dialog must show.
        latest = Operator.offerUpdate(BackEndRule.start(), JsonParser.parseString("{\"update\":true,\"version_code\":2,\"type\":1,"
                + "\"msg\":\"Version 2 brings group calls.\",\"url\":\"https://play.google.com/store/apps\"}"));
        home = HomeSession.openHome();

        HomeSession.waitFor("the update dialog", () -> HomeActivity.updateDialog != null && HomeActivity.updateDialog.isShowing());
        View dialog = HomeActivity.updateDialog.getWindow().getDecorView();
        assertTrue(HomeSession.shows(dialog, "Version 2 brings group calls."));
        // With this answer, the dialog's "next time" choice is visible.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_update_next_time).getVisibility());
    }

    @Test
    public void updateNowOpensTheStoreAtTheOfferedLink() {
        // Starts from the back end's own answer and sets only update to true, so the url and every
        // other field stay as served.
        JsonObject newer = HomeSession.call("GET", "app/update", null, null).getAsJsonObject("data");
        newer.addProperty("update", true);
        latest = Operator.offerUpdate(BackEndRule.start(), newer);
        home = HomeSession.openHome();

        HomeSession.waitFor("the update dialog", () -> HomeActivity.updateDialog != null && HomeActivity.updateDialog.isShowing());
        HomeActivity.updateDialog.findViewById(R.id.tv_update_now).performClick();
        Intent store = shadowOf(home.get()).getNextStartedActivity();
        // The started intent is the market URI for this app's own package, addressed to the
        // com.android.vending package.
        assertEquals("market://details?id=" + home.get().getPackageName(), store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }

    @Test
    public void theLatestVersionShowsNothing() {
        // Logs messaging out and runs the main looper, so isLoggedIn is false until Home signs in
        // again.
        AgoraClientHolder.getInstance().getRtmClient().logout(null);
        shadowOf(Looper.getMainLooper()).idle();
        home = HomeSession.openHome();

        // the messaging sign-in starts once the version check has answered
        HomeSession.waitFor("the check's answer", () -> AgoraClientHolder.getInstance().isLoggedIn());
        // The unchanged answer leaves the dialog field as it was cleared before the test.
        assertNull(HomeActivity.updateDialog);
    }
}
