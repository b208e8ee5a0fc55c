// Stand-in for the ad SDK's safe Runnable: run() calls doTask().
package com.kwad.sdk.utils;

public abstract class bc implements Runnable {

    @Override
    public final void run() {
        doTask();
    }

    public abstract void doTask();
}
