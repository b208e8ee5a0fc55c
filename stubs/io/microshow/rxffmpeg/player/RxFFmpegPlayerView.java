// Stand-in for RxFFmpeg's player view (library not served): an empty frame that plays nothing but keeps the
// calls the app makes.
package io.microshow.rxffmpeg.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RxFFmpegPlayerView extends FrameLayout {

    public enum PlayerCoreType { PCT_RXFFMPEG_PLAYER }

    public RxFFmpegPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void switchPlayerCore(PlayerCoreType type) {
    }

    public void setController(RxFFmpegPlayerControllerImpl controller, MeasureHelper.FitModel fitModel) {
    }

    public void setVolume(int percent) {
    }

    public void setTextureViewEnabledTouch(boolean enabled) {
    }

    public void play(String path, boolean loop) {
    }

    public boolean isFullScreenModel() {
        // Fixed false; the library view reports its full-screen state.
        return false;
    }

    public void switchScreen() {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void release() {
    }
}
