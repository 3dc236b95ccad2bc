/*
 * Checks the Plaza tab in Home. The language chips come from the back end, and the anchor list
 * follows the selected chip. A refresh keeps that filter, and tapping an anchor starts the detail
 * screen with the anchor's nickname. The home field and its cleanup come from HomeTestBase. Lists
 * are read from their adapters' data rather than from views, so items scrolled off screen still
 * count.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.Anchors;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoChatCountryEntity;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.PlazaFragment;
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.RecyclerArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Plaza tab, anchors by the languages they speak. */
@RunWith(RobolectricTestRunner.class)
public class PlazaTabTest extends HomeTestBase {
    @Test
    public void languagesFilterTheAnchorsAndATapOpensTheDetailCard() {
        HomeSession.signInNewUser();
        home = HomeSession.openHome();
        Fragment plaza = HomeSession.tab(home.get(), R.id.nav_plaza);
        RecyclerView languages = plaza.getView().findViewById(R.id.recyclerView_country);
        RecyclerView anchors = plaza.getView().findViewById(R.id.recyclerView);

        HomeSession.waitFor("languages", () -> HomeSession.shows(languages, "Español"));
        HomeSession.waitFor("anchors speaking the first language", () -> names(anchors).equals(List.of("Lina")));
        // a pull-to-refresh keeps the first language's filter
        Object before = items(anchors).get(0);
        ((PlazaFragment) plaza).onRefresh();
        // Waits for either an empty list or a different first object. Equal names alone would also
        // match the old data still in the adapter.
        HomeSession.waitFor("the refreshed anchors", () -> items(anchors).isEmpty() || items(anchors).get(0) != before);
        assertEquals(List.of("Lina"), names(anchors));
        assertTrue(HomeSession.shows(anchors, "Online"));
        assertEquals("Nothing here yet", ((android.widget.TextView) plaza.getView().findViewById(R.id.txtEmpty)).getText().toString());

        // one chip per language anchors speak
        List<String> chips = items(languages).stream().map(c -> ((VideoChatCountryEntity) c).getCountry()).collect(Collectors.toList());
        assertEquals(List.of("Español", "العربية", "हिन्दी", "Português"), chips);
        // Scrolls the second chip into view, and the wait confirms it is shown before it is
        // tapped.
        languages.scrollToPosition(1);
        HomeSession.waitFor("the next language", () -> HomeSession.shows(languages, "العربية"));
        HomeSession.tapItem(languages, 1);
        HomeSession.waitFor("anchors speaking Arabic", () -> names(anchors).equals(List.of("Amira")));

        HomeSession.tapItem(anchors, 0);
        assertEquals("Amira", HomeSession.started(AnchorDetailActivity.class).getStringExtra("nick_name"));
    }

    private static List<?> items(RecyclerView list) {
        // An adapter that is not yet set reads as an empty list, so waits can poll before the
        // first load finishes.
        return list.getAdapter() == null ? List.of() : ((RecyclerArrayAdapter<?>) list.getAdapter()).getAllData();
    }

    private static List<String> names(RecyclerView anchors) {
        // Each item is cast to Anchors, so the anchor list's adapter must hold only that type.
        return items(anchors).stream().map(a -> ((Anchors) a).getNick_name()).collect(Collectors.toList());
    }
}
