/*
 * Starts the app the way the launcher does. It builds the manifest's launch intent, runs
 * SplashActivity, advances the main looper past its delay and reads which screen it started.
 * Without a token that screen is Login. With a token it is Home, and a chat push passed as a
 * "content" extra is stored in the message database and posted on the event bus under
 * on_message_received. The test's subscriber captures that message into posted. Preferences are
 * cleared before each test, so the token depends only on the test body.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zenbelia.android.sara.pro.BackEndRule;
import com.zenbelia.android.sara.pro.app.JoApplication;
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.app.im.agora.AgoraClientHolder;
import com.zenbelia.android.sara.pro.app.rtm.chat.TextMessageManager;
import com.zenbelia.android.sara.pro.app.utils.ConstantClassField.ChatTextType;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app starts from the manifest's launcher: JoApplication, Splash, then Login or Home. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private Application app;
    /**
     * Written by onMessage from the event bus; tests wait for it to become non-null and reset it
     * to null before expecting another message.
     */
    private TextMessageEntity posted;

    @BeforeClass
    public static void startBackEnd() {
        BackEndRule.start();
    }

    @Before
    public void noUserYet() {
        app = RuntimeEnvironment.getApplication();
        SPStaticUtils.clear();
    }

    /** Launches the launcher activity, lets its animation end and returns the screen it opened. */
    private Intent launch(Intent extras) {
        // The intent comes from the package manager, so the test follows the manifest's launcher
        // entry rather than naming Splash directly.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Extras go onto the launch intent itself, so Splash reads the push content from its own
        // start intent.
        if (extras != null) launch.putExtras(extras);
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // Two seconds of looper time let Splash's animation and delayed navigation run before
        // finishing is asserted.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(splash.get().isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        // Splash is torn down before returning so it does not outlive the launch.
        splash.pause().stop().destroy();
        return next;
    }

    @Test
    public void withoutATokenTheLauncherLeadsToLogin() {
        // Application setup is checked first: the manifest's application is JoApplication, and its
        // DAO session and messaging client exist before any screen opens.
        assertTrue(app instanceof JoApplication);
        assertNotNull(JoApplication.getDaoSession());
        assertNotNull(AgoraClientHolder.getInstance().getRtmClient());

        Intent next = launch(null);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, next).setup();
        assertTrue(HomeSession.shows(login.get().getWindow().getDecorView(), "Google"));
        assertTrue(HomeSession.shows(login.get().getWindow().getDecorView(), "Skip"));
        HomeSession.close(login);
    }

    @Test
    public void withATokenAPushedChatMessageIsStoredAndHomeOpens() {
        int me = HomeSession.signInNewUser().get("id").getAsInt();
        // Registering before launch lets the subscriber catch the message that is posted while
        // Splash handles the push.
        EventBus.getDefault().register(this);
        // The content has the same form as a chat text sent over RTM, whose payload
        // TextChatActivityTest checks starts with "00{".
        Intent push = new Intent().putExtra("content", "00{\"userID\":1001,\"message_info\":\"Hola\",\"message_type\":0,\"other_nick_name\":\"Lina\"}");

        Intent next = launch(push);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeSession.waitFor("the pushed message", () -> posted != null);
        // Exactly one stored row shows the push was saved once, with the sender as userID and the
        // signed-in user as meID.
        List<TextMessageEntity> stored = TextMessageManager.getInstance().getAllMessages();
        assertEquals(1, stored.size());
        assertEquals("Hola", stored.get(0).getMessage_info());
        assertEquals(1001, stored.get(0).getUserID());
        assertEquals(me, stored.get(0).getMeID());
        // A pushed message is stored as unread.
        assertEquals(0, stored.get(0).getRead());

        // a pushed gift: the gift key and a plain gift id
        posted = null;
        // The second push goes through launch again, so Splash's whole path runs once more with
        // the same token.
        launch(new Intent().putExtra("content", ChatTextType.GIFT.getType() + "1"));
        HomeSession.waitFor("the pushed gift", () -> posted != null);
        // Unregistering after the wait keeps this instance from receiving events from later tests.
        EventBus.getDefault().unregister(this);
        // A gift arrives as message type 2 with the gift id as its info, and a total of 2 shows
        // that both pushes were kept.
        assertEquals(2, posted.getMessage_type());
        assertEquals("1", posted.getMessage_info());
        assertEquals(2, TextMessageManager.getInstance().getAllMessages().size());
    }

    @Subscriber(tag = "on_message_received")
    private void onMessage(TextMessageEntity message) {
        // Keeps the latest message so the tests' wait conditions can see it.
        posted = message;
    }
}
