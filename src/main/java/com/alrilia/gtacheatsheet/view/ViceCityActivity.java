/*
 * Shows a searchable list of ViceCity cheats with a bottom navigation bar, a banner ad and a share
 * popup. onCreate starts the ads and analytics SDKs, restyles the SearchView and the navigation
 * icons, and fills the RecyclerView from the ps2 description and code lists. Static accessors let
 * handler classes replace the adapter, record a category in queryMode and reach the views. Each
 * query edit filters the description list that queryMode selects and hands the matches to the
 * adapter.
 */
package com.alrilia.gtacheatsheet.view;

import android.support.v4.content.res.ResourcesCompat;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.SearchView;
import android.widget.TextView;

import app.grid.CheatData;
import app.handlers.ViceCityAdListener;
import app.handlers.ViceCityNavListener;
import app.handlers.ViceCitySearchClickListener;
import app.handlers.ViceCityShareListener;
import app.util.ViewIdHelper;

import com.alrilia.gtacheatsheet.R;
import com.alrilia.gtacheatsheet.model.RecyclerAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import modules.startup.init.InitStatusListener;

import java.util.ArrayList;

public class ViceCityActivity extends AppCompatActivity implements SearchView.OnQueryTextListener{


    public   RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public  RecyclerAdapter adapter;
    public  Context context;
    /**
     * Selects the list a search filters: 1 the ps2 descriptions, 2 cheatEffectList, 3
     * shortDescriptionList3; any other value turns filtering off. It starts at 1 to match the
     * lists the first adapter is built from.
     */
    public int queryMode = 1;
    /**
     * Found with the same id as searchView in onCreate, so both fields refer to one view.
     */
    public  SearchView toolbarSearchView;
    public SearchView searchView;

    /**
     * Created while the activity is being constructed, before onCreate runs; it is attached to the
     * navigation view only in onCreate.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navListener = new ViceCityNavListener(this);

    /**
     * The query is cleared before iconifying because setIconified(true) on a SearchView that still
     * holds text only clears the text instead of collapsing. Passing false avoids a submit, but a
     * change of text still reaches onQueryTextChange, where an empty query restores the full list
     * for the current mode.
     */
    public static void clearSearchQuery(ViceCityActivity activity){

        activity.searchView.setQuery("",false);
        activity.searchView.setIconified(true);

    }
    public AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        MobileAds.init(this, new InitStatusListener());

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // Starts analytics for this context; the returned instance is not kept.
        FirebaseAnalytics.getInstance(this);
        setContentView(R.layout.activity_vice_city);

        context = this;
        adView=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Ad callbacks from the banner go to ViceCityAdListener, which only logs them.
        adView.setAdListener(new ViceCityAdListener(this));

        searchView = findViewById(R.id.searchViewQuery);
        // This activity receives every change to the query text; see onQueryTextChange.
        searchView.setOnQueryTextListener(this);

        // Looks up the platform SearchView's internal search button id by name so its icon can be
        // replaced; this depends on that layout exposing the id.
        int searchIconId = getResources().getIdentifier("android:id/search_button", null, null);
        ImageView searchButton = searchView.findViewById(searchIconId);
        searchButton.setImageResource(R.mipmap.search);

        int close_button_id = ViewIdHelper.getIdentifier(searchView, "android:id/search_close_btn", null, null);
        ImageView close_button = searchView.findViewById(close_button_id);
        // You can either set this to a different image
        // or any of the default android icons.
        close_button.setImageResource(R.mipmap.close);

        searchView.setOnClickListener(new ViceCitySearchClickListener(this));

        BottomNavigationView navigation = findViewById(R.id.navigation);

        // Relies on the first child of BottomNavigationView being its menu view, whose children
        // are the item views, each holding a view with id icon.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigation.getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++)
        {
            final View iconView = menuView.getChildAt(i).findViewById(R.id.icon);
            final ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
            final DisplayMetrics displayMetrics =getResources().getDisplayMetrics();
            // Converts 28 dp to pixels for the screen density and truncates to int, for example 28
            // × 2.0 = 56 px, or 28 × 1.5 = 42 px.
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, displayMetrics);
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, displayMetrics);
            iconView.setLayoutParams(layoutParams);
        }

        navigation.setOnNavigationItemSelectedListener(navListener);

        // The toolbar becomes the action bar; clearing its menu and returning false from
        // onCreateOptionsMenu leave it without menu items.
        final Toolbar toolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        toolbar.getMenu().clear();

        toolbarSearchView = findViewById(R.id.searchViewQuery);

        // color in query text

        int search_src_text_id = ViewIdHelper.getIdentifier(toolbarSearchView,"android:id/search_src_text", null, null);
        // The text field's id is resolved by name through ViewIdHelper, and the same view is
        // fetched again below as an EditText.
        TextView search_text = toolbarSearchView.findViewById(search_src_text_id);
        search_text.setTextColor(Color.BLACK);   // text color
        search_text.setHintTextColor(Color.GRAY); // hint color

        // This is the same view as search_text, so the colors set below replace the black and gray
        // set just above.
        EditText edittext_search = toolbarSearchView.findViewById(search_src_text_id);

        edittext_search.setTextColor(ResourcesCompat.getColor(this.getResources(), R.color.colorPrimary,null));
        edittext_search.setHintTextColor(ResourcesCompat.getColor(this.getResources(), R.color.colorPrimaryDark,null));


        // hide the magnifier icon inside the search field
        int search_mag_icon = ViewIdHelper.getIdentifier(toolbarSearchView,"android:id/search_mag_icon", null, null);
        ImageView magImage = toolbarSearchView.findViewById(search_mag_icon);

        // The magnifier is hidden, moved to the end of its parent by the remove and re-add,
        // limited to zero max width and stripped of its drawable, so it takes no room in the
        // field.
        magImage.setVisibility(View.GONE);
        ViewGroup linearLayoutSearchView = (ViewGroup) magImage.getParent();
        linearLayoutSearchView.removeView(magImage );//Remove the icon
        linearLayoutSearchView.addView(magImage);
        magImage.setAdjustViewBounds(true);
        magImage.setMaxWidth(0);
        magImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        magImage.setImageDrawable(null);

        recyclerView = findViewById(R.id.recycleView);
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        recyclerView.setHasFixedSize(true);
        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);


        // The divider follows the layout manager's orientation, vertical by default, so
        // R.drawable.divider is drawn between rows.
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
        mDividerItemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.divider));
        recyclerView.addItemDecoration(mDividerItemDecoration);


        // Matches queryMode 1, so a search before any navigation choice filters
        // ps2DescriptionList.
        adapter= new RecyclerAdapter (context,0,0,CheatData.ps2DescriptionList,CheatData.ps2ButtonCodeList);
        recyclerView.setAdapter(adapter);


        // Keeps the list out of nested scrolling with any scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

    }

    /**
     * Stores the mode that onQueryTextChange reads to pick its list, and returns it unchanged; the
     * static accessors below let handler classes read and replace the other fields in the same
     * way.
     */
    public static int setCategory(ViceCityActivity activity, int queryMode) {
        activity.queryMode = queryMode;
        return queryMode;
    }

    public static RecyclerAdapter setAdapter(ViceCityActivity activity, RecyclerAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    public static RecyclerAdapter getAdapter(ViceCityActivity activity) {
        return activity.adapter;
    }

    public static Context getHostContext(ViceCityActivity activity) {
        return activity.context;
    }

    public static RecyclerView getRecyclerView(ViceCityActivity activity) {
        return activity.recyclerView;
    }

    public static SearchView getSearchView(ViceCityActivity activity) {
        return activity.searchView;
    }

    /**
     * Inflates menu_main into a popup anchored on view; the share listener is attached after
     * show(), which works because item clicks arrive only later.
     */
    public void PopupShowMenu(View view){
        PopupMenu popup = new PopupMenu(context, view);
        popup.getMenuInflater().inflate(R.menu.menu_main, popup.getMenu());
        popup.show();

        popup.setOnMenuItemClickListener(new ViceCityShareListener(this));
    }

    /**
     * Case-insensitive substring match that returns the original strings in list order. For
     * example, query "Arm" keeps "Armor" and "Farm", because both lowercased strings contain
     * "arm". An empty query matches every entry. Lowercasing uses the default locale, and a null
     * element or query throws NullPointerException.
     */
    public final ArrayList<String> filterList(ArrayList<String> list, String query) {
        //this list will have the filtered elements
        ArrayList<String> filteredList = new ArrayList<>();
        //making query to lower case
        query= query.toLowerCase();
        for(String s:list){
            //making the string to lower case
            String string = s.toLowerCase();
            //checking if the string contains the query substring
            if(string.contains(query)){
                //adding the string to filtered list
                filteredList.add(s);
            }
        }
        //returning the filtered list
        return filteredList;
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means the options menu is never shown.
        return false;
    }

    /**
     * Runs on every edit of the query text, including the clearing done by clearSearchQuery.
     */
    @Override
    public boolean onQueryTextChange(String query) {

        ArrayList<String> arrayList;
        // A mode outside 1–3 returns true at once without filtering, so the adapter keeps its
        // current contents.
        if(queryMode==1) {
            arrayList = CheatData.ps2DescriptionList;
        }
        else if(queryMode==2){
            arrayList = CheatData.cheatEffectList;
        }
        else if (queryMode==3){
            arrayList = CheatData.shortDescriptionList3;
        }
        else
            return  true;

        ArrayList<String> arrayList2 = filterList(arrayList,query);

        // Only the filtered descriptions are passed to the adapter, with the same two zero
        // arguments used when adapters are built.
        adapter.updateData(arrayList2,0,0);


        return true;
    }
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView handle the submit itself; filtering already happens
        // on each text change.
        return false;
    }



}
