package com.torvato.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.example.module_hp_biao_qing_bao.utils.HpBiaoQingBaoUtil;
import com.example.module_hp_img_add_word.utils.ConstantUtil;
import com.example.module_hp_tou_xiang.utils.HpTouXiangUtil;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.stub.StandInServer;

import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Starts screens the way the app runs here: the stand-in server in place of the CDN and the
 * image API, and the ARouter routes that a device would find by scanning its dex.
 */
public final class Screens {
    /**
     * Started once and shared by every test in the JVM.
     */
    private static StandInServer server;
    /**
     * The first value seen, before any rewrite, so later setUp calls rebuild from it even after a
     * test changed the field.
     */
    private static String txDataUrl;

    private Screens() {
    }

    /** Starts the stand-in server once, points the URL fields at it and registers the routes. */
    public static StandInServer setUp() throws Exception {
        // Each test is a new app, as a new process on a device: the click guards start unset (their
        // statics outlive a Robolectric test), and the device has been up a while.
        for (Class<?> type : new Class<?>[]{DoubleUtils.class, BaseUtils.class}) {
            Field last = type.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // A static field, so no instance is needed.
            last.setLong(null, 0);
        }
        // Moves the clock well past 0, so the first click is not taken as a repeat.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        if (server == null) {
            // This path is resolved against the working directory.
            server = StandInServer.start(new File("stubs/cdn"));
        }
        String base = server.baseUrl();
        if (txDataUrl == null) {
            txDataUrl = HpTouXiangUtil.TX_DATA_URL;
        }
        // Only the CDN origin is replaced. A URL without it is left unchanged.
        HpTouXiangUtil.TX_DATA_URL = txDataUrl.replace(StandInServer.CDN_ORIGIN, base);
        // The prefixes end with a slash, and the server URL does not.
        HpBiaoQingBaoUtil.HTTPS_URL_PREFIX = base + "/";
        HpBiaoQingBaoUtil.HTTP_SERVER_URL = base;
        ConstantUtil.HTTPS_URL_PREFIX = base + "/";
        // ARouter keeps the first application it saw; each Robolectric test has a new one.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, ApplicationProvider.getApplicationContext());
        // As ARouter.init does after its dex scan: the roots fill the group index (a group loads on
        // first use; addRouteGroup would refuse groups with capitals), then the interceptor service.
        Field index = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("groupsIndex");
        index.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Class<? extends IRouteGroup>> groups = (Map<String, Class<? extends IRouteGroup>>) index.get(null);
        // The route roots are found by file name, so the annotation-processed classes must be
        // built into target/classes.
        for (String name : new File("target/classes/com/alibaba/android/arouter/routes").list()) {
            if (name.startsWith("ARouter$$Root$$")) {
                String root = "com.alibaba.android.arouter.routes." + name.replace(".class", "");
                ((IRouteRoot) Class.forName(root).newInstance()).loadInto(groups);
            }
        }
        Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        // Called only after the group index is filled, as ARouter.init does.
        afterInit.invoke(null);
        return server;
    }

    /** Runs the main looper until done says so, or fails after ten seconds. */
    public static void settle(BooleanSupplier done) throws InterruptedException {
        // Wall-clock time, because the work being waited for runs on real threads.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Posted results are applied before each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("screen did not settle");
            }
            // Gives background threads time to run.
            Thread.sleep(20);
        }
    }

    /** The shown views under root that match, in layout order (a hidden view hides what it holds). */
    public static List<View> shown(View root, Predicate<View> match) {
        List<View> out = new ArrayList<>();
        // The match is not tested against a hidden view or anything inside it.
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (match.test(root)) {
            out.add(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(shown(((ViewGroup) root).getChildAt(i), match));
        }
        return out;
    }

    /** The texts of the shown text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // Views with empty text are skipped.
        for (View view : shown(root, v -> v instanceof TextView && ((TextView) v).getText().length() > 0)) {
            out.add(((TextView) view).getText().toString());
        }
        return out;
    }

    /** The text of the last toast, also of one that shows its text in its own view (utilcode's). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // With no toast, this returns null. A toast made with plain text returns that text.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        // A toast with its own view: its shown texts are joined with no separator.
        return String.join("", texts(toast.getView()));
    }

    /** Clicks the first shown view whose text is text (or, as a finger would, its nearest clickable parent). */
    public static void click(View root, String text) {
        // The whole text must match. The first match in layout order wins.
        List<View> found = shown(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        if (found.isEmpty()) {
            throw new AssertionError("no view shows " + text);
        }
        View view = found.get(0);
        // A tap on a label that is not clickable itself goes to the clickable view around it.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps item n of the k-th shown list (RecyclerView, in layout order) under root, scrolled into view first. */
    public static void tapItem(View root, int k, int n) throws InterruptedException {
        List<View> lists = shown(root, v -> v instanceof RecyclerView);
        if (k >= lists.size()) {
            throw new AssertionError("no list " + k + ": " + lists.size() + " shown");
        }
        RecyclerView list = (RecyclerView) lists.get(k);
        // Scrolled into view so the holder gets bound. settle waits for the layout.
        list.scrollToPosition(n);
        settle(() -> list.findViewHolderForAdapterPosition(n) != null);
        list.findViewHolderForAdapterPosition(n).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Plays the user in the phone's gallery picker: hands the listener that the screen registered a
     * LocalMedia of file, as the picker would (path as a uri, real path as a file path).
     */
    public static void pick(File file, String mimeType) {
        LocalMedia media = LocalMedia.create();
        media.setPath(Uri.fromFile(file).toString());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType(mimeType);
        if (mimeType.startsWith("video/")) {
            // The picker reads a video's length (ms) from the media store; here ffprobe does.
            try {
                Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                        "-of", "csv=p=0", file.getPath()).start();
                String seconds = new String(probe.getInputStream().readAllBytes()).trim();
                // Seconds become milliseconds: "4.000000" gives 4000. Output that is not a number
                // gives 0.
                media.setDuration(seconds.matches("[0-9.]+") ? (long) (Double.parseDouble(seconds) * 1000) : 0);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Calls the listener that the screen registered in the selector config.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the activity's window into a PNG. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // At least 1x1, since createBitmap rejects a zero size before the first layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
