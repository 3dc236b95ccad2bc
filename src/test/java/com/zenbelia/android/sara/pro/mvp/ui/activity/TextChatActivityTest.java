package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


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

import java.util.List;

import io.agora.rtm.RtmClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13: the text chat with an anchor, as the Messages list opens it. */
@RunWith(RobolectricTestRunner.class)
public class TextChatActivityTest {
    private ActivityController<TextChatActivity> chat;

    @BeforeClass
    public static void backEnd() {
        BackEndRule.start();
    }

    @After
    public void close() {
        if (chat != null) HomeSession.close(chat);
    }

    private TextChatActivity open(int peer, String name) {
        chat = Robolectric.buildActivity(TextChatActivity.class,
                TextChatActivity.newIntent(RuntimeEnvironment.getApplication(), peer, name, null, false, 1)).setup();
        return chat.get();
    }

    private static String coins(TextChatActivity a) {
        return ((TextView) a.findViewById(R.id.tvCoinValue)).getText().toString();
    }

    private static TextMessageEntity last(TextChatActivity a) {
        List<TextChatType> all = a.adapter.getAllData();
        return (TextMessageEntity) all.get(all.size() - 1);
    }

    /** Types text and taps send; returns the message once the server has answered its check. */
    private static TextMessageEntity send(TextChatActivity a, String text) {
        ((EditText) a.findViewById(R.id.etTextChat)).setText(text);
        a.findViewById(R.id.textSendView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextMessageEntity sent = last(a);
        assertEquals(text, sent.getContent());
        HomeSession.waitFor("the answer to " + text, () -> sent.getStatus() != 1);
        return sent;
    }

    @Test
    public void textIsCheckedSentOverRtmStoredAndShownAsSent() {
        int me = HomeSession.signInNewUser().get("id").getAsInt();
        TextChatActivity a = open(1001, "Lina");
        assertEquals("Lina", ((TextView) a.findViewById(R.id.tvChatName)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.become_vip_root_view).getVisibility());
        HomeSession.waitFor("the coin balance", () -> "60".equals(coins(a)));

        TextMessageEntity sent = send(a, "Hello Lina");
        assertEquals(0, sent.getStatus());
        assertTrue(RtmClient.lastMessageToPeer("1001").startsWith("00{"));
        assertTrue(RtmClient.lastMessageToPeer("1001").contains("\"message_info\":\"Hello Lina\""));
        TextMessageEntity stored = JoApplication.getDaoSession().getTextMessageEntityDao().loadAll().get(0);
        assertEquals(me + " 1001 Hello Lina 1", stored.getMeID() + " " + stored.getUserID() + " " + stored.getContent() + " " + stored.getSelf());

        a.findViewById(R.id.become_vip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent card = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnchorDetailActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(1001, card.getIntExtra("id", 0));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        a.findViewById(R.id.giftComp3).performClick();
        HomeSession.waitFor("the call screen", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && VideoInvitationActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void freeMessagesThenCoinsAndShortCoinsOfferCoins() {
        HomeSession.signInNewUser();
        TextChatActivity a = open(1002, "Amira");
        HomeSession.waitFor("the coin balance", () -> "60".equals(coins(a)));
        for (int k = 1; k <= 3; k++) send(a, "free " + k);
        HomeSession.waitFor("the balance after free messages", () -> "60".equals(coins(a)));
        send(a, "paid");
        HomeSession.waitFor("the balance after a paid message", () -> "50".equals(coins(a)));

        HomeSession.waitFor("the gift list", () -> GiftCache.getInstance().getGift(2) != null);
        // the gift panel's item listener, as a tap on the kiss calls it
        a.onItemClick(null, 0, GiftCache.getInstance().getGift(2), 1);
        HomeSession.waitFor("the balance after the kiss", () -> "0".equals(coins(a)));
        assertEquals("2 2", last(a).getMessageType() + " " + last(a).getContent());
        assertTrue(RtmClient.lastMessageToPeer("1002").startsWith("02{"));

        // the panel's item listener, as a tap on the rose calls it
        a.onItemClick(null, 0, GiftCache.getInstance().getGift(1), 0);
        HomeSession.waitFor("the lack-of-coins dialog", () -> a.lackCoinDialog != null && a.lackCoinDialog.isShowing());
        a.lackCoinDialog.dismiss();

        TextMessageEntity refused = send(a, "no coins");
        assertEquals(2, refused.getStatus());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertNotNull(offer.findViewById(R.id.rl_first_coin_board));
        assertEquals("0", coins(a));
    }
}
