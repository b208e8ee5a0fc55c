// Stand-in for RxFFmpeg's player controls (library not served): shows no controls.
package io.microshow.rxffmpeg.player;

import android.content.Context;

public class RxFFmpegPlayerControllerImpl {

    public RxFFmpegPlayerControllerImpl(Context context) {
    }
}
