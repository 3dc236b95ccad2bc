/*
 * Tests the Messages tab: in these tests its list holds an Official entry at position 0, followed
 * by one row per stored chat. Peer messages are delivered through the RTM client once Home has
 * signed in. The tests wait on the adapter's data or on TextMessageManager, because results arrive
 * from other threads. row lays the list out at a fixed size so view holders exist, messagesTab
 * switches tabs and waits for the list view, and positionOf finds a chat by peer id. One test
 * opens a chat and the Official screen; the other deletes a chat by long press.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.im.agora.AgoraClientHolder;
import com.zenbelia.android.sara.pro.app.rtm.chat.TextMessageManager;
import com.zenbelia.android.sara.pro.mvp.model.entity.Entity;
import com.zenbelia.android.sara.pro.mvp.model.entity.MessageCustomEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.MessageEntity;
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.RecyclerArrayAdapter;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Messages tab of Home with the stored chats and the Official entry. */
@RunWith(RobolectricTestRunner.class)
public class MessagesListTest {
    private ActivityController<HomeActivity> home;
    private ActivityController<OfficialActivity> official;

    @BeforeClass
    public static void backEnd() {
        BackEndRule.start();
    }

    @After
    public void close() {
        // Either controller may be null; the Official screen is closed before Home.
        if (official != null) HomeSession.close(official);
        if (home != null) HomeSession.close(home);
    }

    private static View row(RecyclerView list, int position) {
        // An exact 1080 by 1920 pass makes the list bind view holders for the rows that fit.
        // Without layout, findViewHolderForAdapterPosition returns null and reading itemView
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private RecyclerView messagesTab() {
        HomeSession.tab(home.get(), R.id.nav_messages);
        // The tab's list view exists only once its page has created its views, so the lookup is
        // polled.
        HomeSession.waitFor("the Messages tab", () -> home.get().findViewById(R.id.rec_list_message) != null);
        return home.get().findViewById(R.id.rec_list_message);
    }

    @SuppressWarnings("unchecked")
    private static List<Entity> rows(RecyclerView list) {
        return ((RecyclerArrayAdapter<Entity>) list.getAdapter()).getAllData();
    }

    /**
     * Returns -1 when no chat row has that peer. The Official row is not a MessageEntity, so the
     * search skips it.
     */
    private static int positionOf(List<Entity> rows, int peer) {
        for (int k = 0; k < rows.size(); k++) {
            if (rows.get(k) instanceof MessageEntity && ((MessageEntity) rows.get(k)).getId() == peer) return k;
        }
        return -1;
    }

    @Test
    public void chatsShowTheirPeersOpenTheChatAndTheOfficialList() {
        int me = HomeSession.signInNewUser().get("id").getAsInt();
        home = HomeSession.openHome();
        RecyclerView list = messagesTab();
        // Before any chat exists the list holds only the Official row, showing the back end's 2
        // unread official messages.
        HomeSession.waitFor("the official unread count", () -> rows(list).size() == 1 && ((MessageCustomEntity) rows(list).get(0)).getUnread() == 2);
        HomeSession.waitFor("RTM sign-in", () -> AgoraClientHolder.getInstance().isLoggedIn());
        RtmClient.deliverPeerMessage("00{\"meID\":" + me + ",\"userID\":1001,\"message_info\":\"Hola\",\"message_type\":0}", "1001");
        RtmClient.deliverPeerMessage("021", "1002");
        // Neither delivered message carries a nick name, so the wait also covers the names Lina
        // and Amira filling in. Three rows means the Official row plus the two chats.
        HomeSession.waitFor("the peers' names", () -> {
            List<Entity> rows = rows(list);
            return rows.size() == 3 && positionOf(rows, 1001) > 0 && positionOf(rows, 1002) > 0
                    && "Lina".equals(((MessageEntity) rows.get(positionOf(rows, 1001))).getNick_name())
                    && "Amira".equals(((MessageEntity) rows.get(positionOf(rows, 1002))).getNick_name());
        });

        // the new chat's unread dot shows as a small solid mark
        View dot = row(list, positionOf(rows(list), 1001)).findViewById(R.id.view_message_unread);
        Taps.colour(dot);
        // A width under the full 1080 shows that the dot is a small mark and not stretched across
        // the row.
        assertTrue(dot.isShown() && dot.getHeight() > 0 && dot.getWidth() < 1080);
        row(list, positionOf(rows(list), 1001)).performClick();
        // Clicking a chat row starts TextChatActivity at once, with the peer's id and name as
        // extras.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TextChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1001 Lina", chat.getIntExtra("user_id", 0) + " " + chat.getStringExtra("nick_name"));

        // Row 0 only produces an intent, so the Official screen is built from it by hand to read
        // its list.
        row(list, 0).performClick();
        Intent officialIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OfficialActivity.class.getName(), officialIntent.getComponent().getClassName());
        official = Robolectric.buildActivity(OfficialActivity.class, officialIntent).setup();
        RecyclerView messages = official.get().findViewById(R.id.recyclerView);
        // At least 2 messages, matching the unread count shown on the Official row.
        HomeSession.waitFor("the official messages", () -> messages.getAdapter().getItemCount() >= 2);
        assertTrue(HomeSession.shows(row(messages, 0), "Never share passwords or payment details in chats."));
    }

    @Test
    public void aLongPressDeletesAChat() {
        int me = HomeSession.signInNewUser().get("id").getAsInt();
        home = HomeSession.openHome();
        HomeSession.waitFor("RTM sign-in", () -> AgoraClientHolder.getInstance().isLoggedIn());
        RtmClient.deliverPeerMessage("00{\"meID\":" + me + ",\"userID\":1001,\"message_info\":\"Hola\"}", "1001");
        // The store is checked before the tab opens, so the list reads a chat that is already
        // saved.
        HomeSession.waitFor("the chat stored", () -> TextMessageManager.getInstance().getAllMessages().size() == 1);
        RecyclerView list = messagesTab();
        // Position 1 is the first row after the Official entry.
        HomeSession.waitFor("the chat listed", () -> positionOf(rows(list), 1001) == 1);

        row(list, 1).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        clickText(confirm.getWindow().getDecorView(), "Delete");
        HomeSession.waitFor("the chat deleted", () -> TextMessageManager.getInstance().getAllMessages().isEmpty());
        // After the delete, only the Official row is left.
        assertEquals(1, ((RecyclerArrayAdapter<?>) list.getAdapter()).getCount());
    }

    private static boolean clickText(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            // Climbs to the first clickable ancestor, since the text may sit inside the view that
            // takes the click. When no ancestor is clickable, the topmost view reached is clicked.
            View target = root;
            while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
            // A false result from performClick lets the caller's loop go on to the later views.
            return target.performClick();
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                if (clickText(((android.view.ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
