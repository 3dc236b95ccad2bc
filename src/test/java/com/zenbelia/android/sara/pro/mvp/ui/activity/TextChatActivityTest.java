/*
 * Tests the text chat screen against the test back end and a messaging client that records what it
 * sends. Chats open either directly from TextChatActivity.newIntent or by tapping a conversation
 * in Home's Messages tab. Sent messages are checked through the screen's adapter, the DAO and
 * RtmClient.lastMessageToPeer. A new account shows a balance of 60, and the tests follow it
 * through free messages, a paid message and gifts down to 0, where sending is refused and coin
 * offers appear. Each controller field is closed after every test when it is set.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.JoApplication;
import com.zenbelia.android.sara.pro.app.cache.GiftCache;
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.TextChatType;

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

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import io.agora.rtm.RtmClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The text chat with an anchor, as the Messages list opens it. */
@RunWith(RobolectricTestRunner.class)
public class TextChatActivityTest {
    private ActivityController<TextChatActivity> chat;
    private ActivityController<HomeActivity> home;

    @BeforeClass
    public static void backEnd() {
        BackEndRule.start();
    }

    @After
    public void close() {
        if (chat != null) HomeSession.close(chat);
        if (home != null) HomeSession.close(home);
    }

    /**
     * The peer id and name vary per test, while the other newIntent arguments stay fixed for every
     * test.
     */
    private TextChatActivity open(int peer, String name) {
        chat = Robolectric.buildActivity(TextChatActivity.class,
                TextChatActivity.newIntent(RuntimeEnvironment.getApplication(), peer, name, null, false, 1)).setup();
        return chat.get();
    }

    private static String coins(TextChatActivity a) {
        // The balance is read as displayed text, so tests compare it with strings such as "60".
        return ((TextView) a.findViewById(R.id.tvCoinValue)).getText().toString();
    }

    private static TextMessageEntity last(TextChatActivity a) {
        List<TextChatType> all = a.adapter.getAllData();
        // The newest adapter item is cast to a message, so callers use this right after adding
        // one.
        return (TextMessageEntity) all.get(all.size() - 1);
    }

    /** Types text and taps send; returns the message once the server has answered its check. */
    private static TextMessageEntity send(TextChatActivity a, String text) {
        ((EditText) a.findViewById(R.id.etTextChat)).setText(text);
        a.findViewById(R.id.textSendView).performClick();
        // Idling the main looper runs the work the click posted, so the new message is in the
        // adapter before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextMessageEntity sent = last(a);
        assertEquals(text, sent.getContent());
        // Status 1 marks a message still waiting on the server's check, so any other value ends
        // the wait: 0 for accepted, 2 for refused.
        HomeSession.waitFor("the answer to " + text, () -> sent.getStatus() != 1);
        return sent;
    }

    /** Opens the gift panel and taps the gift at that place of its first page. */
    private static void tapGift(TextChatActivity a, int position) {
        a.findViewById(R.id.GiftView).performClick();
        ViewPager pages = a.findViewById(R.id.giftViewPager);
        // tapItem needs a laid-out row, so the wait also requires a view holder at that position
        // on the first page.
        HomeSession.waitFor("the gift panel", () -> a.findViewById(R.id.gift_panel).isShown() && pages.getChildCount() > 0
                && ((RecyclerView) pages.getChildAt(0).findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position) != null);
        HomeSession.tapItem(pages.getChildAt(0).findViewById(R.id.recyclerView), position);
    }

    @Test
    public void textIsCheckedSentOverRtmStoredAndShownAsSent() {
        int me = HomeSession.signInNewUser().get("id").getAsInt();
        TextChatActivity a = open(1001, "Lina");
        assertEquals("Lina", ((TextView) a.findViewById(R.id.tvChatName)).getText().toString());
        // A new account sees the become-VIP bar.
        assertEquals(View.VISIBLE, a.findViewById(R.id.become_vip_root_view).getVisibility());
        HomeSession.waitFor("the coin balance", () -> "60".equals(coins(a)));
        // Taps.colour fails unless a view draws an image, so these lines assert that the send and
        // gift icons render.
        Taps.colour(a.findViewById(R.id.textSendIconImg));
        Taps.colour(a.findViewById(R.id.giftIconImg));

        TextMessageEntity sent = send(a, "Hello Lina");
        // A new account's first message is accepted with status 0.
        assertEquals(0, sent.getStatus());
        // The text goes to the peer over RTM with the "00{" prefix and carries the typed text
        // inside its body.
        assertTrue(RtmClient.lastMessageToPeer("1001").startsWith("00{"));
        assertTrue(RtmClient.lastMessageToPeer("1001").contains("\"message_info\":\"Hello Lina\""));
        // The account is new, so the first row the DAO loads is this message.
        TextMessageEntity stored = JoApplication.getDaoSession().getTextMessageEntityDao().loadAll().get(0);
        // One joined string checks owner, peer, content and self flag together; 1 marks the
        // message as the user's own.
        assertEquals(me + " 1001 Hello Lina 1", stored.getMeID() + " " + stored.getUserID() + " " + stored.getContent() + " " + stored.getSelf());

        // The become-VIP bar opens the anchor's card for peer 1001.
        a.findViewById(R.id.become_vip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent card = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnchorDetailActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(1001, card.getIntExtra("id", 0));

        // Camera and audio permissions are granted first, so the video-call shortcut can start the
        // invitation screen without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        a.findViewById(R.id.giftComp3).performClick();
        HomeSession.waitFor("the call screen", () -> {
            // peek leaves the intent queued, so each pass of the wait sees it again.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && VideoInvitationActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    private static void stored(int me, String content, long time, int self) {
        // Writes a past message with peer 1001 straight to the DAO; self uses the same flag that
        // the stored check above reads.
        JoApplication.getDaoSession().getTextMessageEntityDao().insert(new TextMessageEntity(null, me, 1001, content, 0, time, "Lina", null, 1, self, 0, 0, null));
    }

    @Test
    public void openedFromMessagesTheChatLaysOutAndShowsHistoryOldestFirst() {
        int me = HomeSession.signInNewUser().get("id").getAsInt();
        // Times two seconds and one second in the past give a fixed order, with "first" older.
        stored(me, "first", System.currentTimeMillis() - 2000, 0);
        stored(me, "second", System.currentTimeMillis() - 1000, 1);
        home = HomeSession.openHome();
        HomeSession.tab(home.get(), R.id.nav_messages);
        // The row at position 1 must be laid out before it can be tapped.
        HomeSession.waitFor("the chat listed", () -> {
            RecyclerView messages = home.get().findViewById(R.id.rec_list_message);
            return messages != null && messages.getAdapter().getItemCount() == 2 && messages.findViewHolderForAdapterPosition(1) != null;
        });
        HomeSession.tapItem(home.get().findViewById(R.id.rec_list_message), 1);
        chat = Robolectric.buildActivity(TextChatActivity.class, HomeSession.started(TextChatActivity.class)).setup();
        TextChatActivity a = chat.get();
        RecyclerView list = a.findViewById(R.id.recListTextChat);
        // A count of 3 is the two stored messages plus one item ahead of them, which is why item 1
        // is "first" and the last item is "second".
        HomeSession.waitFor("the stored history", () -> a.adapter.getCount() == 3);
        // Nonzero heights show that the list and the input were actually laid out.
        assertTrue(list.getHeight() > 0 && a.findViewById(R.id.etTextChat).getHeight() > 0);
        assertEquals("first second", ((TextMessageEntity) a.adapter.getItem(1)).getContent() + " " + last(a).getContent());
    }

    @Test
    public void aRebuiltChatStillSendsGiftsFromItsPanel() {
        HomeSession.signInNewUser();
        TextChatActivity first = open(1002, "Amira");
        // The gift pages exist before the recreation, so the rebuilt activity's panel is tested
        // after the old one was built.
        first.findViewById(R.id.GiftView).performClick();
        HomeSession.waitFor("the gift pages", () -> ((ViewPager) first.findViewById(R.id.giftViewPager)).getChildCount() > 0);
        // recreate destroys and rebuilds the activity; chat.get() then returns the new instance.
        chat.recreate();
        TextChatActivity a = chat.get();
        tapGift(a, 1);
        // The gift at position 1 takes the balance from 60 to 10.
        HomeSession.waitFor("the balance after the kiss", () -> "10".equals(coins(a)));
    }

    @Test
    public void freeMessagesThenCoinsAndShortCoinsOfferCoins() throws Exception {
        HomeSession.signInNewUser();
        TextChatActivity a = open(1002, "Amira");
        HomeSession.waitFor("the coin balance", () -> "60".equals(coins(a)));
        // Three free messages leave the balance at 60, and the fourth message costs 10, leaving
        // 50.
        for (int k = 1; k <= 3; k++) send(a, "free " + k);
        HomeSession.waitFor("the balance after free messages", () -> "60".equals(coins(a)));
        send(a, "paid");
        HomeSession.waitFor("the balance after a paid message", () -> "50".equals(coins(a)));

        tapGift(a, 1);
        // The kiss then takes the remaining 50, leaving 0.
        HomeSession.waitFor("the balance after the kiss", () -> "0".equals(coins(a)));
        assertEquals("2 2", last(a).getMessageType() + " " + last(a).getContent());
        // A gift goes over RTM with the "02{" prefix instead of the text prefix.
        assertTrue(RtmClient.lastMessageToPeer("1002").startsWith("02{"));

        // the panel's item listener, as a tap on the rose calls it
        a.onItemClick(null, 0, GiftCache.getInstance().getGift(1), 0);
        // With 0 coins, the rose is refused and the lack-of-coins dialog is shown.
        HomeSession.waitFor("the lack-of-coins dialog", () -> a.lackCoinDialog != null && a.lackCoinDialog.isShowing());
        a.lackCoinDialog.dismiss();

        // With no coins, a text comes back with status 2, and the latest dialog is the first-coin
        // offer, recognised by its rl_first_coin_board view.
        TextMessageEntity refused = send(a, "no coins");
        assertEquals(2, refused.getStatus());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertNotNull(offer.findViewById(R.id.rl_first_coin_board));
        // A refusal leaves the balance unchanged.
        assertEquals("0", coins(a));
        offer.dismiss();

        // a voice message refused for coins shows its resend icon, and a tap sends it to the check again
        File voice = File.createTempFile("voice", ".aac");
        // Writes a few bytes so the recording file is not empty.
        Files.write(voice.toPath(), new byte[]{1, 2, 3});
        // The recorder callback receives a duration of 2000 and the file's path, as a finished
        // recording would.
        a.onRecroderSucceed(2000, voice.getPath());
        TextMessageEntity failed = last(a);
        RecyclerView list = a.findViewById(R.id.recListTextChat);
        // The wait needs both the refusal and a laid-out last row before the row's views are read.
        HomeSession.waitFor("the refused voice", () -> failed.getStatus() == 2 && list.findViewHolderForAdapterPosition(a.adapter.getCount() - 1) != null);
        View row = list.findViewHolderForAdapterPosition(a.adapter.getCount() - 1).itemView;
        assertTrue(row.findViewById(R.id.img_chat_item_voice_send_text_resend).isShown());
        Taps.colour(row.findViewById(R.id.img_chat_item_voice_send_text_resend));
        // While the resend icon is shown, the sending progress bar is hidden.
        assertFalse(row.findViewById(R.id.pgb_chat_item_voice_send_text).isShown());
        row.findViewById(R.id.img_chat_item_voice_send_text_resend).performClick();
        // Tapping resend sets status 1 at once; the server then refuses the message again, setting
        // it back to 2.
        assertEquals(1, failed.getStatus());
        HomeSession.waitFor("the second refusal", () -> failed.getStatus() == 2);
    }
}
