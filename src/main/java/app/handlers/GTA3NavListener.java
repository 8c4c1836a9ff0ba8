/*
 * Replaces the GTA3Activity list with the PC cheat descriptions and codes when the pc navigation
 * item is chosen. The new adapter is stored on the activity and then attached to its RecyclerView,
 * so both refer to the same instance.
 */
package app.handlers;

import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import app.grid.CheatData;

import com.alrilia.gtacheatsheet.R;
import com.alrilia.gtacheatsheet.model.RecyclerAdapter;
import com.alrilia.gtacheatsheet.view.GTA3Activity;

public class GTA3NavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final GTA3Activity activity;


    public GTA3NavListener(GTA3Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        RecyclerAdapter adapter;
        switch (item.getItemId()) {
            case R.id.pc:
                // No search clearing or category change happens on this path.
                adapter = new RecyclerAdapter (GTA3Activity.getContext(activity),0,0, CheatData.pcCheatDescriptionList,CheatData.pcCodeList1Alt);
                break;
            default:
                // Any other item returns false and leaves the current list in place.
                return false;

        }

        GTA3Activity.setAdapter(activity,adapter);

        GTA3Activity.getRecyclerView(activity).setAdapter(GTA3Activity.getAdapter(activity));
        return  true;
    }
}
