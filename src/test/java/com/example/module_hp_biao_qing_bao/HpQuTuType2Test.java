/*
 * Robolectric tests of the text-to-picture screen: its entry on the emoticon home screen,
 * generation through the HTTP server that Screens.setUp starts, saving the result as JPEG, the
 * empty and refused text cases, and uploading a picked image. Each test gets a fresh screen with
 * gallery permissions granted. Generated pictures are checked against one fetched straight from
 * the same server endpoint, and uploads against the file that appears in the server's upload
 * folder.
 */
package com.example.module_hp_biao_qing_bao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.example.module_hp_biao_qing_bao.activity.HpQuTuType2Activity;
import com.example.module_hp_biao_qing_bao.utils.HpBiaoQingBaoUtil;
import com.torvato.app.Screens;
import com.torvato.lib_base.constant.BaseConfig;
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.torvato.stub.StandInServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.nio.file.Files;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HpQuTuType2Test {

    private final Application app = ApplicationProvider.getApplicationContext();
    private StandInServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Kept so a test can look at the files the server stored.
        server = Screens.setUp();
        shadowOf(app).grantPermissions(AllowPermissionUseCase.galleryPermissions());
        activity = Robolectric.setupActivity(HpQuTuType2Activity.class);
    }

    @Test
    public void homeEntryOpensTheScreenOnlyWhenFuncAllows() throws Exception {
        Activity home = Robolectric.setupActivity(HpBiaoQingBaoMainActivity.class);
        Screens.click(home.getWindow().getDecorView(), "文字图");
        assertEquals(HpQuTuType2Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // BaseConfig.FUNC is a static list that decides whether the entry appears; it is swapped
        // for an empty list and restored in finally so later tests see the original.
        List<Boolean> shipped = BaseConfig.FUNC;
        BaseConfig.FUNC = new ArrayList<>();
        try {
            home = Robolectric.setupActivity(HpBiaoQingBaoMainActivity.class);
            // With no flags, the home screen is built without that entry.
            assertFalse(Screens.texts(home.getWindow().getDecorView()).contains("文字图"));
        } finally {
            BaseConfig.FUNC = shipped;
        }
    }

    @Test
    public void generateShowsTheServersPictureThenSaveWritesAJpeg() throws Exception {
        click("保存图片");
        // Saving before any picture exists only shows a warning.
        assertEquals("请先生成转换后的图片", Screens.lastToast());

        ImageView image = activity.findViewById(R.id.qu_tu_iv1);
        // Kept to tell the generated picture apart from whatever the view shows first.
        Drawable placeholder = image.getDrawable();
        ((EditText) activity.findViewById(R.id.qu_tu_et1)).setText("你好 emoticon");
        click("生成图片");
        // A dialog is shown while the request runs and is gone once it finishes.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Screens.settle(() -> "生成图片成功，可保存到本地".equals(Screens.lastToast()) && image.getDrawable() != null && image.getDrawable() != placeholder);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        click("保存图片");
        File[] files = new File(Environment.getExternalStorageDirectory(), "Download").listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().matches("\\d+\\.jpg"));
        Bitmap saved = decode(files[0]);
        Bitmap expected = serverPicture("你好 emoticon");
        assertEquals(expected.getWidth(), saved.getWidth());
        assertEquals(expected.getHeight(), saved.getHeight());
        // JPEG compression changes pixels a little, so the mean red difference only has to stay
        // under 4 of 255.
        assertTrue(difference(expected, saved) < 4);
        float ratio = (float) saved.getWidth() / saved.getHeight();
        // The shown drawable keeps the picture's aspect ratio within 0.05, even though its size
        // may differ.
        assertEquals(ratio, (float) image.getDrawable().getIntrinsicWidth() / image.getDrawable().getIntrinsicHeight(), 0.05);
    }

    @Test
    public void emptyTextSaysSo() throws Exception {
        click("生成图片");
        assertEquals("文字不能为空", Screens.lastToast());
        // Null means no dialog was ever created in this test.
        assertTrue(ShadowDialog.getLatestDialog() == null);
    }

    @Test
    public void serverRefusalSaysGenerateFailed() throws Exception {
        // Blank text passes the screen's empty check; the server answers code 400 for it.
        ((EditText) activity.findViewById(R.id.qu_tu_et1)).setText("   ");
        click("生成图片");
        Screens.settle(() -> "生成图片失败，请重试".equals(Screens.lastToast()) && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pickedImageIsUploadedToTheServer() throws Exception {
        Bitmap picked = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.rgb(200, 40, 120));
        // Written to the cache folder as PNG, so the pixels reach the picker and the server
        // unchanged.
        File file = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File uploads = new File(server.root(), "upload");
        // Names already in the upload folder, so only the file this test adds is counted.
        List<String> before = uploads.exists() ? Arrays.asList(uploads.list()) : new ArrayList<>();

        click("上传图片");
        // The upload button opens the picture selector's activity, and Screens.pick then hands it
        // the file.
        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture"));
        Screens.pick(file, "image/png");
        Screens.settle(() -> "图片上传成功".equals(Screens.lastToast()));

        List<String> added = new ArrayList<>(Arrays.asList(uploads.list()));
        added.removeAll(before);
        assertEquals(1, added.size());
        File stored = new File(uploads, added.get(0));
        Bitmap onServer = decode(stored);
        // Deleted after decoding, so the folder does not grow across runs.
        stored.delete();
        assertEquals(40, onServer.getWidth());
        assertEquals(30, onServer.getHeight());
        // PNG is lossless, so the centre pixel keeps its exact colour.
        assertEquals(Color.rgb(200, 40, 120), onServer.getPixel(20, 15));
    }

    private void click(String text) {
        Screens.click(activity.getWindow().getDecorView(), text);
    }

    private static Bitmap decode(File file) throws Exception {
        byte[] bytes = Files.readAllBytes(file.toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** The picture that the server renders for text, asked for directly. */
    private Bitmap serverPicture(String text) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(HpBiaoQingBaoUtil.HTTP_SERVER_URL + "/api/Core/write_poetry35").openConnection();
        post.setDoOutput(true);
        // The form field con carries a URL-encoded JSON array holding one object, whose val is the
        // text.
        post.getOutputStream().write(("con=" + URLEncoder.encode("[{\"val\":\"" + text + "\"}]", "UTF-8")).getBytes("UTF-8"));
        String data = new JSONObject(new String(post.getInputStream().readAllBytes(), "UTF-8")).getString("data");
        // data is read as a data URI, and only the part after the first comma is decoded as
        // Base64; with no comma, indexOf gives -1 and the whole string is decoded.
        return HpBiaoQingBaoUtil.base64ToBitmap(data.substring(data.indexOf(',') + 1));
    }

    /** Mean difference of the red channel, 0-255. */
    private static long difference(Bitmap a, Bitmap b) {
        long sum = 0;
        for (int x = 0; x < a.getWidth(); x++) {
            for (int y = 0; y < a.getHeight(); y++) {
                sum += Math.abs(Color.red(a.getPixel(x, y)) - Color.red(b.getPixel(x, y)));
            }
        }
        // Integer division truncates, so a sum of 350 over 100 pixels gives 3; b must be at least
        // as large as a.
        return sum / ((long) a.getWidth() * a.getHeight());
    }
}
