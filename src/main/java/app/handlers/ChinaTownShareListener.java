/*
 * Handles the popup menu's share item by sending the app description and website text through the
 * system chooser to any app that accepts plain text.
 */
package app.handlers;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.grid.CheatData;

import com.alrilia.gtacheatsheet.R;
import com.alrilia.gtacheatsheet.view.ChinaTownActivity;

public class ChinaTownShareListener implements PopupMenu.OnMenuItemClickListener {


    public final ChinaTownActivity chinatownActivity;

    public ChinaTownShareListener(ChinaTownActivity chinatownActivity) {
        this.chinatownActivity = chinatownActivity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        if (item.getItemId() != R.id.share){
            // Any other item returns false and is left unhandled here.
            return  false;
        }

        // Any exception from building or launching the intent is swallowed, and the item still
        // counts as handled.
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            // The two strings are joined with no separator added.
            i.putExtra(Intent.EXTRA_TEXT, CheatData.appDescription + CheatData.websiteUrl);
            i.setType("text/plain");
            chinatownActivity.startActivity(Intent.createChooser(i, "Share via"));
        } catch (Exception ignored) {

        }



        return true;
    }
}
