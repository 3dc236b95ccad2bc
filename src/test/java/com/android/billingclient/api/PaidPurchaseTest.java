/*
 * Drives the coin and VIP screens through a store that pays and checks the outcome both on screen
 * and at the back end over HTTP. storePays() installs a Store in BillingClient.store that records
 * each purchase in bought; close() removes it and tears the screen down after each test. Each test
 * signs a new user in at the back end, stores the session as sign-in does, opens the screen,
 * clicks through a purchase and uses waitFor() to pump the main looper while requests finish on
 * other threads. call() reads the back end directly, so the asserts don't rest only on what the
 * app shows.
 */
package com.android.billingclient.api;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenbelia.android.sara.pro.BackEndRule;
import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.mvp.ui.activity.GetCoinsActivity;
import com.zenbelia.android.sara.pro.mvp.ui.activity.VIPActivity;

import org.json.JSONException;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The purchase rules with a store that pays (only a test here may make it pay): a paid purchase is
 * consumed or acknowledged once and credited by the back end once; a token seen again adds nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PaidPurchaseTest {
    /**
     * Every purchase the store made in this test, in order; the index becomes the order id (GPA.0,
     * GPA.1) and lets tests fetch each purchase's token.
     */
    private final List<Purchase> bought = new ArrayList<>();
    private ActivityController<?> screen;

    @BeforeClass
    public static void backEnd() {
        BackEndRule.start();
    }

    @After
    public void close() {
        // Removes the paying store so no later test gets purchases it didn't set up.
        BillingClient.store = null;
        // screen stays null when a test failed before opening one.
        if (screen != null) screen.pause().stop().destroy();
    }

    /** The store pays for every flow; a given token replays one purchase, as a store that reports it twice. */
    private void storePays(String replayedToken) {
        BillingClient.store = new Store() {
            @Override
            public Purchase buy(SkuDetails details) {
                // A fixed token gives every purchase the same token, as a replayed report; null
                // gives each purchase its own random token.
                String token = replayedToken != null ? replayedToken : "token-" + UUID.randomUUID();
                try {
                    // orderId uses the running count, so the first purchase is GPA.0 and the
                    // second GPA.1.
                    bought.add(new Purchase("{\"orderId\":\"GPA." + bought.size() + "\",\"productId\":\"" + details.getSku()
                            + "\",\"purchaseToken\":\"" + token + "\",\"acknowledged\":false}"));
                } catch (JSONException e) {
                    // Rethrown unchecked so a malformed purchase fails the test at once.
                    throw new IllegalStateException(e);
                }
                return bought.get(bought.size() - 1);
            }
        };
    }

    @Test
    public void paidCoinsAreConsumedAndCreditedOnceEvenWhenTheTokenComesAgain() {
        // A new user, so balances from other tests don't mix in.
        String token = signIn();
        // Both purchases in the loop below will carry this one token.
        storePays("token-" + UUID.randomUUID());
        GetCoinsActivity activity = (GetCoinsActivity) (screen = Robolectric.buildActivity(GetCoinsActivity.class,
                GetCoinsActivity.newIntent(RuntimeEnvironment.getApplication(), 0)).setup()).get();
        RecyclerView grid = activity.findViewById(R.id.rec_list_coin);
        TextView coins = activity.findViewById(R.id.tv_coin_value);
        // Waits until both store prices have loaded and both grid items are laid out, so position
        // 0 has a view holder to click.
        waitFor("store prices", () -> grid.getChildCount() == 2 && grid.getAdapter().getItemCount() == 2);

        // Buys the same pack twice under one token; the second round checks that the replayed
        // token adds nothing.
        for (int time = 1; time <= 2; time++) {
            grid.findViewHolderForAdapterPosition(0).itemView.performClick();
            BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
            // In the bottom sheet the option in rl_second_container is chosen, then tv_pay
            // confirms.
            sheet.findViewById(R.id.rl_second_container).performClick();
            sheet.findViewById(R.id.tv_pay).performClick();
            // the screen waits (loading) while the store consumes it and the back end credits it
            waitFor("the purchase handled", () -> ShadowDialog.getLatestDialog() != sheet && !ShadowDialog.getLatestDialog().isShowing());
            // bought.get(time - 1) is this round's purchase, so round 2 checks that the repeated
            // token is not left pending either.
            assertFalse(PayManager.BillingClientHolder.getInstance().isPendingOrder(bought.get(time - 1).getPurchaseToken()));
            // The balance reads 160 after both rounds: a second credit for the replayed token
            // would raise it in round 2.
            waitFor("the new balance", () -> "160".contentEquals(coins.getText()));
            // The back end's balance must match what the screen shows.
            assertEquals(160, call("GET", "user/my/coin", token).get("data").getAsInt());
        }
        // Two store flows did run, so only the crediting was not repeated.
        assertEquals(2, bought.size());
    }

    @Test
    public void aPaidMonthOfVipIsAcknowledgedAndCreditedAndShows() {
        String token = signIn();
        storePays(null);
        VIPActivity activity = (VIPActivity) (screen = Robolectric.buildActivity(VIPActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VIPActivity.class)).setup()).get();
        // The price shows only after the store's product details arrive; clicking earlier would
        // find no product to buy.
        waitFor("store prices", () -> "$9.99".contentEquals(((TextView) activity.findViewById(R.id.tv_one_month_price)).getText()));

        activity.findViewById(R.id.ll_one_month_vip).performClick();
        // The app stores user_is_vip when the purchase is handled; signIn() stored the back end's
        // flag for the new user.
        waitFor("VIP", () -> SPStaticUtils.getBoolean("user_is_vip"));
        assertEquals(1, bought.size());
        // The product the app asked the store for is the one-month VIP.
        assertEquals("com.zenbelia.android.sara.pro_one_month", bought.get(0).getSku());
        assertFalse(PayManager.BillingClientHolder.getInstance().isPendingOrder(bought.get(0).getPurchaseToken()));
        JsonObject me = call("GET", "user/me", token).getAsJsonObject("data");
        assertTrue(me.get("is_vip").getAsBoolean());
        // Seconds left measured on the back end's own clock, so the check holds however long the
        // test ran: between 30 and 31 days.
        long left = me.get("vip_expire_time").getAsLong() - BackEndRule.start().state.clock.getAsLong();
        assertTrue("a month of VIP", left > 30 * 86400 && left <= 31 * 86400);
        // The back end's coin balance must read 360 after the purchase.
        assertEquals(360, call("GET", "user/my/coin", token).get("data").getAsInt());
    }

    /** A new user signed in at the back end and stored as sign-in stores it; returns the token. */
    private static String signIn() {
        // A random token per call gives every test its own user.
        JsonObject me = call("GET", "auth/login/test?token=buyer-" + UUID.randomUUID(), null);
        // Stores the keys the app reads for the signed-in session, so screens opened afterwards
        // act as this user.
        SPStaticUtils.put("user_id", me.get("id").getAsInt());
        SPStaticUtils.put("user_token", me.get("token").getAsString());
        SPStaticUtils.put("user_type", me.get("type").getAsInt());
        SPStaticUtils.put("user_is_vip", me.get("is_vip").getAsBoolean());
        return me.get("token").getAsString();
    }

    /**
     * Sends a request to app.base.url plus path, with the session token in a token header when
     * given, and parses the body as a JSON object; an error status makes getInputStream throw,
     * which fails the test.
     */
    private static JsonObject call(String method, String path, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.base.url") + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("token", token);
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, its clock moving, until the condition holds (requests run on real threads); fails after 10 s. */
    private static void waitFor(String what, BooleanSupplier condition) {
        // The condition is checked before each step, so one already true returns at once without
        // idling.
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); ) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // Advances the main looper's clock by 100 ms and runs what is due, so posted UI work
            // and delayed callbacks proceed.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                // Gives the request threads real time to finish, which idling the looper does not.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
