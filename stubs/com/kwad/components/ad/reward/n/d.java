// Stand-in for the ad SDK's reward view presenter base: a view bound to the reward ad's data.
package com.kwad.components.ad.reward.n;

import android.view.ViewGroup;

public abstract class d {

    /** Binds the ad's data: this stand-in base keeps nothing; the dialog reads its argument itself. */
    public void a(r data) {
    }

    /** The presenter's root view, which the SDK places on screen. */
    public abstract ViewGroup gV();
}
