/*
 * Checks the Me tab of Home for a plain new user, for a user sharing an invite code, and for the
 * host signed in as lina. Each test prepares its user with direct back-end calls before Home
 * opens, then reads the tab's views, taps rows and waits for the screen each row starts.
 * HomeTestBase starts the back end once for the class and closes the Home kept in its home field
 * after every test. The helpers at the end build an upload request by hand, tap a row and return
 * the started screen's intent, and read the tab's private invite code.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.MeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab, the signed-in user's own page. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest extends HomeTestBase {
    @Test
    public void meShowsTheUserAndOpensItsScreens() {
        JsonObject user = HomeSession.signInNewUser();
        // Following user 1001 before Home opens is why the followed count below reads 1 while
        // followers stay at 0.
        HomeSession.call("POST", "follow/confirm", user.get("token").getAsString(), "{\"user_id\":\"1001\"}");
        home = HomeSession.openHome();
        View me = HomeSession.<MeFragment>tab(home.get(), R.id.nav_me).getView();

        HomeSession.waitFor("the user", () -> HomeSession.shows(me, user.get("nick_name").getAsString()));
        assertTrue(HomeSession.shows(me, "ID: " + user.get("id").getAsInt()));
        assertEquals("1", text(me, R.id.tv_followed));
        assertEquals("0", text(me, R.id.tv_follower));
        // A new user has no phone bound, no VIP badge and no host rows; every row named in the
        // loop must be absent.
        assertTrue(HomeSession.shows(me, "Bind phone"));
        assertFalse(me.findViewById(R.id.ivVip).isShown());
        assertFalse(me.findViewById(R.id.rl_accept_call).isShown());
        for (String row : new String[]{"Calls", "Location", "Instagram", "Live history"}) assertFalse(row, HomeSession.shows(me, row));

        Taps.colour(me.findViewById(R.id.iv_edit));
        opens(me, R.id.iv_edit, ProfileActivity.class);
        // The type extra tells the two follow lists apart: 0 for following and 1 for fans, while
        // -1 would mean the extra is missing.
        assertEquals(0, opens(me, R.id.rl_following, FollowActivity.class).getIntExtra("type", -1));
        assertEquals(1, opens(me, R.id.rl_fans, FollowActivity.class).getIntExtra("type", -1));
        opens(me, R.id.ll_vip, VIPActivity.class);
        opens(me, R.id.ll_get_coin, GetCoinsActivity.class);
        opens(me, R.id.rl_phone_binding, PhoneBindingActivity.class);
        opens(me, R.id.ll_setting, SettingsActivity.class);
    }

    @Test
    public void sharingTheInviteCodeHandsTheHeadImageThroughTheFileProvider() throws Exception {
        JsonObject user = HomeSession.signInNewUser();
        String token = user.get("token").getAsString();
        // The portrait is set to the address user/upload returns, so the share has a head image to
        // hand on.
        HomeSession.call("POST", "updateInfo", token, "{\"portrait\":\"" + upload(token, "head.png") + "\"}");
        String code = HomeSession.call("GET", "affSend", token, null).getAsJsonObject("data").get("aff_code").getAsString();
        home = HomeSession.openHome();
        MeFragment me = HomeSession.tab(home.get(), R.id.nav_me);
        // the head image is the one the tab read from user/me
        HomeSession.waitFor("the user and the invite code", () -> HomeSession.shows(me.getView(), user.get("nick_name").getAsString()) && code.equals(affCode(me)));

        Taps.tap(me.getView().findViewById(R.id.ll_share));
        // Screens started earlier are read off the queue and ignored until a chooser appears. The
        // one-element array lets the lambda keep the match.
        Intent[] chooser = new Intent[1];
        HomeSession.waitFor("the share sheet", () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && Intent.ACTION_CHOOSER.equals(i.getAction())) chooser[0] = i;
            return chooser[0] != null;
        });
        // The chooser wraps the real ACTION_SEND intent, which carries the text and the image URI.
        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(code));
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.zenbelia.android.sara.pro.fileprovider", image.getAuthority());
    }

    @Test
    public void aHostSwitchesAcceptingCallsAndReachesPrivateMedia() {
        // lina is a fixed name, so every run signs in the same host rather than a new user.
        String token = HomeSession.signIn("lina").get("token").getAsString();
        // The switch below turns calls off for this shared host. The finally block sets
        // online_setting back to 1 on the back end, because the next run waits for the icon to
        // start out selected.
        try {
            home = HomeSession.openHome();
            View me = HomeSession.<MeFragment>tab(home.get(), R.id.nav_me).getView();
            View accept = me.findViewById(R.id.iv_select_accept_call);
            HomeSession.waitFor("the host", () -> HomeSession.shows(me, "Lina") && accept.isShown() && accept.isSelected());
            // The icon's colour while calls are on, compared after the tap to show that its look
            // changed too.
            int on = Taps.colour(accept);

            Taps.tap(me.findViewById(R.id.rl_accept_call));
            HomeSession.waitFor("calls refused", () -> !accept.isSelected());
            assertNotEquals(on, Taps.colour(accept));
            // Read straight from user/me, which shows that the switch reached the back end and not
            // just the view.
            assertEquals(0, HomeSession.call("GET", "user/me", token, null).getAsJsonObject("data").get("online_setting").getAsInt());
            opens(me, R.id.rl_upload_video, PrivateActivity.class);
        } finally {
            HomeSession.call("POST", "updateInfoHost", token, "{\"online_setting\":1}");
        }
    }

    /** The user's picture as the profile screen uploads it (user/upload); returns its address. */
    private static String upload(String token, String name) throws Exception {
        // Built by hand as one multipart part named file with the given filename. The back end's
        // JSON reply carries the address in data.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.base.url") + "user/upload").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("token", token);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0undary");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--b0undary\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name
                    + "\"\r\n\r\n\u0089PNG\r\n--b0undary--\r\n").getBytes(StandardCharsets.ISO_8859_1));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data").getAsString();
        }
    }

    private static Intent opens(View me, int row, Class<?> screen) {
        // Taps the row and waits for that screen type, skipping other screens started before it.
        Taps.tap(me.findViewById(row));
        return HomeSession.started(screen);
    }

    private static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    /** The invite code the tab got from affSend (not on screen until shared). */
    private static String affCode(MeFragment me) {
        // The field is private and not on screen, so it is read by reflection. A missing field
        // ends the test with IllegalStateException.
        try {
            java.lang.reflect.Field f = MeFragment.class.getDeclaredField("affCode");
            f.setAccessible(true);
            return (String) f.get(me);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
