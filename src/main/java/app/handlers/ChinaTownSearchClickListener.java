/*
 * Expands the activity's SearchView on click: setIconified(false) opens the query field in place
 * of the collapsed icon.
 */
package app.handlers;

import android.view.View;

import com.alrilia.gtacheatsheet.view.ChinaTownActivity;

public class ChinaTownSearchClickListener implements View.OnClickListener {
    public final ChinaTownActivity chinatownActivity;

    public ChinaTownSearchClickListener(ChinaTownActivity chinatownActivity) {
        this.chinatownActivity = chinatownActivity;
    }

    @Override
    public void onClick(View view) {
        ChinaTownActivity.getQuerySearchView(chinatownActivity).setIconified(false);
    }
}
