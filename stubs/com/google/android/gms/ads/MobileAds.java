// Stand-in for the ad SDK's start: there is no ad network here, so starting it does nothing.
package com.google.android.gms.ads;

import android.content.Context;

import modules.startup.init.InitStatusListener;

public class MobileAds {

    public static void init(Context context, InitStatusListener listener) {
    }

    public static void initialize(Context context, String appId) {
    }
}
