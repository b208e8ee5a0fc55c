// Stand-in for the ad SDK's view helpers: a view's location on screen.
package com.kwad.sdk.c.a;

import android.view.View;

public class a {

    public static int[] F(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }
}
