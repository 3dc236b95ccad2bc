/*
 * Tests a host's private album from her card. The card for anchor 1001 loads two album items.
 * Tapping a locked one starts UnlockAlbumsActivity for a result, and that screen either spends
 * coins or offers coins and VIP when the balance is short; a VIP user's photo opens without it.
 * The unlock result is handed back by calling the card's onActivityResult with the unlock screen's
 * recorded result code and data. Balances are read from the back end's coin endpoint.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zenbelia.android.sara.pro.BackEndRule;
import com.zenbelia.android.sara.pro.R;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A host's private album from her card, unlocked with coins (or opened at once for VIP users). */
@RunWith(RobolectricTestRunner.class)
// a tall screen: the card lays its private album out in what is left below her photos and details
@Config(qualifiers = "h1200dp")
public class UnlockAlbumsActivityTest {
    private ActivityController<AnchorDetailActivity> card;
    private ActivityController<UnlockAlbumsActivity> unlock;

    @BeforeClass
    public static void backEnd() {
        BackEndRule.start();
    }

    @After
    public void close() {
        if (unlock != null) HomeSession.close(unlock);
        // The unlock screen is closed before the card that started it.
        if (card != null) HomeSession.close(card);
    }

    private RecyclerView openCard() {
        // The card is opened directly with the host's id and name rather than through a list.
        card = Robolectric.buildActivity(AnchorDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AnchorDetailActivity.class).putExtra("id", 1001).putExtra("nick_name", "Lina")).setup();
        RecyclerView album = card.get().findViewById(R.id.rv_anchor_detail_private);
        // Both the adapter count and the child count must reach 2, so both items are laid out and
        // clickable, which the tall-screen config makes room for.
        GetCoinsActivityTest.waitFor("her private album", () -> album.getAdapter().getItemCount() == 2 && album.getChildCount() == 2);
        return album;
    }

    /** Taps a locked item and opens the unlock screen it asks for, as the card's result request. */
    private UnlockAlbumsActivity openUnlock(RecyclerView album, int position) {
        album.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The card started the unlock screen for a result, so the intent is taken from the card's
        // own shadow.
        Intent asked = shadowOf(card.get()).getNextStartedActivity();
        assertEquals(UnlockAlbumsActivity.class.getName(), asked.getComponent().getClassName());
        unlock = Robolectric.buildActivity(UnlockAlbumsActivity.class, asked).setup();
        return unlock.get();
    }

    @Test
    public void coinsUnlockTheVideoAndTheCardPlaysIt() {
        String token = HomeSession.signInNewUser().get("token").getAsString();
        RecyclerView album = openCard();
        // Position 1 is the item that turns out to be a video once unlocked.
        UnlockAlbumsActivity screen = openUnlock(album, 1);

        screen.findViewById(R.id.ll_binding_now).performClick();
        GetCoinsActivityTest.waitFor("unlocked", screen::isFinishing);
        // After the unlock, the back end reports a balance of 50.
        assertEquals(50, HomeSession.call("GET", "user/my/coin", token, null).get("data").getAsInt());
        // The result reaches the card by a direct call with request code 1001 and the unlock
        // screen's recorded result.
        card.get().onActivityResult(1001, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // peek leaves the intent queued for the get that follows.
        GetCoinsActivityTest.waitFor("the video plays", () -> shadowOf(card.get()).peekNextStartedActivity() != null);
        Intent play = shadowOf(card.get()).getNextStartedActivity();
        // The card plays the unlocked video with an ACTION_VIEW intent on the video's address.
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("https://images.example/private/9002.mp4", play.getDataString());
    }

    @Test
    public void aVipUserOpensALockedPhotoAtOnce() {
        String token = HomeSession.signInNewUser().get("token").getAsString();
        // a month of VIP bought earlier, as the back end credits it
        HomeSession.call("POST", "recharge/google/consume", token,
                "{\"productId\":\"com.zenbelia.android.sara.pro_one_month\",\"purchaseToken\":\"" + token + "\"}");
        // The local VIP flag is set to match the purchase that was credited at the back end.
        SPStaticUtils.put("user_is_vip", true);
        openCard().findViewHolderForAdapterPosition(0).itemView.performClick();
        // No unlock screen is started; instead the photo opens in a dialog whose "1/1" counter
        // shows one photo.
        assertEquals(null, shadowOf(card.get()).getNextStartedActivity());
        assertTrue(HomeSession.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1/1"));
    }

    @Test
    public void shortOfCoinsTheUnlockOffersCoinsAndVip() {
        String token = HomeSession.signInNewUser().get("token").getAsString();
        // Two gifts to anchor 1002 spend the new account's balance, which is checked as 0 below.
        HomeSession.call("POST", "giftGive", token, "{\"gift_id\":2,\"to_uid\":1002}");
        HomeSession.call("POST", "giftGive", token, "{\"gift_id\":1,\"to_uid\":1002}");
        // Position 0 is a locked item, opened here without VIP.
        UnlockAlbumsActivity screen = openUnlock(openCard(), 0);

        screen.findViewById(R.id.ll_binding_now).performClick();
        GetCoinsActivityTest.waitFor("the coin offer", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rec_list_coin_buy) != null);
        Dialog coins = ShadowDialog.getLatestDialog();
        RecyclerView offers = coins.findViewById(R.id.rec_list_coin_buy);
        // The offer counts as loaded only with two coin products and a "$1.00" price shown.
        GetCoinsActivityTest.waitFor("coin products with prices", () -> offers.getAdapter().getItemCount() == 2
                && HomeSession.shows(offers, "$1.00"));
        assertEquals(0, HomeSession.call("GET", "user/my/coin", token, null).get("data").getAsInt());
        // A refused unlock leaves the screen open rather than finishing it.
        assertFalse(screen.isFinishing());

        coins.dismiss();
        // The back button must have an image, since the next step taps it.
        assertTrue(((android.widget.ImageView) screen.findViewById(R.id.btn_common_toolbar_back)).getDrawable() != null);
        screen.findViewById(R.id.btn_common_toolbar_back).performClick();
        // Leaving the unlock screen while still short of coins brings up the VIP offer with its
        // "$9.99" price.
        GetCoinsActivityTest.waitFor("the VIP offer", () -> HomeSession.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "$9.99"));
        View vip = ShadowDialog.getLatestDialog().findViewById(R.id.ll_vip_one_month_board);
        assertTrue(vip.isShown());
    }
}
