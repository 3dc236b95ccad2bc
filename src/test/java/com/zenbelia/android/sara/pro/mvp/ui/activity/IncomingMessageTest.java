/*
 * Checks what happens when the RTM client hands the app a peer message: the message is stored
 * through TextMessageManager, Home's red dot lights, and an open TextChatActivity for that peer
 * adds it to its list. The first test signs a new user in at the back end and waits for Home to
 * sign the RTM client in before delivering anything. The second signs the RTM client in by hand
 * without Home and toggles the stored user_id between deliveries. Both read results back from
 * TextMessageManager.getAllMessages(), whose first entry is the newest message, as the expected
 * orders here rely on.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.app.im.agora.AgoraClientHolder;
import com.zenbelia.android.sara.pro.app.rtm.chat.TextMessageManager;

import com.zenbelia.android.sara.pro.BackEndRule;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import io.agora.rtm.RtmClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A peer message handed in by the RTM stand-in as the far side sends it. */
@RunWith(RobolectricTestRunner.class)
public class IncomingMessageTest {
    private ActivityController<HomeActivity> home;
    private ActivityController<TextChatActivity> chat;

    @BeforeClass
    public static void backEnd() {
        BackEndRule.start();
    }

    /**
     * Either controller may still be null, since the second test opens neither screen.
     */
    @After
    public void close() {
        if (chat != null) HomeSession.close(chat);
        if (home != null) HomeSession.close(home);
    }

    @Test
    public void aPeerMessageIsStoredLightsHomeAndShowsInTheOpenChat() {
        int me = HomeSession.signInNewUser().get("id").getAsInt();
        home = HomeSession.openHome();
        // Deliveries below are made only after Home has signed the RTM client in, so they reach a
        // signed-in client.
        HomeSession.waitFor("RTM sign-in", () -> AgoraClientHolder.getInstance().isLoggedIn());
        View dot = home.get().findViewById(R.id.iv_news_point);
        // The dot must start hidden, so that its showing later can only come from the delivery.
        assertTrue(dot.getVisibility() != View.VISIBLE);

        RtmClient.deliverPeerMessage("00{\"meID\":" + me + ",\"userID\":1001,\"message_info\":\"Hola\",\"message_type\":0,"
                + "\"other_nick_name\":\"Lina\",\"self\":0,\"read\":0}", "1001");
        HomeSession.waitFor("the red dot", () -> dot.getVisibility() == View.VISIBLE);
        TextMessageEntity stored = TextMessageManager.getInstance().getAllMessages().get(0);
        // Joined as userID, content, type and read: the sender 1001, the text Hola, type 0 and
        // read 0 from the delivered JSON give "1001 Hola 0 0".
        assertEquals("1001 Hola 0 0", stored.getUserID() + " " + stored.getContent() + " " + stored.getMessageType() + " " + stored.getRead());

        // A chat with peer 1002 is opened while Home stays open, so the next message, sent by
        // 1002, arrives with that chat on screen.
        chat = Robolectric.buildActivity(TextChatActivity.class,
                TextChatActivity.newIntent(RuntimeEnvironment.getApplication(), 1002, "Amira", null, false, 1)).setup();
        RtmClient.deliverPeerMessage("022", "1002");
        // Waits on the chat adapter's own data rather than the store, which shows that the open
        // chat picked the message up.
        HomeSession.waitFor("the gift in the open chat", () -> chat.get().adapter.getAllData().stream()
                .anyMatch(m -> m instanceof TextMessageEntity && "2".equals(((TextMessageEntity) m).getContent())));
        TextMessageEntity gift = TextMessageManager.getInstance().getAllMessages().get(0);
        // Expected "me 1002 2 2 1": meID is the signed-in user and userID is the sender 1002,
        // content and type both come out as 2, and read is 1, where the first message, delivered
        // with no chat open, stored 0.
        assertEquals(me + " 1002 2 2 1", gift.getMeID() + " " + gift.getUserID() + " " + gift.getContent() + " "
                + gift.getMessageType() + " " + gift.getRead());

        // A kind this app version does not know (7) shows as an empty row instead of crashing the chat.
        RtmClient.deliverPeerMessage("00{\"meID\":" + me + ",\"userID\":1002,\"message_info\":\"new kind\",\"message_type\":7,"
                + "\"self\":0,\"read\":0}", "1002");
        // Requires a bound view holder at the last position, not just the entity, so the row for
        // type 7 has actually been laid out.
        HomeSession.waitFor("the unknown kind laid out in the open chat", () -> chat.get().adapter.getItem(chat.get().adapter.getCount() - 1)
                instanceof TextMessageEntity m && m.getMessageType() == 7
                && chat.get().recListTextChat.findViewHolderForAdapterPosition(chat.get().adapter.getCount() - 1) != null);
    }

    @Test
    public void shortMessagesAndMessagesWithoutASignedInUserAreDropped() {
        // No Home here: user_id is stored by hand and the RTM client is signed in directly. The
        // main looper is then idled so the sign-in's queued work runs before any delivery.
        SPStaticUtils.put("user_id", 77);
        AgoraClientHolder.getInstance().getRtmClient().login("token", "77", null);
        shadowOf(Looper.getMainLooper()).idle();

        // A one-character message; the final count of 2 shows it was never stored.
        RtmClient.deliverPeerMessage("0", "1001");
        RtmClient.deliverPeerMessage("00{\"meID\":77,\"userID\":1001,\"message_info\":\"kept\"}", "1001");
        // Waiting here makes sure the kept message is stored before the sign-out below, so the two
        // cannot race.
        HomeSession.waitFor("the kept message", () -> !TextMessageManager.getInstance().getAllMessages().isEmpty());
        // With user_id removed, the next message must be dropped. Nothing changes that could be
        // waited for, so one idle of the main looper lets it be handled before user_id is
        // restored.
        SPStaticUtils.remove("user_id");
        RtmClient.deliverPeerMessage("00{\"meID\":77,\"userID\":1001,\"message_info\":\"signed out\"}", "1001");
        shadowOf(Looper.getMainLooper()).idle();
        SPStaticUtils.put("user_id", 77);
        RtmClient.deliverPeerMessage("00{\"meID\":77,\"userID\":1001,\"message_info\":\"back\"}", "1001");
        HomeSession.waitFor("the message after sign-in", () -> TextMessageManager.getInstance().getAllMessages().size() > 1);

        List<TextMessageEntity> all = TextMessageManager.getInstance().getAllMessages();
        // Exactly two messages: "0" and "signed out" are gone, and newest-first order gives "back
        // kept".
        assertEquals(2, all.size());
        assertEquals("back kept", all.get(0).getContent() + " " + all.get(1).getContent());
    }
}
