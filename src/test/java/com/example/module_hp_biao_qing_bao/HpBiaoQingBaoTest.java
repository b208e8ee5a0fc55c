/*
 * Robolectric tests of the emoticon module's screens, driven through their UI: the home grid and
 * its tabs, the category list, saving from the detail screen, the per-function free-use limit, and
 * the avatar list's hand-off to the detail screen. Expected grid contents come from bqb.json in
 * the source tree and are compared as sorted lists, so only membership counts. Saves are checked
 * by listing the Download folder and reading the MMKV usage counters.
 */
package com.example.module_hp_biao_qing_bao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.module_hp_biao_qing_bao.activity.HpBiaoQingBaoDetailActivity;
import com.example.module_hp_biao_qing_bao.activity.HpBiaoQingBaoListMainActivity;
import com.example.module_hp_img_add_word.HpImgAddWordMainActivity;
import com.example.module_hp_tou_xiang.activity.HpTouXiangListActivity;
import com.example.module_hp_video_to_gif.HpVideoToGifMainActivity;
import com.example.module_hp_video_to_gif.utils.MemberUtils;
import com.torvato.app.Screens;
import com.torvato.lib_base.utils.MmkvUtils;
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HpBiaoQingBaoTest {

    /**
     * The toast the detail screen shows after a save; the tests both wait for it and check it.
     */
    private static final String SAVED = "下载成功，可从相册或者文件管理进入Download文件夹查看";
    private final Application app = ApplicationProvider.getApplicationContext();
    private File downloads;

    @Before
    public void setUp() throws Exception {
        Screens.setUp();
        // The folder whose contents the save tests count and compare.
        downloads = new File(Environment.getExternalStorageDirectory(), "Download");
    }

    @Test
    public void tabTapShowsItsSliceAndImageTapOpensTheDetail() throws Exception {
        Activity activity = Robolectric.setupActivity(HpBiaoQingBaoMainActivity.class);
        RecyclerView grid = activity.findViewById(R.id.main_rv2);
        BaseQuickAdapter<String, ?> adapter = adapter(grid);
        // The home grid starts with the first 99 paths of element 4 of bqb.json, flattened across
        // its groups.
        assertEquals(sorted(category(4).subList(0, 99)), sorted(adapter.getData()));

        Screens.click(activity.getWindow().getDecorView(), "热门动图");
        // That tab shows the third block of 99 of the same flattened list, indexes 198 to 296.
        assertEquals(sorted(category(4).subList(198, 297)), sorted(adapter.getData()));

        // Waits until the grid has laid out a child, since the click needs a real row view.
        Screens.settle(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpBiaoQingBaoDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the tapped path unchanged, along with model 1.
        assertEquals(adapter.getData().get(0), detail.getStringExtra("imgUrl"));
        assertEquals(1, detail.getIntExtra("model", 0));

        Screens.click(activity.getWindow().getDecorView(), "分类");
        // Each remaining entry is checked only for the screen it launches.
        assertEquals(HpBiaoQingBaoListMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Screens.click(activity.getWindow().getDecorView(), "加字");
        assertEquals(HpImgAddWordMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Screens.click(activity.getWindow().getDecorView(), "视频转GIF");
        assertEquals(HpVideoToGifMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rowTapLoadsTheMappedCategory() throws Exception {
        Activity activity = Robolectric.setupActivity(HpBiaoQingBaoListMainActivity.class);
        RecyclerView grid = activity.findViewById(R.id.list_rv2);
        BaseQuickAdapter<String, ?> adapter = adapter(grid);
        // Before any row is tapped, the list shows all paths of element 0.
        assertEquals(sorted(category(0)), sorted(adapter.getData()));

        // The fifth row skips element 4 (the home screen's) and shows element 5.
        Screens.click(activity.getWindow().getDecorView(), "微信表情");
        assertEquals(sorted(category(5)), sorted(adapter.getData()));

        Screens.settle(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(adapter.getData().get(0), detail.getStringExtra("imgUrl"));
        assertEquals(1, detail.getIntExtra("model", 0));
    }

    @Test
    public void saveDownloadsTheServedFileIntoDownload() throws Exception {
        Activity activity = detail("img/red.gif");
        ImageView image = activity.findViewById(R.id.detail_img);
        // The test waits for the image to be shown before it presses save.
        Screens.settle(() -> image.getDrawable() != null);

        save(activity);
        Screens.settle(() -> SAVED.equals(Screens.lastToast()));
        File[] files = downloads.listFiles();
        assertEquals(1, files.length);
        // The name must be all digits followed by the source's .gif extension.
        assertTrue(files[0].getName().matches("\\d+\\.gif"));
        // Byte-for-byte equality with the file under stubs/cdn shows the file is written as
        // downloaded, not decoded and re-encoded.
        assertArrayEquals(Files.readAllBytes(new File("stubs/cdn/img/red.gif").toPath()), Files.readAllBytes(files[0].toPath()));
    }

    @Test
    public void failedDownloadSaysSo() throws Exception {
        save(detail("img/missing.png"));
        Screens.settle(() -> "文件下载失败".equals(Screens.lastToast()));
        // Either the folder was never created or it is empty, so a failed download leaves no
        // partial file.
        assertTrue(downloads.list() == null || downloads.list().length == 0);
    }

    @Test
    public void threeFreeSavesThenTheSignInGateRefuses() throws Exception {
        Activity activity = detail("img/green.png");
        for (int i = 1; i <= 3; i++) {
            // Copied into locals before each save because the settle lambda needs effectively
            // final values; files is the count expected after this save.
            int files = i, shown = ShadowToast.shownToastCount();
            save(activity);
            // Each save's own toast, not the one before it (their texts are the same).
            Screens.settle(() -> ShadowToast.shownToastCount() > shown && downloads.list() != null && downloads.list().length == files);
            assertEquals(SAVED, Screens.lastToast());
            // Function 1's usage counter rises by one per successful save.
            assertEquals(i, MmkvUtils.mmkv.decodeInt("FUNC_USAGE_QUANTITY_1", 0));
        }
        int toasts = ShadowToast.shownToastCount();
        save(activity);
        Screens.settle(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("免费次数已用完，请先登录", Screens.lastToast());
        // Gives any write the refused fourth tap might still start time to land before the count
        // is checked.
        Thread.sleep(200);
        assertEquals(3, downloads.list().length);
        assertEquals(3, MmkvUtils.mmkv.decodeInt("FUNC_USAGE_QUANTITY_1", 0));

        // Each function has its own count; positions outside 1-8 are never free.
        assertTrue(MemberUtils.checkFuncEnable(2));
        assertFalse(MemberUtils.checkFuncEnable(0));
        assertFalse(MemberUtils.checkFuncEnable(9));
    }

    @Test
    public void avatarTapOpensTheDetailWithTheFullUrl() throws Exception {
        // Opens the avatar list for index 3 with its title passed as an extra.
        Intent list = new Intent(app, HpTouXiangListActivity.class).putExtra("index", 3).putExtra("title", "亲昵");
        Activity activity = Robolectric.buildActivity(HpTouXiangListActivity.class, list).setup().get();
        RecyclerView grid = activity.findViewById(com.example.module_hp_tou_xiang.R.id.tou_xiang_rv);
        Screens.settle(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        Screens.settle(() -> true);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HpBiaoQingBaoDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(adapter(grid).getData().get(0), started.getStringExtra("imgUrl"));
        // The avatar list passes an absolute URL on the local server, unlike the relative paths
        // used by the emoticon screens.
        assertTrue(started.getStringExtra("imgUrl").startsWith("http://127.0.0.1:"));
        Activity detail = Robolectric.buildActivity(HpBiaoQingBaoDetailActivity.class, started).setup().get();
        // The same detail screen uses a different title when it is reached from the avatar list.
        assertEquals("头像详情", ((TextView) detail.findViewById(R.id.customs_tb_title)).getText().toString());
        ImageView image = detail.findViewById(R.id.detail_img);
        Screens.settle(() -> image.getDrawable() != null);
    }

    private Activity detail(String imgUrl) {
        // Permissions are granted before the screen is built, so any gallery permission check on
        // save passes at once.
        shadowOf(app).grantPermissions(AllowPermissionUseCase.galleryPermissions());
        Intent intent = new Intent(app, HpBiaoQingBaoDetailActivity.class).putExtra("imgUrl", imgUrl).putExtra("model", 1);
        return Robolectric.buildActivity(HpBiaoQingBaoDetailActivity.class, intent).setup().get();
    }

    private static void save(Activity activity) {
        Screens.click(activity.getWindow().getDecorView(), "保存图片");
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<String, ?> adapter(RecyclerView view) {
        // Unchecked cast; the tests only read String items from these grids.
        return (BaseQuickAdapter<String, ?>) view.getAdapter();
    }

    /** The image paths of element index of bqb.json, in file order. */
    private static List<String> category(int index) throws Exception {
        // Reads the asset from the source tree, not from the packaged app.
        JSONArray subs = new JSONArray(new String(Files.readAllBytes(new File("src/main/assets/bqb.json").toPath()), "UTF-8"))
                .getJSONObject(index).getJSONArray("sub");
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < subs.length(); i++) {
            // Each group's own sub array holds path strings, so groups of 2 and 3 paths give a
            // list of 5 in file order.
            JSONArray sub = subs.getJSONObject(i).getJSONArray("sub");
            for (int j = 0; j < sub.length(); j++) {
                paths.add(sub.getString(j));
            }
        }
        return paths;
    }

    private static List<String> sorted(List<String> list) {
        // Sorts a copy, so the adapter's own list is left as it is.
        List<String> copy = new ArrayList<>(list);
        Collections.sort(copy);
        return copy;
    }
}
