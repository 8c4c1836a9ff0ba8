/*
 * Clicking the attached view opens the Vice City search view from its icon, so the user can type a
 * query at once.
 */
package app.handlers;

import android.view.View;

import com.alrilia.gtacheatsheet.view.ViceCityActivity;

public class ViceCitySearchClickListener implements View.OnClickListener {

    public final ViceCityActivity activity;

    public ViceCitySearchClickListener(ViceCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ViceCityActivity.getSearchView(activity).setIconified(false);
    }
}
