/*
 * Swaps the ChinaTownActivity list when a bottom navigation item is chosen. For each of the four
 * known items it clears the search, records a category number on the activity and builds a
 * RecyclerAdapter from a description list and a code list. It then stores that adapter on the
 * activity and attaches it to the activity's RecyclerView.
 */
package app.handlers;

import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import app.grid.CheatData;

import com.alrilia.gtacheatsheet.R;
import com.alrilia.gtacheatsheet.model.RecyclerAdapter;
import com.alrilia.gtacheatsheet.view.ChinaTownActivity;

public class ChinaTownNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final ChinaTownActivity activity;

    public ChinaTownNavListener(ChinaTownActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        RecyclerAdapter adapter;
        // Category numbers: psvita 1, ds 2, android 3, ios 4.
        switch (menuItem.getItemId()) {
            case R.id.android:
                ChinaTownActivity.clearSearch(activity);
                ChinaTownActivity.setCategory(activity, 3);
                adapter = new RecyclerAdapter(ChinaTownActivity.getContext(activity), 0, 0, CheatData.cheatDescriptionList6, CheatData.pcCodeList5);
                break;
            case R.id.ds:
                ChinaTownActivity.clearSearch(activity);
                ChinaTownActivity.setCategory(activity, 2);
                adapter = new RecyclerAdapter(ChinaTownActivity.getContext(activity), 0, 0, CheatData.shortDescriptionList5, CheatData.buttonCodeList5);
                break;
            case R.id.ios:
                ChinaTownActivity.clearSearch(activity);
                ChinaTownActivity.setCategory(activity, 4);
                adapter = new RecyclerAdapter(ChinaTownActivity.getContext(activity), 0, 0, CheatData.cheatDescriptionList6, CheatData.pcCodeList5);
                break;
            case R.id.psvita:
                ChinaTownActivity.clearSearch(activity);
                ChinaTownActivity.setCategory(activity, 1);
                adapter = new RecyclerAdapter(ChinaTownActivity.getContext(activity), 0, 0, CheatData.shortDescriptionList4, CheatData.buttonCodeList4);
                break;
            default:
                // Unknown items return false before any adapter is stored, so the list stays as it
                // was and the item is not shown as selected.
                return false;
        }
        ChinaTownActivity.setAdapter(activity, adapter);
        // The adapter is read back from the activity after being stored, so the activity field and
        // the view hold the same instance.
        ChinaTownActivity.getRecyclerView(activity).setAdapter(ChinaTownActivity.getAdapter(activity));
        // Returning true lets the navigation view mark the item as selected.
        return true;
    }
}
