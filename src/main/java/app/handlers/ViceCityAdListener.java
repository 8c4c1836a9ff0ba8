package app.handlers;

import com.alrilia.gtacheatsheet.view.ViceCityActivity;

import d.d.b.a.a.a_2;

/**
 * Only prints each callback's name to standard output. The activity passed in is not kept.
 */
public class ViceCityAdListener extends a_2 {

    public ViceCityAdListener(ViceCityActivity viceCityActivity) {
        //do not need this
    }

    @Override
    public void a() {
        System.out.println("onAdClosed");
    }

    @Override
    public void a(int error) {
        // The error code is appended directly after the text, with no space.
        System.out.println("onAdFailedLoad error" +error);
    }

    @Override
    public void c() {
        System.out.println("onAdLeftApplication");
    }

    @Override
    public void d() {
        System.out.println("onAdLoaded");

    }

    @Override
    public void e() {
        System.out.println("onAdopened");
    }
}
