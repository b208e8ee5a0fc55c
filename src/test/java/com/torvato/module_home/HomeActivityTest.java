package com.torvato.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.example.module_hp_tou_xiang.HpTouXiangMainFragment;
import com.torvato.app.Screens;
import com.torvato.module_home.fragment.settting.MySettingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.setUp();
    }

    @Test
    public void theLauncherOpensOnTheEmoticonsAndEachTabShowsItsFragment() {
        Application app = ApplicationProvider.getApplicationContext();
        assertEquals(HomeActivity.class.getName(),
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        View root = activity.getWindow().getDecorView();
        // The emoticon module (HpBiaoQingBaoMainFragment) comes by its route, so it is named here.
        String emoticons = "com.example.module_hp_biao_qing_bao.HpBiaoQingBaoMainFragment";
        assertShows(activity, emoticons);

        Screens.click(root, "头像");
        assertShows(activity, HpTouXiangMainFragment.class.getName());
        assertTrue(Screens.texts(root).contains("亲昵"));

        Screens.click(root, "设置");
        assertShows(activity, MySettingFragment.class.getName());
        assertTrue(Screens.texts(root).contains("清除缓存"));

        Screens.click(root, "表情包");
        assertShows(activity, emoticons);
    }

    private static void assertShows(HomeActivity activity, String fragment) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.home_content);
        assertEquals(fragment, shown.getClass().getName());
        assertTrue(shown.isVisible());
    }
}
