// Stand-in helper: initialize stands in for the ad SDK's start with the app id, which does nothing
// here since there is no ad network.
package support.lib.compat.content.res;

import android.content.Context;

public class AppCompatHelper {

    public static void initialize(Context context, String appId) {
    }
}
