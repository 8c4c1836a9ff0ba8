/*
 * Replaces the Vice City cheat list when a bottom navigation tab is chosen. A known tab clears the
 * query, sets the mode and wraps that platform's paired lists in a new RecyclerAdapter. The
 * adapter is saved on the activity and then set on the recycler view.
 */
package app.handlers;

import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import app.grid.CheatData;

import com.alrilia.gtacheatsheet.R;
import com.alrilia.gtacheatsheet.model.RecyclerAdapter;
import com.alrilia.gtacheatsheet.view.ViceCityActivity;

/**
 * Each of the three platforms gets its own description and code lists and its own query mode,
 * 1 to 3. The search is cleared before each swap.
 */
public class ViceCityNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final ViceCityActivity activity;

    public ViceCityNavListener(ViceCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        RecyclerAdapter adapter;
        switch (item.getItemId()) {
            case R.id.ps2:
                ViceCityActivity.clearSearchQuery(activity);
                ViceCityActivity.setCategory(activity, 1);
                // Descriptions and codes are matched by index, so ps2DescriptionList and
                // ps2ButtonCodeList must stay aligned entry for entry.
                adapter = new RecyclerAdapter(ViceCityActivity.getHostContext(activity), 0, 0, CheatData.ps2DescriptionList, CheatData.ps2ButtonCodeList);
                break;
            case R.id.pc:
                ViceCityActivity.clearSearchQuery(activity);
                ViceCityActivity.setCategory(activity, 2);
                adapter = new RecyclerAdapter(ViceCityActivity.getHostContext(activity), 0, 0, CheatData.cheatEffectList, CheatData.pcCodeList2);
                break;
            case R.id.ps4:
                ViceCityActivity.clearSearchQuery(activity);
                ViceCityActivity.setCategory(activity, 3);
                adapter = new RecyclerAdapter(ViceCityActivity.getHostContext(activity), 0, 0, CheatData.shortDescriptionList3, CheatData.buttonCodeList3);
                break;
            default:
                // For any other id the tab is not shown as selected and the current list and mode
                // are kept.
                return false;
        }

        ViceCityActivity.setAdapter(activity, adapter);

        // The adapter is fetched back from the activity, so the recycler view shows exactly the
        // adapter just stored.
        ViceCityActivity.getRecyclerView(activity).setAdapter(ViceCityActivity.getAdapter(activity));
        return true;
    }
}
