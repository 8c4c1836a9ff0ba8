/*
 * Handles the share entry of the popup menu by sending the app description and website as plain
 * text through a system chooser.
 */
package app.handlers;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.grid.CheatData;

import com.alrilia.gtacheatsheet.R;
import com.alrilia.gtacheatsheet.view.GTA4Activity;

public class GTA4ShareListener implements PopupMenu.OnMenuItemClickListener {


    public final GTA4Activity gta4Activity;

    public GTA4ShareListener(GTA4Activity gta4Activity) {
        this.gta4Activity = gta4Activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        if (item.getItemId() != R.id.share){
            // Non-share items return false and fall through to any other handling.
            return  false;
        }

        // Any exception from starting the chooser is swallowed, and true is still returned.
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_TEXT, CheatData.appDescription + CheatData.websiteUrl);
            i.setType("text/plain");
            gta4Activity.startActivity(Intent.createChooser(i, "Share via"));
        } catch (Exception ignored) {

        }



        return true;
    }
}
