/*
 * Opens the anchor detail screen with the intent the lists build, at a fixed 360x740 dp size,
 * against the local back end. Each test signs a user in through HomeSession, sets up back-end
 * state over HTTP, then taps views and checks which activity the screen started or what the back
 * end now holds. HomeSession.waitFor covers data that arrives from requests; close() clears the
 * stored preferences and closes the screen after each test.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An anchor's card as Plaza, Rankings and the lists open it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class AnchorDetailActivityTest {
    /**
     * Kept so close() can shut the screen down after each test.
     */
    private ActivityController<AnchorDetailActivity> card;

    @BeforeClass
    public static void startBackEnd() {
        BackEndRule.start();
    }

    @After
    public void close() {
        // Clears the stored session so the next test starts signed out.
        SPStaticUtils.clear();
        if (card != null) HomeSession.close(card);
    }

    private AnchorDetailActivity open() {
        return open(1001);
    }

    private AnchorDetailActivity open(int id) {
        // The extras carry what a list already knows of the anchor; the profile, album and gifts
        // come from the back end.
        card = Robolectric.buildActivity(AnchorDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), AnchorDetailActivity.class)
                .putExtra("id", id).putExtra("nick_name", "Lina").putExtra("portrait", "https://images.example/portrait/1001.jpg").putExtra("online", 1)).setup();
        return card.get();
    }

    private static String lastStarted() {
        // Takes the next started activity; null when the tap started nothing.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void cardShowsTheAnchorAndFollowsChatsAndCalls() {
        String token = HomeSession.signInNewUser().get("token").getAsString();
        // A gift to 1001 before the card opens, so its gift list has an entry to check.
        HomeSession.call("POST", "giftGive", token, "{\"gift_id\":1,\"to_uid\":1001}");
        AnchorDetailActivity activity = open();
        View root = activity.getWindow().getDecorView();
        // Waits for profile text fetched from the back end.
        HomeSession.waitFor("her profile", () -> HomeSession.shows(root, "Salsa and coffee."));
        assertTrue(HomeSession.shows(root, "Chat") && HomeSession.shows(root, "Video call"));
        RecyclerView privates = activity.findViewById(R.id.rv_anchor_detail_private);
        // Both the two private album items and the gift list arrive from separate requests, so
        // both are awaited.
        HomeSession.waitFor("the private album and gifts", () -> privates.getAdapter().getItemCount() == 2 && !activity.giftList.isEmpty());
        assertTrue(activity.giftList.stream().anyMatch(g -> g.getUrl().endsWith("rose.png")));
        // The first private item shows the locked mark.
        assertTrue(privates.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_locked).isShown());

        privates.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A tap on a locked item opens the unlock screen.
        assertEquals(UnlockAlbumsActivity.class.getName(), lastStarted());

        Taps.tap(activity.findViewById(R.id.tv_anchor_detail_follow));
        HomeSession.waitFor("followed", () -> activity.tvFollow.isSelected());
        // The back end's following list now starts with anchor 1001.
        assertEquals(1001, HomeSession.call("GET", "follow/following?page=1&page_size=10", token, null)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt());

        Taps.tap(activity.findViewById(R.id.ll_anchor_detail_chat));
        assertEquals(TextChatActivity.class.getName(), lastStarted());
        Application app = RuntimeEnvironment.getApplication();
        // Camera and microphone are granted before the call tap, so it proceeds to the invitation
        // screen.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Taps.tap(activity.findViewById(R.id.ll_anchor_detail_call));
        assertEquals(VideoInvitationActivity.class.getName(), lastStarted());
    }

    @Test
    public void aUsersCardListsTheGiftsHeSent() {
        HomeSession.signInNewUser();
        // A second user signed in only at the back end, outside the app's stored session, gives
        // the gift.
        com.google.gson.JsonObject giver = HomeSession.call("GET", "auth/login/test?token=giver-" + System.nanoTime(), null, null);
        HomeSession.call("POST", "giftGive", giver.get("token").getAsString(), "{\"gift_id\":1,\"to_uid\":1002}");
        // Opens the giver's own card, whose gift list must hold the gift he sent.
        AnchorDetailActivity activity = open(giver.get("id").getAsInt());
        HomeSession.waitFor("his sent gift", () -> activity.giftList.size() == 1);
        assertEquals("https://images.example/gift/rose.png", activity.giftList.get(0).getUrl());
    }

    @Test
    public void reportAndBlockReachesTheBackEnd() {
        String token = HomeSession.signInNewUser().get("token").getAsString();
        AnchorDetailActivity activity = open();
        Taps.tap(activity.findViewById(R.id.iv_anchor_detail_more));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The report dialog must offer all four reasons.
        for (String reason : new String[]{"Nudity", "Harassment", "Scam", "Other"}) assertTrue(reason, HomeSession.shows(dialog, reason));
        ((EditText) dialog.findViewById(R.id.et_report_content)).setText("spam");
        Taps.tap(dialog.findViewById(R.id.bt_report_block));
        // Success is checked at the back end: the signed-in user's blacklist holds one entry.
        HomeSession.waitFor("her in the blocked list", () ->
                HomeSession.call("GET", "follow/blacklist", token, null).getAsJsonArray("data").size() == 1);
    }

    @Test
    public void withoutATokenTheSignInOfferShows() {
        // With no stored token, the chat tap starts no activity and a dialog shows instead.
        SPStaticUtils.remove("user_token");
        AnchorDetailActivity activity = open();
        Taps.tap(activity.findViewById(R.id.ll_anchor_detail_chat));
        assertEquals(null, lastStarted());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
