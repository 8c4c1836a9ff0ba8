/*
 * Writes one line to standard output per ad lifecycle callback; the activity argument to the
 * constructor is unused.
 */
package app.handlers;

import com.alrilia.gtacheatsheet.view.GTA4Activity;

import com.google.android.gms.ads.AdListener;

public class GTA4AdListener extends AdListener {

    public GTA4AdListener(GTA4Activity gtaActivity) {
        //do not need this
    }

    @Override
    public void onAdClosed() {
        System.out.println("onAdClosed");
    }

    @Override
    public void onAdFailedToLoad(int error) {
        // The SDK's integer error code follows the text directly.
        System.out.println("onAdFailedLoad error" +error);
    }

    @Override
    public void onAdLeftApplication() {
        System.out.println("onAdLeftApplication");
    }

    @Override
    public void onAdLoaded() {
        System.out.println("onAdLoaded");

    }

    @Override
    public void onAdOpened() {
        System.out.println("onAdopened");
    }
}
