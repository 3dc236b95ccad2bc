/*
 * Drives the post-call scoring screen under Robolectric against a back end that is started once
 * for the class. Each test signs in a fresh user. Most tests then create, start and end a call
 * with anchor 1001 through the back end's video endpoints, and open the screen from the intent
 * that VideoRouter.openScoring starts. The tests tap stars, submit, follow, report or block, and
 * confirm each outcome by querying the same back end with the user's token. Every test stores its
 * controller in the shared field so that tearDown can close it.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.ui.widget.image.route.VideoRouter;

import com.zenbelia.android.sara.pro.BackEndRule;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scoring: opened through the router as a call with anchor 1001 ends. */
@RunWith(RobolectricTestRunner.class)
public class ScoringActivityTest {
    /**
     * Set by openAfterCall or directly by a test; tearDown closes it only when it is non-null, so
     * a test that fails before opening a screen leaves nothing to close.
     */
    private ActivityController<ScoringActivity> screen;
    private String token;

    @BeforeClass
    public static void startBackEnd() {
        BackEndRule.start();
    }

    @Before
    public void setUp() {
        // A fresh account per test keeps the following list, the blacklist and the call history
        // empty at the start, which the size and index checks below rely on; the token authorises
        // every later back end call.
        token = HomeSession.signInNewUser().get("token").getAsString();
    }

    @After
    public void tearDown() {
        if (screen != null) HomeSession.close(screen);
    }

    /** A call that ran and ended at the back end, then the scoring screen as the call screen opens it. */
    private int openAfterCall() {
        // The order id returned by prepare ties together start, end, the router call and the
        // history lookup.
        int id = HomeSession.call("POST", "video/prepare", token, "{\"called_user_account\":1001}").getAsJsonObject("data").get("order_id").getAsInt();
        HomeSession.call("POST", "video/start", token, "{\"video_id\":" + id + "}");
        // Start and then end run in that order before the screen opens, so the back end holds a
        // completed call under this id for the score to attach to.
        HomeSession.call("POST", "video/end", token, "{\"video_id\":" + id + "}");
        // The name passed here is the one that theRatingIsSubmitted expects to find on screen.
        VideoRouter.getInstance().openScoring(id, 1, 1001, false, null, "Lina");
        // openScoring only starts an activity, so the intent is taken from the shadow application,
        // which also covers the extras that the router puts on it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ScoringActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and clickable.
        screen = Robolectric.buildActivity(ScoringActivity.class, intent).setup();
        return id;
    }

    @Test
    public void theRatingIsSubmitted() {
        openAfterCall();
        assertTrue(HomeSession.shows(screen.get().getWindow().getDecorView(), "Lina"));
        // Tapping the fourth star picks a score of 4, which the history check at the end expects.
        screen.get().findViewById(R.id.iv_scoring_star_4st).performClick();
        // the chosen stars and the others draw in two colours; the button reads as a word
        assertNotEquals(Taps.colour(screen.get().findViewById(R.id.iv_scoring_star_5st)), Taps.colour(screen.get().findViewById(R.id.iv_scoring_star_4st)));
        assertEquals("Confirm", ((TextView) screen.get().findViewById(R.id.tv_scoring_submit)).getText().toString());
        // both texts read against what is under them
        assertTrue(Taps.contrast(screen.get().findViewById(R.id.tv_scoring_submit)) >= 3);
        // The follow button must meet the same ratio of 3 in its unfollowed state.
        assertTrue(Taps.contrast(screen.get().findViewById(R.id.tv_is_follow)) >= 3);
        screen.get().findViewById(R.id.tv_scoring_submit).performClick();
        // The screen finishing itself is the sign that the submission went through, so the test
        // waits for it instead of asserting it at once.
        HomeSession.waitFor("submitted", () -> screen.get().isFinishing());
        assertEquals("Thanks for your rating.", HomeSession.toast());
        // The history for uid 1001 starts empty for a new account, so entry 0 is the call made in
        // openAfterCall.
        JsonObject call = HomeSession.call("POST", "video/historyOne", token, "{\"uid\":1001}").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(4, call.get("score").getAsInt());
    }

    @Test
    public void aRatingAfterARecordedVideoIsSubmittedAndItsAnchorFollowed() {
        // No call is made at the back end here: order id 7002 and type 2 are passed straight to
        // the router, as after a recorded video.
        VideoRouter.getInstance().openScoring(7002, 2, 1002, false, null, "Amira");
        screen = Robolectric.buildActivity(ScoringActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // Following comes before rating, so both requests run from the same screen before it
        // finishes.
        screen.get().findViewById(R.id.tv_is_follow).performClick();
        // A new account's following list holds exactly one entry only once the follow has reached
        // the back end.
        HomeSession.waitFor("followed at the back end", () -> HomeSession.call("GET", "follow/following?page=1&page_size=20", token, null).getAsJsonArray("data").size() == 1);
        screen.get().findViewById(R.id.iv_scoring_star_5st).performClick();
        screen.get().findViewById(R.id.tv_scoring_submit).performClick();
        HomeSession.waitFor("submitted", () -> screen.get().isFinishing());
    }

    @Test
    public void followingTheAnchorIsKept() {
        openAfterCall();
        screen.get().findViewById(R.id.tv_is_follow).performClick();
        // The button text switching to the followed string is the visible sign that the follow
        // took.
        HomeSession.waitFor("followed", () -> HomeSession.shows(screen.get().getWindow().getDecorView(), screen.get().getString(R.string.followed)));
        // Contrast is checked again because the followed state may draw different colours.
        assertTrue(Taps.contrast(screen.get().findViewById(R.id.tv_is_follow)) >= 3);
        assertEquals(1001, HomeSession.call("GET", "follow/following?page=1&page_size=20", token, null).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt());
    }

    @Test
    public void reportAndBlockPutsTheAnchorOnTheBlockedList() {
        openAfterCall();
        // Taps.colour throws when a view has no image or background, so these calls assert that
        // the back and report icons draw something; their return values are not needed.
        Taps.colour(screen.get().findViewById(R.id.back));
        Taps.colour(screen.get().findViewById(R.id.iv_scoring_report));
        screen.get().findViewById(R.id.iv_scoring_report).performClick();
        // The same drawing check applies to the report dialog's close button.
        Taps.colour(ShadowDialog.getLatestDialog().findViewById(R.id.btn_close));
        assertEquals("Block", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.bt_report_block)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_report_block).performClick();
        // For a fresh account, one blacklist entry shows that the block reached the back end.
        HomeSession.waitFor("blocked", () -> HomeSession.call("GET", "follow/blacklist", token, null).getAsJsonArray("data").size() == 1);
    }

    @Test
    public void withoutASessionFollowingOffersSignIn() {
        openAfterCall();
        // The stored token is removed after the screen is open, so the follow tap runs without a
        // session and must offer sign-in.
        SPStaticUtils.remove("user_token");
        screen.get().findViewById(R.id.tv_is_follow).performClick();
        // Both null and showing are checked because no dialog may exist yet while waiting.
        HomeSession.waitFor("sign-in offer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // the dialog's window is transparent: "Sign in" reads against the layout's own panel
        assertTrue(Taps.contrast((TextView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.rl_go_to_login)).getChildAt(0)) >= 3);
    }
}
