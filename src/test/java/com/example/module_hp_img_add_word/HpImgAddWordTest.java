/*
 * Robolectric tests of the add-words screen: background templates, the text sticker with its
 * colour and font, saving to a JPEG, how the two tabs restyle, an image path passed in an extra,
 * saving before any background has loaded, and the sticker's drag, turn and delete handles.
 * Results are checked on pixels. The helpers at the end render views into bitmaps and compare
 * colours by the summed channel distance, with 60 as the usual match threshold.
 */
package com.example.module_hp_img_add_word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.module_hp_img_add_word.utils.ConstantUtil;
import com.example.module_hp_img_add_word.view.StickerView;
import com.torvato.app.Screens;
import com.torvato.lib_base.utils.MmkvUtils;
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HpImgAddWordTest {

    /**
     * Colours searched for in renders: the text colour picked at position 8, and the colours of
     * the delete and turn handles.
     */
    private static final int PURPLE = 0xFF8E24AA, DELETE_RED = 0xFFE53935, ROTATE_BLUE = 0xFF1E88E5;

    private Application app;

    @Before
    public void setUp() throws Exception {
        Screens.setUp();
        app = ApplicationProvider.getApplicationContext();
    }

    @Test
    public void routeTemplateTextColourFontAndSaveWriteTheWordsIntoAJpeg() throws Exception {
        // Navigating by route only records the intent; the screen is then built from it so it gets
        // the same extras.
        ARouter.getInstance().build("/hpImgAddWord/route/HpImgAddWordMainActivity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        HpImgAddWordMainActivity activity = Robolectric.buildActivity(HpImgAddWordMainActivity.class, started).setup().get();
        View root = activity.getWindow().getDecorView();
        ImageView back = activity.findViewById(R.id.im_back);
        // Waits until the first background, 400 pixels wide, is shown.
        Screens.settle(() -> shown(back) != null && shown(back).getWidth() == 400);

        RecyclerView grid = activity.findViewById(R.id.tab1_rv);
        BaseQuickAdapter<?, ?> templates = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        assertEquals(9, templates.getItemCount());
        int cell = 2;
        // Starts at cell 2 and skips cells equal to item 1 or not ending in .png, so the tap picks
        // another template that decodes losslessly; if cells 2 and 3 both fail, cell 4 is used.
        while (templates.getData().get(cell).equals(templates.getData().get(1)) || !templates.getData().get(cell).toString().endsWith(".png")) {
            cell++;
        }
        Bitmap template = decode(new File("stubs/cdn/" + templates.getData().get(cell)));
        grid.findViewHolderForAdapterPosition(cell).itemView.performClick();
        Screens.settle(() -> looksLike(template, shown(back)));

        Screens.click(root, "文字");
        ((EditText) activity.findViewById(R.id.et_word)).setText("Hello");
        ((RecyclerView) activity.findViewById(R.id.text_color_rv)).findViewHolderForAdapterPosition(8).itemView.performClick();
        Screens.click(root, "Serif Bold");
        // Granted only now, so every earlier step runs without these permissions.
        shadowOf(app).grantPermissions(AllowPermissionUseCase.galleryPermissions());
        Screens.click(root, "保存");

        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("制作成功"));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Download").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        Bitmap jpeg = decode(saved[0]);
        // The background view drawn alone gives a picture without words to compare against.
        Bitmap bare = Bitmap.createBitmap(back.getWidth(), back.getHeight(), Bitmap.Config.ARGB_8888);
        back.draw(new Canvas(bare));
        assertEquals(bare.getWidth(), jpeg.getWidth());
        int changed = 0;
        int[] a = pixels(jpeg), b = pixels(bare);
        for (int i = 0; i < a.length; i++) {
            // A pixel counts as changed when its channels differ by more than 120 in total.
            changed += distance(a[i], b[i]) > 120 ? 1 : 0;
        }
        // The words are there, in the picked colour, and the handles are not.
        assertTrue(changed > 2000);
        assertTrue(count(jpeg, PURPLE) > 2000);
        assertEquals(0, count(jpeg, DELETE_RED));
        assertEquals(0, count(jpeg, ROTATE_BLUE));
        // One successful save adds one use to function 2's counter.
        assertEquals(1, MmkvUtils.mmkv.decodeInt("FUNC_USAGE_QUANTITY_2", 0));
    }

    @Test
    public void tabsRestyleThroughTheBoundTypeAndTheStickerIsMadeOnce() {
        HpImgAddWordMainActivity activity = Robolectric.setupActivity(HpImgAddWordMainActivity.class);
        View root = activity.getWindow().getDecorView();
        TextView images = label(root, "图片"), words = label(root, "文字");
        StickerView stickers = activity.findViewById(R.id.m_sticker_view);
        // The text colours of the selected label and of the unselected label.
        int on = activity.getColor(R.color.hp_jia_kao_ti_ku_teb1), off = activity.getColor(R.color.hp_jia_kao_ti_ku_teb2);
        assertEquals(on, images.getCurrentTextColor());
        assertEquals(off, words.getCurrentTextColor());
        assertNotNull(((View) images.getParent()).getBackground());
        assertNull(((View) words.getParent()).getBackground());
        assertEquals(View.GONE, activity.findViewById(R.id.tab2).getVisibility());
        // No sticker exists until the text tab is opened.
        assertEquals(0, stickers.getBank().size());

        Screens.click(root, "文字");
        assertEquals(off, images.getCurrentTextColor());
        assertEquals(on, words.getCurrentTextColor());
        assertNull(((View) images.getParent()).getBackground());
        assertNotNull(((View) words.getParent()).getBackground());
        assertEquals(View.GONE, activity.findViewById(R.id.tab1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tab2).getVisibility());
        assertEquals(1, stickers.getBank().size());

        Screens.click(root, "图片");
        Screens.click(root, "文字");
        // Reopening the text tab reuses the sticker instead of adding a second.
        assertEquals(1, stickers.getBank().size());
    }

    @Test
    public void anImagePathExtraStaysTheBackgroundAndGetsOneStickerOnceItHasLoaded() throws Exception {
        File passed = new File("stubs/cdn/img/purple.png");
        Intent intent = new Intent(app, HpImgAddWordMainActivity.class).putExtra("imgPath", passed.getAbsolutePath());
        HpImgAddWordMainActivity activity = Robolectric.buildActivity(HpImgAddWordMainActivity.class, intent).setup().get();
        StickerView stickers = activity.findViewById(R.id.m_sticker_view);
        ImageView back = activity.findViewById(R.id.im_back);
        Screens.settle(() -> shown(back) != null);
        assertEquals(0, stickers.getBank().size());
        // The sticker appears only after 500 ms of main-thread time, not as soon as the image
        // shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, stickers.getBank().size());
        assertEquals("输入自定义文字", ((EditText) activity.findViewById(R.id.et_word)).getText().toString());

        // No template replaces the passed image, and the text tab keeps the one sticker.
        long end = System.currentTimeMillis() + 1500;
        // Waits 1.5 s of wall time, so a late template load would have had time to replace the
        // background.
        Screens.settle(() -> System.currentTimeMillis() > end);
        assertTrue(looksLike(decode(passed), shown(back)));
        Screens.click(activity.getWindow().getDecorView(), "文字");
        assertEquals(1, stickers.getBank().size());
    }

    @Test
    public void saveBeforeAnyBackgroundLoadedOnlySaysSo() {
        // Appending a path segment sends every template request to a location that serves nothing,
        // so no background loads.
        ConstantUtil.HTTPS_URL_PREFIX += "missing/";
        HpImgAddWordMainActivity activity = Robolectric.setupActivity(HpImgAddWordMainActivity.class);
        shadowOf(app).grantPermissions(AllowPermissionUseCase.galleryPermissions());
        Screens.click(activity.getWindow().getDecorView(), "保存");
        assertEquals("图片资源加载失败，请检查网络", Screens.lastToast());
        String[] saved = new File(Environment.getExternalStorageDirectory(), "Download").list();
        assertTrue(saved == null || saved.length == 0);
        // A refused save does not count as a use.
        assertEquals(0, MmkvUtils.mmkv.decodeInt("FUNC_USAGE_QUANTITY_2", 0));
    }

    @Test
    public void stickerHandlesMoveTurnAndDelete() {
        HpImgAddWordMainActivity activity = Robolectric.setupActivity(HpImgAddWordMainActivity.class);
        Screens.click(activity.getWindow().getDecorView(), "文字");
        StickerView stickers = activity.findViewById(R.id.m_sticker_view);
        // Each handle is found as the centre of the pixels of its colour.
        float[] delete = centre(render(stickers), DELETE_RED), rotate = centre(render(stickers), ROTATE_BLUE);

        // Dragging the body moves both handles with it.
        drag(stickers, (delete[0] + rotate[0]) / 2, (delete[1] + rotate[1]) / 2, -20, 30);
        float[] moved = centre(render(stickers), ROTATE_BLUE);
        // The handle must land within 2 pixels of its old place shifted by the drag.
        assertEquals(rotate[0] - 20, moved[0], 2);
        assertEquals(rotate[1] + 30, moved[1], 2);

        // Dragging the turn handle takes it (and the sticker's corner) to the finger.
        drag(stickers, moved[0], moved[1], -60, 70);
        float[] turned = centre(render(stickers), ROTATE_BLUE);
        // The tolerance is 3 pixels here, since the sticker turns as well as stretches.
        assertEquals(moved[0] - 60, turned[0], 3);
        assertEquals(moved[1] + 70, turned[1], 3);

        delete = centre(render(stickers), DELETE_RED);
        // A drag of zero distance acts as a tap on the delete handle.
        drag(stickers, delete[0], delete[1], 0, 0);
        assertEquals(0, stickers.getBank().size());
        // Neither black text nor the red handle is drawn after deletion.
        assertEquals(0, count(render(stickers), Color.BLACK) + count(render(stickers), DELETE_RED));
        ((EditText) activity.findViewById(R.id.et_word)).setText("still typing");
        // Typing does not bring the deleted sticker back.
        assertEquals(0, stickers.getBank().size());
    }

    private static Bitmap shown(ImageView view) {
        Drawable drawable = view.getDrawable();
        // Returns null for anything but a BitmapDrawable, including when there is no drawable at
        // all.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    private static Bitmap decode(File file) throws Exception {
        byte[] bytes = Files.readAllBytes(file.toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** Same size and, but for 5 % of the pixels, colours (Glide's disk cache may hand back a JPEG copy). */
    private static boolean looksLike(Bitmap a, Bitmap b) {
        if (b == null || a.getWidth() != b.getWidth() || a.getHeight() != b.getHeight()) {
            return false;
        }
        int[] p = pixels(a), q = pixels(b);
        int off = 0;
        for (int i = 0; i < p.length; i++) {
            off += distance(p[i], q[i]) > 60 ? 1 : 0;
        }
        // Fewer than one pixel in 20 may differ by more than 60; for 400 by 400 pixels that means
        // under 8000.
        return off < p.length / 20;
    }

    private static TextView label(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // The text search matches substrings regardless of case, so the exact label is picked out
        // below; the cast assumes every match is a TextView.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (text.contentEquals(((TextView) view).getText())) {
                return (TextView) view;
            }
        }
        throw new AssertionError("no label " + text);
    }

    private static void drag(View view, float x, float y, float dx, float dy) {
        // Sends down, move and up events 10 ms apart with one down time; a dx and dy of 0 make a
        // tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    private static Bitmap render(View view) {
        // The view must already be laid out, since a bitmap of zero width or height cannot be
        // created.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int[] pixels(Bitmap bitmap) {
        int[] out = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Pixels are in row-major order: pixel i lies at x = i % width, y = i / width.
        bitmap.getPixels(out, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return out;
    }

    private static int distance(int p, int q) {
        // The sum of the absolute differences of all four channels, from 0 to 1020.
        return Math.abs(Color.red(p) - Color.red(q)) + Math.abs(Color.green(p) - Color.green(q))
                + Math.abs(Color.blue(p) - Color.blue(q)) + Math.abs(Color.alpha(p) - Color.alpha(q));
    }

    private static int count(Bitmap bitmap, int colour) {
        int n = 0;
        for (int p : pixels(bitmap)) {
            // Pixels within 60 of the colour count as that colour.
            n += distance(p, colour) < 60 ? 1 : 0;
        }
        return n;
    }

    /** The middle of the pixels of that colour. */
    private static float[] centre(Bitmap bitmap, int colour) {
        int[] p = pixels(bitmap);
        float x = 0, y = 0, n = 0;
        for (int i = 0; i < p.length; i++) {
            // With width 4, matches at indexes 5 and 7 lie at (1,1) and (3,1), giving a centre of
            // (2,1).
            if (distance(p[i], colour) < 60) {
                x += i % bitmap.getWidth();
                y += i / bitmap.getWidth();
                n++;
            }
        }
        // Fails the test when the colour is not drawn at all.
        assertTrue(n > 0);
        return new float[]{x / n, y / n};
    }
}
