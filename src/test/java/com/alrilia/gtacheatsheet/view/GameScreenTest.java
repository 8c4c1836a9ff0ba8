/*
 * Runs the same tests on each of the six game screens. Each screen is described by its class, a
 * function returning its navigation listener, a setter for its category field (null for
 * GTA3Activity), a search query, and a flat array of item id, description list and code list
 * triples. Before each test the shared CheatData lists are copied and the screen is started with
 * standard output captured; after each test the lists are compared with the copies. rowsOf builds
 * the expected rows from the lists, and rows reads what the RecyclerView shows.
 */
package com.alrilia.gtacheatsheet.view;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.BottomNavigationView.OnNavigationItemSelectedListener;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.SearchView;
import android.widget.TextView;

import com.alrilia.gtacheatsheet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import app.grid.CheatData;

import static app.grid.CheatData.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * What each game screen does, run on the real activity, layout and listeners: its starting list,
 * search, bottom navigation, the search box tap, share and the ad listener.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class GameScreenTest {

    /** One screen: its class, how to reach its listener and category, a query, and its items. */
    @Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // Each screen's first triple must name the item selected at start, because the opening
        // test compares it with the first menu item and its lists.
        return Arrays.asList(
                screen(GTA5Activity.class, a -> ((GTA5Activity) a).navigationListener,
                        (a, c) -> ((GTA5Activity) a).category = c, "Spawn",
                        R.id.ps4, descriptionList2, buttonCodeList1, R.id.ps3, descriptionList3, buttonCodeList2,
                        R.id.xbox360, shortDescriptionList1, controllerCodeList1,
                        R.id.xboxone, shortDescriptionList2, controllerCodeList2, R.id.pc, descriptionList1, codeList1),
                screen(GTA4Activity.class, a -> ((GTA4Activity) a).navigationListener,
                        (a, c) -> ((GTA4Activity) a).category = c, "health",
                        R.id.ps3, phoneEffectList, phoneNumberList, R.id.xbox, phoneEffectList, phoneNumberList,
                        R.id.pc, phoneEffectList, phoneNumberList),
                screen(GTA3Activity.class, a -> ((GTA3Activity) a).navListener, null, "weather",
                        R.id.pc, pcCheatDescriptionList, pcCodeList1Alt),
                screen(ViceCityActivity.class, a -> ((ViceCityActivity) a).navListener,
                        (a, c) -> ((ViceCityActivity) a).queryMode = c, "suicide",
                        R.id.ps2, ps2DescriptionList, ps2ButtonCodeList, R.id.pc, cheatEffectList, pcCodeList2,
                        R.id.ps4, shortDescriptionList3, buttonCodeList3),
                screen(ChinaTownActivity.class, a -> ((ChinaTownActivity) a).navListener,
                        (a, c) -> ((ChinaTownActivity) a).category = c, "weather",
                        R.id.psvita, shortDescriptionList4, buttonCodeList4, R.id.ds, shortDescriptionList5, buttonCodeList5,
                        R.id.android, cheatDescriptionList6, pcCodeList5, R.id.ios, cheatDescriptionList6, pcCodeList5),
                screen(SanAndreasActivity.class, a -> ((SanAndreasActivity) a).navigationListener,
                        (a, c) -> ((SanAndreasActivity) a).category = c, "health",
                        R.id.ps2, cheatTitleList, ps2ButtonCodeList2, R.id.xbox, xboxDescriptionList, xboxButtonCodeList,
                        R.id.pc, cheatLabelList, pcCodeList3, R.id.android, pcDescriptionList2, pcCodeList4));
    }

    private static Object[] screen(Class<? extends Activity> type, Function<Activity, OnNavigationItemSelectedListener> nav,
                                   BiConsumer<Activity, Integer> setCategory, String query, Object... items) {
        // The simple name comes first so the {0} name pattern labels each run; the constructor
        // does not use it.
        return new Object[]{type.getSimpleName(), type, nav, setCategory, query, items};
    }

    private final Class<? extends Activity> type;
    private final Function<Activity, OnNavigationItemSelectedListener> nav;
    private final BiConsumer<Activity, Integer> setCategory;
    private final String query;
    /**
     * Index item holds a navigation id, and item + 1 and item + 2 hold its description and code
     * lists.
     */
    private final Object[] items;
    private Activity activity;
    private SearchView searchView;
    private String printed;
    /**
     * Snapshots of every description and code list, in triple order, taken before the screen
     * starts.
     */
    private final List<List<String>> copies = new ArrayList<>();

    public GameScreenTest(String name, Class<? extends Activity> type, Function<Activity, OnNavigationItemSelectedListener> nav,
                          BiConsumer<Activity, Integer> setCategory, String query, Object[] items) {
        this.type = type;
        this.nav = nav;
        this.setCategory = setCategory;
        this.query = query;
        this.items = items;
    }

    @Before
    @SuppressWarnings("unchecked")
    public void start() {
        // Starting at 1 and stepping by 3 reaches each triple's description list, with its code
        // list right after.
        for (int i = 1; i < items.length; i += 3) {
            copies.add(new ArrayList<>((List<String>) items[i]));
            copies.add(new ArrayList<>((List<String>) items[i + 1]));
        }
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Output is captured only while the activity starts and is restored in finally, so printed
        // holds only startup output.
        System.setOut(new PrintStream(bytes, true));
        try {
            activity = Robolectric.buildActivity(type).setup().get();
            ShadowLooper.idleMainLooper();
        } finally {
            System.setOut(out);
        }
        printed = bytes.toString();
        searchView = activity.findViewById(R.id.searchViewQuery);
    }

    /** The adapter only reads CheatData's shared lists. */
    @After
    public void cheatDataListsUnchanged() {
        // copy walks the snapshots in the order start added them, two per triple, so each list
        // meets its own snapshot.
        for (int i = 1, copy = 0; i < items.length; i += 3) {
            assertEquals(copies.get(copy++), items[i]);
            assertEquals(copies.get(copy++), items[i + 1]);
        }
    }

    @Test
    public void opensOnTheFirstPlatformListWithEachCode() {
        assertNotNull(activity.findViewById(R.id.toolbar));
        assertNotNull(activity.findViewById(R.id.imageViewSearchMenu));
        assertNotNull(activity.findViewById(R.id.adView));
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        assertEquals(items[0], navigation.getMenu().getItem(0).getItemId());
        assertEquals(rowsOf(0, ""), rows());
    }

    @Test
    public void searchFiltersCaseInsensitivelyAndEmptyQueryRestores() {
        // Upper-casing the query requires a case-insensitive match, since rowsOf lowercases both
        // sides.
        searchView.setQuery(query.toUpperCase(), false);
        List<String> shown = rows();
        assertFalse(shown.isEmpty());
        assertEquals(rowsOf(0, query), shown);

        // Every string contains the empty string, so an empty query must bring back the full list.
        searchView.setQuery("", false);
        assertEquals(rowsOf(0, ""), rows());
    }

    @Test
    public void bottomNavigationSwitchesListAndCategory() {
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        // Walks the triples from last to first, so on screens with several items the first
        // selection moves away from the one selected at start.
        for (int item = items.length - 3; item >= 0; item -= 3) {
            // A query is set before each switch so the checks below can see whether the switch
            // cleared it.
            searchView.setQuery("zz", false);
            navigation.setSelectedItemId((Integer) items[item]);
            if (type != GTA3Activity.class) { // GTA3's single item keeps the search as it is
                assertEquals("", searchView.getQuery().toString());
                assertTrue(searchView.isIconified());
            }
            assertEquals(rowsOf(item, ""), rows());
            // The category set by the item picks the list a search filters.
            searchView.setQuery(query, false);
            assertEquals(rowsOf(item, query), rows());
        }
    }

    @Test
    public void unknownNavigationItemAndOutOfRangeCategoryLeaveTheList() {
        List<String> before = rows();
        // No navigation listener has a case for R.id.share, so it must return false and leave the
        // rows unchanged.
        assertFalse(nav.apply(activity).onNavigationItemSelected(new RoboMenuItem(R.id.share)));
        assertEquals(before, rows());
        if (setCategory != null) {
            // Category 0 is none of the values the navigation listeners set, which start at 1. The
            // query change must still return true and change nothing.
            setCategory.accept(activity, 0);
            // The activity is itself the query listener, so this calls its filter directly rather
            // than through the SearchView.
            assertTrue(((SearchView.OnQueryTextListener) activity).onQueryTextChange(query));
            assertEquals(before, rows());
        }
    }

    @Test
    public void tappingTheSearchBoxExpandsIt() {
        // The search view starts collapsed to its icon, and the click listener must expand it.
        assertTrue(searchView.isIconified());
        searchView.performClick();
        assertFalse(searchView.isIconified());
    }

    @Test
    public void menuButtonSharesTheAppAndIgnoresOtherItems() {
        activity.findViewById(R.id.imageViewSearchMenu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        assertEquals(1, menu.size());
        assertEquals("Share", menu.getItem(0).getTitle().toString());
        PopupMenu.OnMenuItemClickListener listener = shadowOf(popup).getOnMenuItemClickListener();

        // Any id other than share, here R.id.pc, must be refused without starting an activity.
        assertFalse(listener.onMenuItemClick(new RoboMenuItem(R.id.pc)));
        assertNull(shadowOf(activity).getNextStartedActivity());

        assertTrue(listener.onMenuItemClick(menu.findItem(R.id.share)));
        // The chooser carries the ACTION_SEND intent in EXTRA_INTENT, so type and text are read
        // from that inner intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(CheatData.appDescription + CheatData.websiteUrl, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void adListenerPrintsTheFailedLoadOnce() {
        // Because printed holds only startup output, exact equality requires one failed-load
        // callback with code 2 and no other printed callback.
        assertEquals("onAdFailedLoad error2" + System.lineSeparator(), printed);
    }

    /** The rows of item's lists whose description holds the query, each with the code at its index. */
    @SuppressWarnings("unchecked")
    private List<String> rowsOf(int item, String query) {
        // Keeps each description that contains the query in any case, paired with the code at its
        // own index; a repeated description stays a separate row.
        List<String> descriptions = (List<String>) items[item + 1];
        List<String> codes = (List<String>) items[item + 2];
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < descriptions.size(); i++) {
            if (descriptions.get(i).toLowerCase().contains(query.toLowerCase())) {
                rows.add(descriptions.get(i) + " = " + codes.get(i));
            }
        }
        return rows;
    }

    /** The rows the screen shows, each as its description and code. */
    private List<String> rows() {
        // Idling first lets the RecyclerView lay out after an adapter change. Only attached
        // children are read, so this sees just the rows that were laid out.
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.recycleView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.description)).getText() + " = "
                    + ((TextView) row.findViewById(R.id.code)).getText());
        }
        return rows;
    }
}
