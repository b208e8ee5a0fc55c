// Stand-in for the ad SDK's view inflater: inflates the SDK's layouts with the app's LayoutInflater.
package com.kwad.sdk.n;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m {

    public static View a(Context context, int layoutId, ViewGroup parent, boolean attachToRoot) {
        return LayoutInflater.from(context).inflate(layoutId, parent, attachToRoot);
    }
}
