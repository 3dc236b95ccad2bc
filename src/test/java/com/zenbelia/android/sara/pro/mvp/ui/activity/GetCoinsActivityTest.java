/*
 * Robolectric test for GetCoinsActivity built with newIntent and 0, against the back end and a
 * store that never completes payment. It checks the balance, the two store products, the weekly
 * card price, the first-recharge text and the new-user countdown. It then tries both payment paths
 * from the product sheet and asserts the balance stays 60 on screen and on the back end. The local
 * waitFor wraps HomeSession.waitFor so each poll also advances the main looper by 100 ms.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The coin shop as the Me tab opens it, against the back end and the unpaid store. */
@RunWith(RobolectricTestRunner.class)
public class GetCoinsActivityTest {
    private ActivityController<GetCoinsActivity> shop;

    @BeforeClass
    public static void backEnd() {
        BackEndRule.start();
    }

    @After
    public void close() {
        if (shop != null) HomeSession.close(shop);
    }

    /** HomeSession.waitFor with the main looper's clock moving too, so frames, ticks and delayed posts run. */
    static void waitFor(String what, BooleanSupplier condition) {
        HomeSession.waitFor(what, () -> {
            // Each poll moves the looper clock 100 ms before testing, so a condition waiting on a
            // timer or delayed post becomes true after enough polls.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    @Test
    public void listsProductsAndAnUnpaidPurchaseCreditsNothing() {
        String token = HomeSession.signInNewUser().get("token").getAsString();
        shop = Robolectric.buildActivity(GetCoinsActivity.class,
                GetCoinsActivity.newIntent(RuntimeEnvironment.getApplication(), 0)).setup();
        GetCoinsActivity activity = shop.get();
        TextView coins = activity.tvCoinValue;
        RecyclerView grid = activity.recListCoin;

        waitFor("balance", () -> "60".contentEquals(coins.getText()));
        waitFor("store prices", () -> grid.getAdapter().getItemCount() == 2
                && HomeSession.shows(grid, "$1.00") && HomeSession.shows(grid, "$6.00"));
        waitFor("the week card's price", () -> "$9.99".contentEquals(activity.tv_weekly_card_price_btn.getText()));
        assertEquals("First recharge 300 coins", activity.tv_seven_day_vip.getText().toString());
        // Any seconds value is accepted, since the looper clock keeps moving while the test waits.
        waitFor("new-user countdown", () -> activity.tv_new_user_time.getText().toString().matches("23:59:\\d\\d"));

        // a product in a quick-charge currency offers the store or the web pay; the store answers unpaid
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // rl_second_container selects the store option before tv_pay; one second of looper time
        // lets the purchase answer arrive before the sheet and balance are checked.
        sheet.findViewById(R.id.rl_second_container).performClick();
        sheet.findViewById(R.id.tv_pay).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(sheet.isShowing());
        assertEquals("60", coins.getText().toString());

        // Reopening the sheet and paying without picking the second container takes the web-pay
        // path, which starts PayPlusActivity for a result.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tv_pay).performClick();
        waitFor("web pay", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent web = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PayPlusActivity.class.getName(), web.getComponent().getClassName());
        // The order number is whatever follows /pay/ in the page url; for example, a url ending in
        // /pay/QC123 gives QC123.
        String order = web.getStringExtra("url").replaceAll(".*/pay/", "");
        assertTrue(order.matches("QC\\d+"));
        // the page reports its result; the back end's order query says unpaid, so nothing is credited
        int toasts = ShadowToast.shownToastCount();
        // Result code 200 with a jsonResult naming the order hands the page's report back to the
        // activity; the toast count taken just before lets the wait require at least two new
        // toasts.
        shadowOf(activity).receiveResult(web, 200, new Intent().putExtra("jsonResult",
                "{\"mhtOrderNo\":\"" + order + "\",\"mhtOrderStatus\":\"pay_success_" + order + "\"}"));
        waitFor("the order query", () -> ShadowToast.shownToastCount() > toasts + 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("60", coins.getText().toString());
        // The back end balance is checked too, so a credit made only on the server would also fail
        // the test.
        assertEquals(60, HomeSession.call("GET", "user/my/coin", token, null).get("data").getAsInt());
    }
}
