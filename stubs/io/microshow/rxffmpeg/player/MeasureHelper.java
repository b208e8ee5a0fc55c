// Stand-in for RxFFmpeg's player sizing helper (library not served): only the fit model the app names.
package io.microshow.rxffmpeg.player;

public class MeasureHelper {

    public enum FitModel { FM_FULL_SCREEN_WIDTH }
}
