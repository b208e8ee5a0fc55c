// Stand-in for the ad SDK's ad log (sent to the ad service): records the event in logcat instead.
package com.kwad.sdk.core.adlog;

import android.util.Log;

import com.kwad.sdk.core.response.model.AdTemplate;

import org.json.JSONObject;

public class c_2 {

    public static final String TAG = "KsAdLog";

    public static void b(AdTemplate adTemplate, int actionType, JSONObject extra) {
        Log.i(TAG, "actionType=" + actionType + " extra=" + extra);
    }
}
