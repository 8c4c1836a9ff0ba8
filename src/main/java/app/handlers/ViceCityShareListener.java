/*
 * Handles the popup menu's share item by sending the app description and website URL as plain text
 * through the system chooser. Other items return false and are left to other handlers.
 */
package app.handlers;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.grid.CheatData;

import com.alrilia.gtacheatsheet.R;
import com.alrilia.gtacheatsheet.view.ViceCityActivity;

public class ViceCityShareListener implements PopupMenu.OnMenuItemClickListener {


    public final ViceCityActivity viceCityActivity;

    public ViceCityShareListener(ViceCityActivity viceCityActivity) {
        this.viceCityActivity = viceCityActivity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        if (item.getItemId() != R.id.share){
            return  false;
        }

        // Any failure to start the share, such as no app taking ACTION_SEND, is swallowed and the
        // click still counts as handled.
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            // The description and URL are joined with no separator between them.
            i.putExtra(Intent.EXTRA_TEXT, CheatData.appDescription + CheatData.websiteUrl);
            i.setType("text/plain");
            viceCityActivity.startActivity(Intent.createChooser(i, "Share via"));
        } catch (Exception ignored) {

        }



        return true;
    }
}
