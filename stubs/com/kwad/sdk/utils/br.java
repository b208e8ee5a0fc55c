// Stand-in for the ad SDK's main-thread helper: runs a Runnable on the main thread after a delay.
package com.kwad.sdk.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class br {

    /** Posts runnable to the main looper delayMillis from now; token lets a caller remove it. */
    public static void a(Runnable runnable, Object token, long delayMillis) {
        new Handler(Looper.getMainLooper()).postAtTime(runnable, token, SystemClock.uptimeMillis() + delayMillis);
    }
}
