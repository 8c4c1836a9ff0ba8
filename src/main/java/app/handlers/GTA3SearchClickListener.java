/*
 * Opens the activity's SearchView when it is clicked, by setting it to non-iconified so the query
 * field appears.
 */
package app.handlers;

import android.view.View;

import com.alrilia.gtacheatsheet.view.GTA3Activity;

public class GTA3SearchClickListener implements View.OnClickListener {
    public final GTA3Activity gta3Activity;

    public GTA3SearchClickListener(GTA3Activity gta3Activity) {
        this.gta3Activity = gta3Activity;
    }

    @Override
    public void onClick(View view) {
        GTA3Activity.getQuerySearchView(gta3Activity).setIconified(false);
    }
}
