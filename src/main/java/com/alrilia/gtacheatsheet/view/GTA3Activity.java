/*
 * Builds a screen with a banner ad, a restyled search box, a bottom bar with 28dp icons and a
 * divided list filled from CheatData.pcCheatDescriptionList paired with pcCodeList1Alt. onCreate
 * must run first, since it stores the views and adapter in public fields that the static helpers
 * and listener objects reach through this instance. Every edit of the search text runs
 * onQueryTextChange, which always filters the same description list and replaces the adapter's
 * data.
 */
package com.alrilia.gtacheatsheet.view;

import android.support.v4.content.res.ResourcesCompat;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.SearchView;
import android.widget.TextView;

import app.grid.CheatData;
import app.handlers.GTA3AdListener;
import app.handlers.GTA3NavListener;
import app.handlers.GTA3SearchClickListener;
import app.handlers.GTA3ShareListener;

import com.alrilia.gtacheatsheet.R;
import com.alrilia.gtacheatsheet.model.RecyclerAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.util.ViewIdHelper;
import modules.startup.init.InitStatusListener;

import java.util.ArrayList;

public class GTA3Activity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    public RecyclerView recyclerView;
    public RecyclerAdapter adapter;
    public Context context;
    public AdView adView;
    public LinearLayoutManager layoutManager;
    public SearchView querySearchView;
    public SearchView searchView;

    /**
     * Built with this instance when the activity object is created, and attached to the bottom bar
     * later in onCreate.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navListener = new GTA3NavListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MobileAds.init(this, new InitStatusListener());
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        FirebaseAnalytics.getInstance(this);

        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_gta3);
        context = this;
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new GTA3AdListener(this));

        querySearchView = findViewById(R.id.searchViewQuery);
        // Registers this activity so onQueryTextChange runs on every edit of the query text.
        querySearchView.setOnQueryTextListener(this);
        //Magnifying glass button in the search view
        int magId = getResources().getIdentifier("android:id/search_button", null, null);
        // If the framework search_button id is not found, setImageResource fails on the next line.
        ImageView searchButton = querySearchView.findViewById(magId);
        searchButton.setImageResource(R.mipmap.search);

        querySearchView.setOnClickListener(new GTA3SearchClickListener(this));

        //Close button
        int closeBtnId = ViewIdHelper.getIdentifier(querySearchView, "android:id/search_close_btn", null, null);
        ImageView closeButton = querySearchView.findViewById(closeBtnId);
        closeButton.setImageResource(R.mipmap.close);

        BottomNavigationView navigation = findViewById(R.id.navigation);

        //setting style dynamically here
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigation.getChildAt(0);

        // Resizes each bottom bar icon to 28dp square; at density 2.0 that is 56 px, and the int
        // cast drops any fraction.
        for (int i = 0; i < menuView.getChildCount(); i++) {
            final View iconView = menuView.getChildAt(i).findViewById(R.id.icon);

            final ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
            final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, displayMetrics);
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, displayMetrics);
            iconView.setLayoutParams(layoutParams);
        }

        navigation.setOnNavigationItemSelectedListener(navListener);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        // Finds the same view as querySearchView, since both use R.id.searchViewQuery.
        searchView = findViewById(R.id.searchViewQuery);

        int textId = ViewIdHelper.getIdentifier(searchView, "android:id/search_src_text", null, null);
        // Getting the 'search_src_text' -> Change its text color and hint color

        TextView searchText = searchView.findViewById(textId);
        searchText.setTextColor(Color.BLACK);
        searchText.setHintTextColor(Color.GRAY);

        // Same text view as searchText; these colors are set last, so they are the ones shown.
        EditText text = searchView.findViewById(textId);
        text.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
        text.setHintTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimaryDark, null));

        //Change the searchview icon
        int id = ViewIdHelper.getIdentifier(searchView, "android:id/search_mag_icon", null, null);
        ImageView img = searchView.findViewById(id);

        img.setVisibility(View.GONE);

        //Shifting position of magnifier icon to end of searchview
        ViewGroup mParent = (ViewGroup) img.getParent();
        // Removing and re-adding the icon moves it to the end of its parent; with zero max width
        // and no drawable it takes no visible space.
        mParent.removeView(img);
        mParent.addView(img);
        img.setAdjustViewBounds(true);
        img.setMaxWidth(0);
        img.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        //search icon set to null
        img.setImageDrawable(null);

        recyclerView = findViewById(R.id.recycleView);
        // Declares that adapter updates do not change the list's own size, so the RecyclerView can
        // skip re-measuring itself.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
        Drawable mDivider = context.getResources().getDrawable(R.drawable.divider);
        dividerItemDecoration.setDrawable(mDivider);
        recyclerView.addItemDecoration(dividerItemDecoration);

        // The list starts with every description; later updates from onQueryTextChange pass
        // descriptions only.
        adapter = new RecyclerAdapter(context, 0,0,CheatData.pcCheatDescriptionList, CheatData.pcCodeList1Alt);
        recyclerView.setAdapter(adapter);

        // Turns off nested scrolling, so the list does not pass its scroll events to a scrolling
        // parent.
        recyclerView . setNestedScrollingEnabled(false);

    }

    public static Context getContext(GTA3Activity activity) {
        return activity.context;
    }

    public static RecyclerAdapter setAdapter(GTA3Activity activity, RecyclerAdapter adapter) {
        // Replaces the field only; the RecyclerView keeps whatever adapter was set on it, while
        // onQueryTextChange will update this new one.
        activity.adapter = adapter;
        return adapter;
    }

    public static RecyclerView getRecyclerView(GTA3Activity activity) {
        return activity.recyclerView;
    }

    public static RecyclerAdapter getAdapter(GTA3Activity activity) {
        return activity.adapter;
    }

    public static SearchView getQuerySearchView(GTA3Activity activity) {
        return activity.querySearchView;
    }

    @Override
    public boolean onQueryTextChange(String s) {

        //find all items that match the search query
        String filterPattern = s.toLowerCase();

        final ArrayList<String> mFilteredList = new ArrayList<>();
        for (String item : CheatData.pcCheatDescriptionList) {
            if (item.toLowerCase().contains(filterPattern)) {
                mFilteredList.add(item);
            }
        }
        // Passes the filtered descriptions with the same two zeros given to the constructor in
        // onCreate.
        adapter.updateData(mFilteredList, 0, 0);

        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submission to the SearchView's default handling, since filtering
        // already happens as the text changes.
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps the toolbar from showing an options menu; menu_main appears only
        // through PopupShowMenu.
        return false;
    }

    public void PopupShowMenu(View v) {
        // Opens menu_main in a popup anchored to the given view; item clicks go to a
        // GTA3ShareListener built with this activity.
        PopupMenu pm = new PopupMenu(context, v);
        MenuInflater inflater = pm.getMenuInflater();
        inflater.inflate(R.menu.menu_main, pm.getMenu());
        //popupmenu's ItemClickListener
        pm.show();

        pm.setOnMenuItemClickListener(new GTA3ShareListener(this));
    }
}
