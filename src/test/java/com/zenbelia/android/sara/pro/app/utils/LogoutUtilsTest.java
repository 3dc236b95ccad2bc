/*
 * Stores a session and an ad id, opens the settings screen and calls logout2(). The token and user
 * id must be gone while user_ad_id stays, the open screen must be finishing, and the login screen
 * must be started with FLAG_ACTIVITY_CLEAR_TASK so it becomes the only screen in the task.
 */
package com.zenbelia.android.sara.pro.app.utils;

import android.content.Intent;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zenbelia.android.sara.pro.mvp.ui.activity.LoginActivity;
import com.zenbelia.android.sara.pro.mvp.ui.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logout forgets the signed-in user and leaves the login screen as the only one. */
@RunWith(RobolectricTestRunner.class)
public class LogoutUtilsTest {
    @Test
    public void logoutRemovesTheUserAndClearsTheTask() {
        SPStaticUtils.put("user_token", "t");
        SPStaticUtils.put("user_id", 7);
        // user_ad_id must survive logout, which tells clearing the user apart from clearing every
        // preference.
        SPStaticUtils.put("user_ad_id", "device");
        ActivityController<SettingsActivity> open = Robolectric.buildActivity(SettingsActivity.class).setup();

        LogoutUtils.logout2();

        assertFalse(SPStaticUtils.contains("user_token"));
        assertFalse(SPStaticUtils.contains("user_id"));
        assertEquals("device", SPStaticUtils.getString("user_ad_id"));
        // The screen open before logout is finishing.
        assertTrue(open.get().isFinishing());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK removes every other activity in the task when login starts.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Runs the screen through its lifecycle to the end so it doesn't outlive the test.
        open.pause().stop().destroy();
    }
}
