// Stand-in for the ad SDK's reward config (served by the ad service): the coupon dialog's display time.
package com.kwad.components.ad.reward.a;

public class b {

    /** How long the coupon dialog stays before it leaves, in ms. */
    public static long gO() {
        return 3000L;
    }
}
