// Stand-in for the ad SDK's reward view presenter base: a view bound to the reward ad's data.
package com.kwad.components.ad.reward.n;

import android.view.ViewGroup;

public abstract class d {

    /** Binds the ad's data; the SDK's base keeps it for its other presenters, the dialog reads its argument. */
    public void a(r data) {
    }

    /** The presenter's root view, which the SDK places on screen. */
    public abstract ViewGroup gV();
}
