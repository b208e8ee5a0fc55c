/*
 * Robolectric tests of the avatar-category screens: a category tap on the main screen, and the
 * list screen that fetches a JSON array of categories from HpTouXiangUtil.TX_DATA_URL and shows
 * one category's entries sixty at a time. Screens.setUp points that static URL at a local server
 * before each test, and it rebuilds the URL from a saved original, so one test can swap in its own
 * file or a missing one without affecting the next. The data arrives asynchronously, so tests poll
 * the adapter with Screens.settle before asserting.
 */
package com.example.module_hp_tou_xiang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.module_hp_biao_qing_bao.activity.HpBiaoQingBaoDetailActivity;
import com.example.module_hp_tou_xiang.activity.HpTouXiangListActivity;
import com.example.module_hp_tou_xiang.utils.HpTouXiangUtil;
import com.torvato.app.Screens;
import com.torvato.stub.StandInServer;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class HpTouXiangTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Kept so a test can write its own data file under server.root().
        server = Screens.setUp();
    }

    @Test
    public void categoryTapOpensTheListWithItsIndexAndTitle() {
        HpTouXiangMainActivity activity = Robolectric.setupActivity(HpTouXiangMainActivity.class);
        // Clicks the first shown view with this text, or its nearest clickable parent, then runs
        // the main looper.
        Screens.click(activity.getWindow().getDecorView(), "亲昵");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpTouXiangListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("index", 0));
        assertEquals("亲昵", started.getStringExtra("title"));
    }

    @Test
    public void listShowsItsCategoryInTwoPages() throws Exception {
        // index 3 reads category positionArr[2] = 6 of the downloaded JSON.
        JSONArray category = new JSONArray(new Scanner(new URL(HpTouXiangUtil.TX_DATA_URL).openStream(), "UTF-8").useDelimiter("\\A").next())
                .getJSONObject(6).getJSONArray("list");
        // The expected entries come from the served file itself, in JSON order, so the test does
        // not hard-code the data.
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < category.length(); i++) {
            expected.add(category.getString(i));
        }
        HpTouXiangListActivity activity = Robolectric.buildActivity(HpTouXiangListActivity.class, listIntent()).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.tou_xiang_rv)).getAdapter();
        // Polls the main looper until the adapter has been filled, failing after ten seconds.
        Screens.settle(() -> adapter.getData().size() > 0);
        // Page one holds exactly the first 60 entries, so this category must have more than 60.
        assertEquals(expected.subList(0, 60), adapter.getData());

        Screens.click(activity.getWindow().getDecorView(), "第二页");
        // Page two holds the rest: a category of 75 entries would show entries 60 to 74 here.
        assertEquals(expected.subList(60, expected.size()), adapter.getData());
        // A tap on a page-2 cell opens the avatar shown there (the data's 61st).
        Screens.tapItem(activity.getWindow().getDecorView(), 0, 0);
        // The test reads the started intent from the application's shadow, not the list
        // activity's.
        Intent detail = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(HpBiaoQingBaoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(expected.get(60), detail.getStringExtra("imgUrl"));
        assertEquals(2, detail.getIntExtra("model", 0));
    }

    @Test
    public void aCategoryOfFewerThanSixtyShowsWholeOnPageOne() throws Exception {
        File data = new File(server.root(), "upload/few.json");
        data.getParentFile().mkdirs();
        // deleteOnExit removes the file only when the JVM exits, not after this test.
        data.deleteOnExit();
        Files.write(data.toPath(), "[{\"list\":[\"img/red.gif\",\"img/blue.jpg\"]}]".getBytes(StandardCharsets.UTF_8));
        // Only this test sees this URL, because Screens.setUp rebuilds TX_DATA_URL before the next
        // test.
        HpTouXiangUtil.TX_DATA_URL = server.baseUrl() + "/upload/few.json";
        // index 2 reads category positionArr[1] = 0.
        HpTouXiangListActivity activity = Robolectric.buildActivity(HpTouXiangListActivity.class, listIntent().putExtra("index", 2)).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.tou_xiang_rv)).getAdapter();
        Screens.settle(() -> adapter.getData().size() > 0);
        // With only two entries, page one shows them all, in file order.
        assertEquals(Arrays.asList("img/red.gif", "img/blue.jpg"), adapter.getData());
        Screens.click(activity.getWindow().getDecorView(), "第二页");
        // Page two of a two-entry category is empty, so page one's data is not kept on screen.
        assertEquals(0, adapter.getData().size());
    }

    @Test
    public void pageTapBeforeTheDataArrivesOnlySaysSo() throws Exception {
        // Points the fetch at a file the server does not have, so no data ever arrives.
        HpTouXiangUtil.TX_DATA_URL += ".missing";
        HpTouXiangListActivity activity = Robolectric.buildActivity(HpTouXiangListActivity.class, listIntent()).setup().get();
        // A fixed wait instead of settle, since no data will ever arrive to end a poll.
        Thread.sleep(300);
        Screens.click(activity.getWindow().getDecorView(), "第一页");
        assertEquals("网络资源加载未完成，请稍等...", Screens.lastToast());
        // The tap leaves the adapter empty, so no page is built from missing data.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.tou_xiang_rv)).getAdapter().getItemCount());
    }

    /**
     * Same extras the first test expects the main screen to send for "亲昵".
     */
    private static Intent listIntent() {
        return new Intent(ApplicationProvider.getApplicationContext(), HpTouXiangListActivity.class)
                .putExtra("index", 3).putExtra("title", "亲昵");
    }
}
