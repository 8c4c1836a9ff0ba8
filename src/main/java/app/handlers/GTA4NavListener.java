/*
 * On a bottom navigation choice, clears GTA4Activity's search and records the platform's category
 * number. It then gives the activity a new RecyclerAdapter built from the phone effect and phone
 * number lists and attaches it to the activity's RecyclerView.
 */
package app.handlers;

import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import app.grid.CheatData;

import com.alrilia.gtacheatsheet.R;
import com.alrilia.gtacheatsheet.model.RecyclerAdapter;
import com.alrilia.gtacheatsheet.view.GTA4Activity;

public class GTA4NavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final GTA4Activity activity;

    public GTA4NavListener(GTA4Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        RecyclerAdapter adapter;
        // Category numbers: ps3 1, xbox 2, pc 3.
        switch (item.getItemId()) {
            case R.id.ps3:
                GTA4Activity.clearSearch(activity);
                GTA4Activity.setCategory(activity,1);
                adapter = new RecyclerAdapter(GTA4Activity.getHostContext(activity),0,0, CheatData.phoneEffectList,CheatData.phoneNumberList);
                break;
            case R.id.xbox:
                GTA4Activity.clearSearch(activity);
                GTA4Activity.setCategory(activity,2);
                adapter = new RecyclerAdapter(GTA4Activity.getHostContext(activity), 0, 0, CheatData.phoneEffectList, CheatData.phoneNumberList);
                break;

            case R.id.pc:
                GTA4Activity.clearSearch(activity);
                GTA4Activity.setCategory(activity,3);
                adapter = new RecyclerAdapter (GTA4Activity.getHostContext(activity),0,0, CheatData.phoneEffectList,CheatData.phoneNumberList);
                break;
            default:
                // Unknown ids return false, so nothing is replaced and the item is not marked
                // selected.
                return false;

        }

        GTA4Activity.setAdapter(activity,adapter);

        // Reading the adapter back from the activity keeps the view and the activity field on the
        // same instance.
        GTA4Activity.getRecyclerView(activity).setAdapter(GTA4Activity.getAdapter(activity));
        return  true;
    }
}
