/*
 * Maps the five platform items of GTA5Activity's bottom navigation to a category number and a pair
 * of lists, one of descriptions and one of codes. Each choice clears the search first and records
 * the category. It then stores a newly built RecyclerAdapter on the activity and attaches that
 * adapter to the activity's RecyclerView. Returning true marks the item selected.
 */
package app.handlers;

import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import app.grid.CheatData;

import com.alrilia.gtacheatsheet.R;
import com.alrilia.gtacheatsheet.model.RecyclerAdapter;
import com.alrilia.gtacheatsheet.view.GTA5Activity;

public class GTA5NavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final GTA5Activity activity;

    public GTA5NavListener(GTA5Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        RecyclerAdapter adapter;
        // Categories: ps4 1, ps3 2, xbox360 3, xboxone 4, pc 5. The ps4 and ps3 items use button
        // code lists, xbox360 and xboxone use controller code lists, and pc uses codeList1.
        switch (item.getItemId()) {
            case R.id.ps4:
                GTA5Activity.clearSearch(activity);
                GTA5Activity.setCategory(activity, 1);
                adapter = new RecyclerAdapter(GTA5Activity.getHostContext(activity), 0, 0, CheatData.descriptionList2, CheatData.buttonCodeList1);
                break;
            case R.id.ps3:
                GTA5Activity.clearSearch(activity);
                GTA5Activity.setCategory(activity, 2);
                adapter = new RecyclerAdapter(GTA5Activity.getHostContext(activity),0,0, CheatData.descriptionList3,CheatData.buttonCodeList2);
                break;
            case R.id.xbox360:
                GTA5Activity.clearSearch(activity);
                GTA5Activity.setCategory(activity, 3);
                adapter = new RecyclerAdapter(GTA5Activity.getHostContext(activity),0,0, CheatData.shortDescriptionList1,CheatData.controllerCodeList1);
                break;
            case R.id.xboxone:
                GTA5Activity.clearSearch(activity);
                GTA5Activity.setCategory(activity, 4);
                adapter = new RecyclerAdapter(GTA5Activity.getHostContext(activity),0,0, CheatData.shortDescriptionList2,CheatData.controllerCodeList2);
                break;
            case R.id.pc:
                GTA5Activity.clearSearch(activity);
                GTA5Activity.setCategory(activity, 5);
                adapter = new RecyclerAdapter(GTA5Activity.getHostContext(activity),0,0, CheatData.descriptionList1,CheatData.codeList1);
                break;
            default:
                // Unknown ids return false before any adapter is set, so the list and the
                // selection stay as they were.
                return false;

        }

        GTA5Activity.setAdapter(activity, adapter);

        // The adapter attached here is the one just stored, read back through getAdapter.
        GTA5Activity.getRecyclerView(activity).setAdapter(GTA5Activity.getAdapter(activity));
        return true;
    }
}
