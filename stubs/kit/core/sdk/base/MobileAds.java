// Stand-in for the ad SDK's start: there is no ad network here, so starting it does nothing.
package kit.core.sdk.base;

import android.content.Context;

import modules.startup.init.InitStatusListener;

public class MobileAds {

    public static void init(Context context, InitStatusListener listener) {
    }
}
