/*
 * Expands the activity's SearchView when it is tapped, showing the query field in place of the
 * icon.
 */
package app.handlers;

import android.view.View;

import com.alrilia.gtacheatsheet.view.GTA4Activity;

public class GTA4SearchClickListener implements View.OnClickListener {

    public final GTA4Activity activity;

    public GTA4SearchClickListener(GTA4Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GTA4Activity.getSearchView(activity).setIconified(false);
    }
}
