/*
 * Builds a screen that lists cheat entries from the shared CheatData lists and filters them as the
 * user types. onCreate sets everything up: it inflates the layout, starts ads and analytics,
 * reshapes the search box and bottom navigation icons, and binds an adapter over descriptionList2
 * and buttonCodeList1. Search callbacks and the static accessors depend on the fields that
 * onCreate fills, so they are usable only after it runs. The category field picks one of five
 * lists for each filter pass, and the filtered result replaces the adapter's data.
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

import com.alrilia.gtacheatsheet.R;
import com.alrilia.gtacheatsheet.model.RecyclerAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.grid.CheatData;
import app.handlers.GTA5AdListener;
import app.handlers.GTA5NavListener;
import app.handlers.GTA5SearchClickListener;
import app.handlers.GTA5ShareListener;
import app.util.ViewIdHelper;

import modules.startup.init.InitStatusListener;

import java.util.ArrayList;

public class GTA5Activity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    /**
     * Picks the list to filter, from 1 to 5. The starting value 1 matches descriptionList2, the
     * list the adapter begins with.
     */
    public int category = 1;
    /**
     * Looked up by the same id as searchViewQuery, so both fields hold one widget.
     */
    public SearchView searchView;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public RecyclerAdapter adapter;
    /**
     * Null until onCreate assigns this activity.
     */
    public Context context;
    public AdView adView;
    public SearchView searchViewQuery;

    public GTA5Activity() {
    }

    // Clears the query and collapses the search box
    public static void clearSearch(GTA5Activity activity) {
        // The empty text is set without submitting and still reaches onQueryTextChange, where ""
        // matches every entry, so the current category's full list returns.
        activity.searchViewQuery.setQuery("", false);
        activity.searchViewQuery.setIconified(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Ad set-up happens before setContentView and before the AdView loads its first request.
        MobileAds.init(this, new InitStatusListener());
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        // The result is discarded; calling it is enough to create the shared analytics instance.
        FirebaseAnalytics.getInstance(this);
        setContentView(R.layout.activity_gta5);

        // Set before the divider drawable and the adapter read it below, and later used by
        // PopupShowMenu and getHostContext.
        context = this;
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new GTA5AdListener(this));

        searchViewQuery = findViewById(R.id.searchViewQuery);
        searchViewQuery.setOnQueryTextListener(this);
        // Looks up the framework id by its full "package:type/name" name, since the SearchView's
        // internal button is not in the app's R class.
        int search_icon = getResources().getIdentifier("android:id/search_button", null, null);
        ImageView searchButton = searchViewQuery.findViewById(search_icon);
        searchButton.setImageResource(R.mipmap.search);
        int close_icon = ViewIdHelper.getIdentifier(searchViewQuery, "android:id/search_close_btn", null, null);
        ImageView closeIcon = searchViewQuery.findViewById(close_icon);
        closeIcon.setImageResource(R.mipmap.close);
        searchViewQuery.setOnClickListener(new GTA5SearchClickListener(this));
        BottomNavigationView navigation = findViewById(R.id.navigation);

        // Treats child 0 of the navigation view as the menu view that holds one child per item.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigation.getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            final View iconView = menuView.getChildAt(i).findViewById(R.id.icon);
            final ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
            final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // set your height here
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, displayMetrics);
            // set your width here
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, displayMetrics);
            // 28 dp times the density, truncated to an int, gives the size in pixels: 56 px at
            // density 2.0, 73 px at 2.625. Setting the params again makes the new size take
            // effect.
            iconView.setLayoutParams(layoutParams);
        }
        // This field is already set, because field initialisers run when the activity is
        // constructed, ahead of onCreate.
        navigation.setOnNavigationItemSelectedListener(navigationListener);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // No options menu appears on this toolbar, since onCreateOptionsMenu returns false.
        setSupportActionBar(toolbar);
        searchView = findViewById(R.id.searchViewQuery);

        //Search Query Color Change
        int id = ViewIdHelper.getIdentifier(searchView, "android:id/search_src_text", null, null);
        TextView textView = searchView.findViewById(id);
        textView.setTextColor(Color.BLACK);
        textView.setHintTextColor(Color.GRAY);

        // Same id as the TextView above, so this is the same view, and the colours set here are
        // the ones that remain.
        EditText searchEditText = searchView.findViewById(id);
        searchEditText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
        searchEditText.setHintTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimaryDark, null));

        int idIcon = ViewIdHelper.getIdentifier(searchView, "android:id/search_mag_icon", null, null);
        ImageView magImage = searchView.findViewById(idIcon);
        // The magnifier is hidden, re-added as the last child, given a maximum width of 0 and no
        // drawable, so it neither shows nor takes space.
        magImage.setVisibility(View.GONE);

        //Search Icon
        ViewGroup linearLayoutSearchView = (ViewGroup) magImage.getParent();
        linearLayoutSearchView.removeView(magImage);
        linearLayoutSearchView.addView(magImage);
        magImage.setAdjustViewBounds(true);
        magImage.setMaxWidth(0);
        magImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        magImage.setImageDrawable(null);

        recyclerView = findViewById(R.id.recycleView);

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getApplicationContext());
        // A vertical layout by default; the divider takes that orientation from the manager on the
        // next statement.
        recyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                layoutManager.getOrientation());
        Drawable mDivider = context.getResources().getDrawable(R.drawable.divider);
        dividerItemDecoration.setDrawable(mDivider);
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Shows the full descriptionList2 with buttonCodeList1 at first; the two zeros match those
        // passed to updateData on every search.
        adapter = new RecyclerAdapter(context, 0, 0, CheatData.descriptionList2, CheatData.buttonCodeList1);
        recyclerView.setAdapter(adapter);

        // Keeps the list from joining nested scrolling with its parents.
        recyclerView.setNestedScrollingEnabled(false);

    }

    /**
     * Only stores and returns the value. The shown list changes on the next text change, not here.
     */
    public static int setCategory(GTA5Activity activity, int category) {
        activity.category = category;
        return category;
    }

    /**
     * Stores the adapter in the field only; attaching it to the RecyclerView is left to the
     * caller. Later searches update whichever adapter is stored.
     */
    public static RecyclerAdapter setAdapter(GTA5Activity activity, RecyclerAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    public static RecyclerAdapter getAdapter(GTA5Activity activity) {
        return activity.adapter;
    }

    /**
     * Returns the context set in onCreate, or null before that.
     */
    public static Context getHostContext(GTA5Activity activity) {
        return activity.context;
    }

    public static RecyclerView getRecyclerView(GTA5Activity activity) {
        return activity.recyclerView;
    }

    public static SearchView getSearchViewQuery(GTA5Activity activity) {
        return activity.searchViewQuery;
    }

    /**
     * Each call inflates menu_main into a new popup anchored at the passed view. The listener is
     * set after show, which is still before the user can pick an item.
     */
    public void PopupShowMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(context, view);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.menu_main, popupMenu.getMenu());
        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(new GTA5ShareListener(this));
    }

    /**
     * Built during construction with this activity, so onCreate can attach it directly.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new GTA5NavListener(this);

    /**
     * Compares lower-cased text, so "ARMOR" matches "Max Armor". Results keep their original case
     * and order, duplicates included. An empty query returns every entry, and null input throws.
     */
    public final ArrayList<String> filterList(ArrayList<String> myList, String query) {
        query = query.toLowerCase();
        final ArrayList<String> filteredModelList = new ArrayList<>();
        for (String model : myList) {
            final String text = model.toLowerCase();
            if (text.contains(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // False keeps the toolbar free of an options menu; menu_main is shown through
        // PopupShowMenu.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        ArrayList<String> allList;
        ArrayList<String> filteredModelList;
        // Category 1 gives descriptionList2 (the starting list), 2 gives descriptionList3, 3 gives
        // shortDescriptionList1, 4 gives shortDescriptionList2 and 5 gives descriptionList1. For
        // example, category 4 with query "a" keeps every shortDescriptionList2 entry that contains
        // an "a" in either case.
        if (category == 1) {

            allList = CheatData.descriptionList2;
        } else if (category == 2) {
            allList = CheatData.descriptionList3;
        } else if (category == 3) {
            allList = CheatData.shortDescriptionList1;
        } else if (category == 4) {
            allList = CheatData.shortDescriptionList2;
        } else if (category == 5) {
            allList = CheatData.descriptionList1;
        } else {
            // Unknown categories return before touching the adapter, so the list on screen stays
            // as it was.
            return true;
        }
        filteredModelList = filterList(allList, s);
        // Only the filtered descriptions are passed, with the same zero arguments as the adapter's
        // constructor.
        adapter.updateData(filteredModelList, 0, 0);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returns false so the SearchView runs its default submit behaviour, because results
        // already follow each keystroke.
        return false;
    }


}
