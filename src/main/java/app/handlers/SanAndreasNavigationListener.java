/*
 * Swaps the San Andreas cheat list when a bottom navigation tab is picked. Each known tab clears
 * the search and sets the category. It then builds a RecyclerAdapter over that platform's
 * description and code lists, stores it on the activity and attaches it to the recycler view.
 * Unknown ids change nothing.
 */
package app.handlers;

import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import app.grid.CheatData;

import com.alrilia.gtacheatsheet.R;
import com.alrilia.gtacheatsheet.model.RecyclerAdapter;
import com.alrilia.gtacheatsheet.view.SanAndreasActivity;

/**
 * Each of the four platforms gets its own description and code lists and its own search category,
 * 1 to 4. The search is cleared before each swap.
 */
public class SanAndreasNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final SanAndreasActivity activity;

    public SanAndreasNavigationListener(SanAndreasActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        RecyclerAdapter adapter;
        switch (item.getItemId()) {
            case R.id.ps2:
                SanAndreasActivity.resetSearch(activity);
                SanAndreasActivity.setCategory(activity, 1);
                // Row i shows description i beside code i, so the code list must be at least as
                // long as the description list and in the same order.
                adapter = new RecyclerAdapter(SanAndreasActivity.getActivityContext(activity), 0, 0, CheatData.cheatTitleList, CheatData.ps2ButtonCodeList2);
                break;
            case R.id.xbox:
                SanAndreasActivity.resetSearch(activity);
                SanAndreasActivity.setCategory(activity, 2);
                adapter = new RecyclerAdapter(SanAndreasActivity.getActivityContext(activity), 0, 0, CheatData.xboxDescriptionList, CheatData.xboxButtonCodeList);
                break;
            case R.id.pc:
                SanAndreasActivity.resetSearch(activity);
                SanAndreasActivity.setCategory(activity, 3);
                adapter = new RecyclerAdapter(SanAndreasActivity.getActivityContext(activity), 0, 0, CheatData.cheatLabelList, CheatData.pcCodeList3);
                break;
            case R.id.android:
                SanAndreasActivity.resetSearch(activity);
                SanAndreasActivity.setCategory(activity, 4);
                adapter = new RecyclerAdapter(SanAndreasActivity.getActivityContext(activity), 0, 0, CheatData.pcDescriptionList2, CheatData.pcCodeList4);
                break;
            default:
                // Returning false tells the navigation view not to mark the item selected, and the
                // adapter, category and search stay as they were.
                return false;
        }

        SanAndreasActivity.setAdapter(activity, adapter);

        // The adapter is read back from the activity, so the list on screen and the one the
        // activity holds are the same object.
        SanAndreasActivity.getRecyclerView(activity).setAdapter(SanAndreasActivity.getAdapter(activity));
        return true;
    }
}
