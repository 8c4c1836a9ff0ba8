/*
 * Clicking the attached view expands the San Andreas search view into its text field, since
 * setIconified(false) takes it out of its icon-only state.
 */
package app.handlers;

import android.view.View;

import com.alrilia.gtacheatsheet.view.SanAndreasActivity;

public class SanAndreasSearchClickListener implements View.OnClickListener {

    public final SanAndreasActivity activity;

    public SanAndreasSearchClickListener(SanAndreasActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SanAndreasActivity.getSearchViewQuery(activity).setIconified(false);
    }
}
