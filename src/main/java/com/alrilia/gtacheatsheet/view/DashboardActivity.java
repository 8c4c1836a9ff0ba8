/*
 * Shows a grid of six game images and opens the matching cheat screen when one is tapped. onCreate
 * sizes the grid from screen width, adds even spacing through GridSpacingDecoration and registers
 * this activity as the adapter's click listener. It also loads a banner ad, creates a notification
 * channel on Android 8.0 and later, and logs any launch extras. onItemClick maps the tapped
 * position to an activity, so the order of the images array and the switch cases must stay in
 * step.
 */
package com.alrilia.gtacheatsheet.view;

import android.support.v7.app.AppCompatActivity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import app.grid.GridAdapter;
import app.handlers.DashboardAdListener;

import com.alrilia.gtacheatsheet.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class DashboardActivity extends AppCompatActivity implements GridAdapter.OnItemClickListener{
    public Intent intent;
    public RecyclerView recyclerView;

    /**
     * Splits the spacing across columns so every item gets the same total horizontal offset and
     * the gap between neighbours equals spacing.
     */
    public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

        public int spanCount;
        public int spacing;
        public boolean includeEdge;

        public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With spanCount 3 and spacing 30, columns get left/right 30/10, 20/20 and 10/30:
                // outer edges 30, inner gaps 10+20=30. Without edges the else branch gives 0/20,
                // 10/10 and 20/0, leaving the outer edges empty.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets top spacing and every row gets bottom spacing, so
                // vertical gaps also equal spacing.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Without edges, rows after the first get top spacing and nothing goes below, so
                // the grid has no outer margin.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    public Context context;
    public AdView adView;
    public GridAdapter adapter;
    public Integer[] images;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dashboard);

        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);

        context = this;
        adView = findViewById(R.id.adView);

       recyclerView =  findViewById(R.id.gta_version_name);

        images = new Integer[]
                {
                        R.drawable.gta5, R.drawable.gta4, R.drawable.gta3,
                        R.drawable.vicecity, R.drawable.chinatown, R.drawable.san_andreas
                };

        adapter = new GridAdapter(context, images);

        DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
        // Column count is the width in dp divided by 180, rounded down; e.g. 1080 px at density
        // 3.0 is 360 dp, giving 2 columns.
        int dpWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        int size = (dpWidth / 180);

        recyclerView.setLayoutManager(new GridLayoutManager(this, size));
        recyclerView.setAdapter(adapter);

        // Spacing is 10dp rounded to whole pixels, and includeEdge true also pads the grid's outer
        // edges.
        recyclerView.addItemDecoration(new GridSpacingDecoration(size, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics())), true));

        // The adapter calls back onItemClick through this field.
        adapter.clickListener = this;
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);


        adView.setAdListener(new DashboardAdListener(this));

        // NotificationChannel exists only from API 26, so older versions skip this; the channel id
        // and name come from string resources, with low importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId  = getString(R.string.default_notification_channel_id);
            String channelName = getString(R.string.default_notification_channel_name);
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_LOW));
        }

        // Log any extras that came with the launching intent
        if (getIntent().getExtras() != null) {
            // Extras are read again from the intent for each key, and the values are only logged.
            for (String key : getIntent().getExtras().keySet()) {
                Object value = getIntent().getExtras().get(key);
                Log.d("", "Key: " + key + " Value: " + value);
            }
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        // Positions follow the images array order, from 0 for gta5 to 5 for san_andreas. Any other
        // position returns before startActivity, so no screen opens.
        switch (position) {
            case 0:
                intent = new Intent(context, GTA5Activity.class);
                break;

            case 1:
                intent = new Intent(context, GTA4Activity.class);
                break;

            case 2:
                intent = new Intent(context, GTA3Activity.class);
                break;

            case 3:
                intent = new Intent(context, ViceCityActivity.class);
                break;

            case 4:
                intent = new Intent(context, ChinaTownActivity.class);
                break;

            case 5:
                intent = new Intent(context, SanAndreasActivity.class);
                break;

            default:
                //Do nothing
                return;
        }

        startActivity(intent);
    }
}
