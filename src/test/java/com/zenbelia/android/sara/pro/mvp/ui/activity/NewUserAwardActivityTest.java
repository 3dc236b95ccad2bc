/*
 * Drives the invite-code screen against the test back end. An empty code produces no toast, an
 * unknown code gets the refusal toast, and a valid code gets the success toast. The valid code
 * also credits coins, which the back end then reports. Stored preferences are cleared after the
 * test, so the signed-in user does not carry into other tests.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.widget.EditText;

import com.zenbelia.android.sara.pro.R;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zenbelia.android.sara.pro.BackEndRule;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** A new user enters an invite code. */
@RunWith(RobolectricTestRunner.class)
public class NewUserAwardActivityTest {
    private ActivityController<NewUserAwardActivity> award;

    @BeforeClass
    public static void startBackEnd() {
        BackEndRule.start();
    }

    @After
    public void close() {
        SPStaticUtils.clear();
        if (award != null) HomeSession.close(award);
    }

    /**
     * Types the code into the input and taps submit. Each outcome is read only from the toasts the
     * screen shows.
     */
    private void submit(String code) {
        ((EditText) award.get().findViewById(R.id.et_accept_code)).setText(code);
        Taps.tap(award.get().findViewById(R.id.btn_submit));
    }

    @Test
    public void aValidCodeRewardsAndOthersAreRefused() {
        String token = HomeSession.signInNewUser().get("token").getAsString();
        award = Robolectric.buildActivity(NewUserAwardActivity.class).setup();

        // An empty code must be turned away before anything is sent, so no toast at all has been
        // shown.
        submit("");
        assertEquals(0, ShadowToast.shownToastCount());

        submit("NOPE");
        HomeSession.waitFor("the refusal", () -> award.get().getString(R.string.response_msg_300004).equals(ShadowToast.getTextOfLatestToast()));

        submit("DEMO01");
        HomeSession.waitFor("the reward", () -> award.get().getString(R.string.response_msg_ok).equals(ShadowToast.getTextOfLatestToast()));
        // The balance is asked of the back end with the signed-in token, so it is checked on the
        // server and not on the screen.
        assertEquals(80, HomeSession.call("GET", "user/my/coin", token, null).get("data").getAsInt());
    }
}
