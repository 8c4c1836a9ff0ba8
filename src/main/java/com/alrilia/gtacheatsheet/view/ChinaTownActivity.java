/*
 * Builds a screen with a banner ad, a restyled search box, a bottom navigation bar and a divided
 * vertical list of cheats. The list starts with CheatData.shortDescriptionList4 paired with
 * buttonCodeList4. onCreate wires every view and stores it in a public field, and the static
 * helpers take the activity as an argument to read or replace those fields, so they return null
 * views until onCreate has run. Each edit of the search text calls onQueryTextChange, which picks
 * a description list from the current category, narrows it with filterByQuery and pushes the
 * result into the shared adapter. Navigation, ad, search-click and menu-click events go to
 * separate listener objects that are given this activity.
 */
package com.alrilia.gtacheatsheet.view;

import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.design.internal.BottomNavigationMenuView;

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
import app.handlers.ChinaTownAdListener;
import app.handlers.ChinaTownNavListener;
import app.handlers.ChinaTownSearchClickListener;
import app.handlers.ChinaTownShareListener;

import com.alrilia.gtacheatsheet.R;
import com.alrilia.gtacheatsheet.model.RecyclerAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.util.ViewIdHelper;
import modules.startup.init.InitStatusListener;

import java.util.ArrayList;

public class ChinaTownActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    public RecyclerView recyclerView;
    public RecyclerAdapter adapter;
    public Context context;
    public AdView adView;
    /**
     * Only values 1 through 4 pick a list; any other value makes onQueryTextChange return without
     * touching the adapter.
     */
    public int category=1; // selects the cheat list searched by onQueryTextChange
    public LinearLayoutManager layoutManager;
    public SearchView querySearchView;
    public SearchView searchView;

    /**
     * Created with this instance when the activity object is constructed, before onCreate, and
     * attached to the bottom bar in onCreate.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navListener = new ChinaTownNavListener(this);

    // Clears the query and collapses the search view
    public static void clearSearch(ChinaTownActivity activity) {
        // Needs onCreate to have set querySearchView. The emptied text reaches onQueryTextChange,
        // and an empty pattern matches every item, so the full list for the current category is
        // shown again.
        activity.querySearchView.setQuery("", false);
        activity.querySearchView.setIconified(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MobileAds.init(this, new InitStatusListener());
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        FirebaseAnalytics.getInstance(this);

        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_china_town);
        context = this;
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);



        adView.setAdListener(new ChinaTownAdListener(this));


        querySearchView = findViewById(R.id.searchViewQuery);
        // Registers this activity so onQueryTextChange runs on every edit of the query text.
        querySearchView.setOnQueryTextListener(this);
            //Magnifying glass button in the search view
            int magId = getResources().getIdentifier("android:id/search_button", null, null);
            // The platform SearchView's child is found by its framework id name. If that id is not
            // found, setImageResource fails here.
            ImageView searchButton = querySearchView.findViewById(magId);
            searchButton.setImageResource(R.mipmap.search);

        querySearchView.setOnClickListener(new ChinaTownSearchClickListener(this));

            //Close button
            int closeBtnId = ViewIdHelper.getIdentifier(querySearchView, "android:id/search_close_btn", null, null);
             ImageView closeButton = querySearchView.findViewById(closeBtnId);
            closeButton.setImageResource(R.mipmap.close);

        BottomNavigationView navigation = findViewById(R.id.navigation);

        //setting style dynamically here
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigation.getChildAt(0);

        // Resizes each item's icon in the bottom bar to 28dp square; applyDimension converts dp to
        // pixels by screen density, e.g. 28dp at density 2.0 gives 56 px, and the int cast drops
        // any fraction.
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

        // Looks up the same text view again; these colors are set after the ones above, so primary
        // and primary-dark are what the text and hint end up showing.
        EditText text = searchView.findViewById(textId);
        text.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
        text.setHintTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimaryDark, null));

        //Change the searchview icon
        int id = ViewIdHelper.getIdentifier(searchView, "android:id/search_mag_icon", null, null);
        ImageView img = searchView.findViewById(id);

        img.setVisibility(View.GONE);

        //Shifting position of magnifier icon to end of searchview
        ViewGroup mParent = (ViewGroup) img.getParent();
        // Removing and re-adding the icon moves it to the last position among its parent's
        // children; with zero max width and no drawable it then takes no visible space.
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
        // skip re-measuring itself when data changes.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
        Drawable mDivider = context.getResources().getDrawable(R.drawable.divider);
        // Replaces the decoration's default divider with R.drawable.divider between rows.
        dividerItemDecoration.setDrawable(mDivider);
        recyclerView.addItemDecoration(dividerItemDecoration);

        // The adapter starts with the full category-1 list, which matches the default value of
        // category.
        adapter = new RecyclerAdapter(context, 0,0,CheatData.shortDescriptionList4, CheatData.buttonCodeList4);
        recyclerView.setAdapter(adapter);


        // Turns off nested scrolling, so the list does not pass its scroll events to a scrolling
        // parent.
        recyclerView . setNestedScrollingEnabled(false);

    }

    public static int setCategory(ChinaTownActivity activity, int category) {
        // Stores the category used by the next onQueryTextChange and returns the same value; the
        // list on screen is not refiltered until the query text changes.
        activity.category = category;
        return category;
    }

    public static Context getContext(ChinaTownActivity activity) {
        return activity.context;
    }

    public static RecyclerAdapter setAdapter(ChinaTownActivity activity, RecyclerAdapter adapter) {
        // Replaces the field only; the RecyclerView keeps whatever adapter was set on it, while
        // onQueryTextChange will update this new one.
        activity.adapter = adapter;
        return adapter;
    }

    public static RecyclerView getRecyclerView(ChinaTownActivity activity) {
        return activity.recyclerView;
    }

    public static RecyclerAdapter getAdapter(ChinaTownActivity activity) {
        return activity.adapter;
    }

    public static SearchView getQuerySearchView(ChinaTownActivity activity) {
        return activity.querySearchView;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps the toolbar from showing an options menu; menu_main is shown only
        // through PopupShowMenu.
        return false;
    }

    public void PopupShowMenu(View v) {
        // Opens menu_main in a popup anchored to the given view; item clicks go to a
        // ChinaTownShareListener built with this activity.
        PopupMenu pm = new PopupMenu(context, v);
        MenuInflater inflater = pm.getMenuInflater();
        inflater.inflate(R.menu.menu_main, pm.getMenu());
        //popupmenu's ItemClickListener
        pm.show();

        pm.setOnMenuItemClickListener(new ChinaTownShareListener(this));
    }



@Override
public boolean onQueryTextSubmit(String s) {
    // Returning false leaves submission to the SearchView's default handling, since filtering
    // already happens as the text changes.
    return false;
}

    @Override
    public boolean onQueryTextChange(String s) {

    ArrayList<String> description;

        // Categories 3 and 4 share cheatDescriptionList6; any other category returns true without
        // updating the adapter, so the list keeps its last contents.
        if(category == 1){
            description = CheatData.shortDescriptionList4;
        }
        else if(category == 2){
            description = CheatData.shortDescriptionList5;
        }

        else if(category == 3 || category == 4){
            description = CheatData.cheatDescriptionList6;
        }

        else{
            return true;
        }

        ArrayList<String> mFilteredList = filterByQuery(description, s);

        //refreshing recyclerview with the filtered list
        adapter.updateData(mFilteredList,0,0);

    return true;

    }

    //find all items that match search query passed to the method
    public final ArrayList<String> filterByQuery(ArrayList<String> description , String query) {
        // Case-insensitive substring match that keeps list order, e.g. query "Ar" becomes "ar" and
        // keeps "Car" and "ARMOR" but not "Tank". An empty query keeps every item, since every
        // string contains the empty string. Neither the query nor any item may be null, or
        // toLowerCase throws.
        String filterPattern = query.toLowerCase();

        final ArrayList<String> filteredList = new ArrayList<>();
        for (String item : description) {
            if (item.toLowerCase().contains(filterPattern)) {
                filteredList.add(item);
            }
        }

        return filteredList;
    }
}
