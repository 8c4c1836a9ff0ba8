/*
 * Starts the dashboard with a main intent carrying the extra from=push and captures standard
 * output only during startup. It checks the toolbar, the six tiles in order, the notification
 * channel, the logged extra, the ad view and the one printed ad line. The remaining tests click
 * tiles and compare the started activity, and read grid offsets for two and three columns.
 */
package com.alrilia.gtacheatsheet.view;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.alrilia.gtacheatsheet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard as the launcher starts it: its grid, channel, log, ad and tile taps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DashboardActivityTest {

    private DashboardActivity activity;
    private RecyclerView grid;
    private String printed;

    @Before
    public void start() {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Only startup output is buffered, and the finally restores System.out even if startup
        // throws.
        System.setOut(new PrintStream(bytes, true));
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("from", "push");
            activity = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
            ShadowLooper.idleMainLooper();
        } finally {
            System.setOut(out);
        }
        printed = bytes.toString();
        grid = activity.findViewById(R.id.gta_version_name);
    }

    @Test
    public void startShowsSixTilesInOrderWithChannelLogAndAd() {
        Toolbar toolbar = activity.findViewById(R.id.my_toolbar);
        assertEquals("GTA Cheat Sheet", toolbar.getTitle().toString());
        assertNotNull(activity.getSupportActionBar());
        assertTrue(grid.getItemDecorationAt(0) instanceof DashboardActivity.GridSpacingDecoration);
        int[] tiles = {R.drawable.gta5, R.drawable.gta4, R.drawable.gta3,
                R.drawable.vicecity, R.drawable.chinatown, R.drawable.san_andreas};
        assertEquals(tiles.length, grid.getChildCount());
        for (int i = 0; i < tiles.length; i++) {
            View image = grid.getChildAt(i).findViewById(R.id.img_gta);
            assertEquals(tiles[i], shadowOf(image.getBackground()).getCreatedFromResId());
        }

        NotificationChannel channel = activity.getSystemService(NotificationManager.class)
                .getNotificationChannel(activity.getString(R.string.default_notification_channel_id));
        assertEquals(activity.getString(R.string.default_notification_channel_name), channel.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());

        // The intent extra must appear in the log as a key and value pair.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("Key: from Value: push")));
        assertNotNull(activity.findViewById(R.id.adView));
        // Exact equality means startup printed this one line and nothing else.
        assertEquals("onAdFailedLoad error2" + System.lineSeparator(), printed);
    }

    @Test
    public void tappingEachTileOpensItsGameAndOtherPositionsNothing() {
        Class<?>[] games = {GTA5Activity.class, GTA4Activity.class, GTA3Activity.class,
                ViceCityActivity.class, ChinaTownActivity.class, SanAndreasActivity.class};
        for (int i = 0; i < games.length; i++) {
            grid.getChildAt(i).performClick();
            assertEquals(games[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Position 6 is one past the last tile, so no activity may start.
        activity.onItemClick(grid.getChildAt(0), games.length);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void gridSpacingSplitsColumnsWithAndWithoutEdges() {
        RecyclerView.ItemDecoration withEdge = grid.getItemDecorationAt(0);
        // The expected values fit left = 10 - column*10/2 and right = (column+1)*10/2 for two
        // columns with spacing 10. Column 0 gets 10 and 5, column 1 gets 5 and 10, and only the
        // first row gets a top of 10.
        assertEquals(new Rect(10, 10, 5, 10), offsets(withEdge, 0));
        assertEquals(new Rect(5, 10, 10, 10), offsets(withEdge, 1));
        assertEquals(new Rect(10, 0, 5, 10), offsets(withEdge, 2));

        RecyclerView.ItemDecoration noEdge = activity.new GridSpacingDecoration(2, 10, false);
        // Without edges the outer sides get 0 and the inner sides 5, and a top of 10 goes only to
        // rows after the first, as with position 2.
        assertEquals(new Rect(0, 0, 5, 0), offsets(noEdge, 0));
        assertEquals(new Rect(5, 0, 0, 0), offsets(noEdge, 1));
        assertEquals(new Rect(0, 10, 5, 0), offsets(noEdge, 2));
    }

    @Test
    @Config(qualifiers = "w600dp-h891dp")
    public void gridSpacingFollowsTheColumnCountOnWideScreens() {
        RecyclerView.ItemDecoration withEdge = grid.getItemDecorationAt(0);
        // Position 3 starting a new row means three columns here. 10/3 truncates to 3, giving
        // rights 3, 6 and 10 and lefts 10, 7 and 4.
        assertEquals(new Rect(10, 10, 3, 10), offsets(withEdge, 0));
        assertEquals(new Rect(7, 10, 6, 10), offsets(withEdge, 1));
        assertEquals(new Rect(4, 10, 10, 10), offsets(withEdge, 2));
        assertEquals(new Rect(10, 0, 3, 10), offsets(withEdge, 3));
    }

    private Rect offsets(RecyclerView.ItemDecoration decoration, int position) {
        Rect rect = new Rect();
        // The offsets are computed for the child already laid out at that position, with a null
        // state.
        decoration.getItemOffsets(rect, grid.getChildAt(position), grid, null);
        return rect;
    }
}
