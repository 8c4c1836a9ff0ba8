/*
 * On click, expands the GTA5Activity search view from its icon into an editable text field by
 * calling setIconified(false).
 */
package app.handlers;

import android.view.View;

import com.alrilia.gtacheatsheet.view.GTA5Activity;

public class GTA5SearchClickListener implements View.OnClickListener {

    public final GTA5Activity activity;

    public GTA5SearchClickListener(GTA5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GTA5Activity.getSearchViewQuery(activity).setIconified(false);
    }
}
