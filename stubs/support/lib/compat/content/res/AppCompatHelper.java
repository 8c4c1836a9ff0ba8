// Stand-in helper: getColor hands on to the support library; initialize stands in for the ad
// SDK's start with the app id, which does nothing here since there is no ad network.
package support.lib.compat.content.res;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.res.ResourcesCompat;

public class AppCompatHelper {

    public static int getColor(Resources res, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(res, id, theme);
    }

    public static void initialize(Context context, String appId) {
    }
}
