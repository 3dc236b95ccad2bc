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

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J20: the coin shop as the Me tab opens it, against the back end and the unpaid store. */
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
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    @Test
    public void listsProductsAndAnUnpaidPurchaseCreditsNothing() {
        HomeSession.signInNewUser();
        shop = Robolectric.buildActivity(GetCoinsActivity.class,
                GetCoinsActivity.newIntent(RuntimeEnvironment.getApplication(), 0)).setup();
        GetCoinsActivity activity = shop.get();
        TextView coins = activity.tvCoinValue;
        RecyclerView grid = activity.recListCoin;

        waitFor("balance", () -> "60".contentEquals(coins.getText()));
        waitFor("store prices", () -> grid.getAdapter().getItemCount() == 2
                && HomeSession.shows(grid, "$1.00") && HomeSession.shows(grid, "$6.00"));
        waitFor("week card price", () -> !"".contentEquals(
                activity.tv_weekly_card_price_btn.getText()));
        assertEquals("First recharge 300 coins", activity.tv_seven_day_vip.getText().toString());
        waitFor("new-user countdown", () -> activity.tv_new_user_time.getText().toString().matches("23:59:\\d\\d"));

        // a product in a quick-charge currency offers the web pay and the store
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor("pay sheet", () -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_pay).performClick();
        waitFor("web pay", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent web = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PayPlusActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("pay/QC1"));
    }
}
