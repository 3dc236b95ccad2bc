/*
 * Opens the VIP screen for a fresh user and waits until two things have loaded: the store's prices
 * in the month and lifetime fields, and two VIP products from the back end in PayManager's billing
 * client holder. It then taps the one-month plan while no payment completes. The test checks that
 * neither the local user_is_vip preference nor the back end's user/me marks the user as VIP.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zenbelia.android.sara.pro.BackEndRule;
import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.pay.PayManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The VIP screen as the Me tab opens it, against the back end and the unpaid store. */
@RunWith(RobolectricTestRunner.class)
public class VIPActivityTest {
    private ActivityController<VIPActivity> vip;

    @BeforeClass
    public static void backEnd() {
        BackEndRule.start();
    }

    @After
    public void close() {
        if (vip != null) HomeSession.close(vip);
    }

    @Test
    public void showsTheSubscriptionsAndAnUnpaidPurchaseLeavesTheUserAsShe() {
        // A fresh token means the VIP check below is made for a user who has never bought
        // anything.
        String token = HomeSession.signInNewUser().get("token").getAsString();
        vip = Robolectric.buildActivity(VIPActivity.class, new Intent(RuntimeEnvironment.getApplication(), VIPActivity.class)).setup();
        VIPActivity activity = vip.get();
        TextView month = activity.findViewById(R.id.tv_one_month_price);
        TextView life = activity.findViewById(R.id.tv_life_time_price);

        // GetCoinsActivityTest.waitFor is the polling helper used here; both fields must show the
        // store's price before the test goes on.
        GetCoinsActivityTest.waitFor("store prices", () -> "$9.99".contentEquals(month.getText()) && "$9.99".contentEquals(life.getText()));
        // The product count reaches 2 only once the back end's VIP list has been loaded into the
        // shared billing client holder.
        GetCoinsActivityTest.waitFor("the back end's VIP products", () -> PayManager.BillingClientHolder.getInstance().getProducts().size() == 2);
        assertEquals("VIP center", ((TextView) activity.findViewById(R.id.toolbar_title_template_one)).getText().toString());
        View root = activity.getWindow().getDecorView();
        assertTrue(HomeSession.shows(root, "One month") && HomeSession.shows(root, "Lifetime"));

        activity.findViewById(R.id.ll_one_month_vip).performClick();
        // Runs the main looper's tasks due within one second, so whatever the tap posted has run
        // before the checks below.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(SPStaticUtils.getBoolean("user_is_vip"));
        // The back end is asked as well, so both the local flag and the server record are shown to
        // be unchanged.
        assertFalse(HomeSession.call("GET", "user/me", token, null).getAsJsonObject("data").get("is_vip").getAsBoolean());
    }
}
