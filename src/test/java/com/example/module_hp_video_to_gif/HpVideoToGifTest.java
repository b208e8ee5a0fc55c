/*
 * Robolectric tests of the video-to-GIF screen, started by its ARouter path. Each test picks a
 * clip through Screens.pick, which hands a LocalMedia straight to the picker's registered
 * listener. The tests then drive the two-thumb range bar with raw touch events and read back its
 * start and end labels. Generation is checked end to end, waiting with Screens.settle for the
 * result dialog's text. Clips are made and measured by running the ffmpeg and ffprobe command-line
 * tools, which must be on the PATH.
 */
package com.example.module_hp_video_to_gif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvato.app.Screens;
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class HpVideoToGifTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private HpVideoToGifMainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Resets the click guards and routes; the returned server is not needed here.
        Screens.setUp();
        Application app = ApplicationProvider.getApplicationContext();
        // Granted before the screen starts, so gallery access is already allowed when a test picks
        // a video.
        shadowOf(app).grantPermissions(AllowPermissionUseCase.galleryPermissions());
        // Started as the emoticon home starts it: by route.
        ARouter.getInstance().build("/hpVideoToGif/route/HpVideoToGifMainActivity").navigation();
        // Under Robolectric, navigation() only records the intent; the activity is then built from
        // it, so it gets the same extras the route sets.
        Intent started = shadowOf(app).getNextStartedActivity();
        activity = Robolectric.buildActivity(HpVideoToGifMainActivity.class, started).setup().get();
    }

    @Test
    public void chosenSpanBecomesAGifInDownload() throws Exception {
        // A 4 s clip makes the bar span 0 to 4 seconds, as the end label confirms.
        pick(video(4));
        assertEquals(View.GONE, activity.findViewById(R.id.select_video_hint).getVisibility());
        assertEquals("结束值：4秒", label(R.id.tv_max_rule));
        drag(x(4), x(3));
        drag(x(0), x(1));
        assertEquals("开始值：1秒", label(R.id.tv_min_rule));
        assertEquals("结束值：3秒", label(R.id.tv_max_rule));

        Screens.click(root(), "生成GIF");
        // Confirms in the dialog that the generate tap opens.
        Screens.click(dialog().getWindow().getDecorView(), "确认");
        // Generation takes real time, so this polls until the dialog text switches to the saved
        // message.
        Screens.settle(() -> dialogText().startsWith("Gif图片已保存到Download文件夹"));
        assertTrue(dialogText(), dialogText().contains("耗时：00:00:"));

        // Expecting exactly one GIF relies on Download holding no other .gif at this point.
        File[] gifs = new File(Environment.getExternalStorageDirectory(), "Download").listFiles((d, n) -> n.endsWith(".gif"));
        assertEquals(1, gifs.length);
        // The chosen span of 1 to 3 s lasts 2 s; the 0.3 s tolerance allows a few frames at the
        // clip's 10 frames a second.
        assertEquals(2.0, seconds(gifs[0]), 0.3);
    }

    @Test
    public void generateWithoutAVideoOnlySaysSo() {
        Screens.click(root(), "生成GIF");
        assertEquals("请先选择视频文件", Screens.lastToast());
        // The early toast comes with no confirmation dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rangeBarGivesWholeSecondsAndThumbsDoNotCross() throws Exception {
        pick(video(4));
        // Positions of 1.4 s and 2.6 s show as the whole seconds 1 and 3.
        drag(x(0), x(1.4f));
        drag(x(4), x(2.6f));
        assertEquals("开始值：1秒", label(R.id.tv_min_rule));
        assertEquals("结束值：3秒", label(R.id.tv_max_rule));
        // The start thumb stops at the end thumb.
        drag(x(1.4f), x(4));
        assertEquals("开始值：3秒", label(R.id.tv_min_rule));
    }

    @Test
    public void failingCommandEndsInTheErrorDialog() throws Exception {
        File bad = tmp.newFile("bad.mp4");
        // Bytes that are not a video, so the run fails with ffmpeg's input error.
        Files.write(bad.toPath(), "not a video".getBytes());
        pick(bad);
        Screens.click(root(), "生成GIF");
        Screens.click(dialog().getWindow().getDecorView(), "确认");
        // The error dialog's text starts with this prefix, followed by the failing command's
        // message.
        Screens.settle(() -> dialogText().startsWith("出错了 onError："));
        assertTrue(dialogText(), dialogText().contains("Invalid data found when processing input"));
    }

    @Test
    public void realFilePathOfFileSchemeLessAndNullUris() {
        // A file uri gives its decoded path with the space kept, a uri without a scheme gives its
        // path unchanged, and null gives null.
        assertEquals("/sdcard/a b.mp4", HpVideoToGifMainActivity.getRealFilePath(activity, Uri.fromFile(new File("/sdcard/a b.mp4"))));
        assertEquals("/sdcard/v.mp4", HpVideoToGifMainActivity.getRealFilePath(activity, Uri.parse("/sdcard/v.mp4")));
        assertNull(HpVideoToGifMainActivity.getRealFilePath(activity, null));
    }

    /**
     * Writes a test-pattern clip of the given length (160x120, 10 frames a second) from ffmpeg's
     * lavfi source, and fails the test if ffmpeg exits non-zero.
     */
    private File video(int seconds) throws Exception {
        File file = new File(tmp.getRoot(), "clip.mp4");
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i",
                "testsrc=duration=" + seconds + ":size=160x120:rate=10", file.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        return file;
    }

    /**
     * Parses the container duration from ffprobe's bare csv output; for example, "2.000000" gives
     * 2.0.
     */
    private static double seconds(File media) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0",
                media.getPath()).start();
        return Double.parseDouble(new String(p.getInputStream().readAllBytes()).trim());
    }

    /**
     * Taps the choose button, hands over the file, then waits until the player view has a height,
     * taken as the sign that the screen loaded the video.
     */
    private void pick(File file) throws Exception {
        Screens.click(root(), "选择视频");
        Screens.pick(file, "video/mp4");
        Screens.settle(() -> activity.findViewById(R.id.mPlayerView).getHeight() > 0);
    }

    /** Where second s of the 4 s video sits on the range bar: its line keeps one thumb width free at each end. */
    private float x(float s) {
        // Example: at density 1 on a 448 px bar, inset is 24 and the line is 400 px, so 1 s sits
        // at 24 + 100 = 124.
        View bar = activity.findViewById(R.id.doubleslideWithrule);
        float inset = 24 * bar.getResources().getDisplayMetrics().density;
        return inset + (bar.getWidth() - 2 * inset) * s / 4;
    }

    /**
     * One gesture at the bar's vertical middle: press at from, move to to 50 ms later, lift at to
     * after 100 ms.
     */
    private void drag(float from, float to) {
        View bar = activity.findViewById(R.id.doubleslideWithrule);
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, to, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, y, 0));
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }

    private String label(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static String dialogText() {
        Dialog d = dialog();
        // Joins the shown texts with | and drops a leading "提示" title, so an open error dialog
        // reads "出错了 onError：..."; a closed dialog gives "", which keeps settle polling.
        return d.isShowing() ? String.join("|", Screens.texts(d.getWindow().getDecorView())).replaceFirst("^提示\\|", "") : "";
    }
}
