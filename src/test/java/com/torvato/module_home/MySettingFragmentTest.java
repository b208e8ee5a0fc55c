package com.torvato.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvato.app.Screens;
import com.torvato.lib_base.utils.BaseCommonDialog;
import com.torvato.lib_base.utils.BaseLoadProgressDialog;
import com.torvato.module_home.fragment.settting.MySettingFragment;
import com.torvato.module_setting.activity.ModuleSettingAboutActivity;
import com.torvato.module_setting.activity.ModuleSettingOpinionActivity;
import com.torvato.module_setting.activity.ModuleSettingPrivacyManageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MySettingFragmentTest {

    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        Screens.setUp();
        host = Robolectric.setupActivity(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MySettingFragment()).commitNow();
    }

    @Test
    public void eachRowOpensItsPage() {
        Object[][] rows = {{"隐私管理", ModuleSettingPrivacyManageActivity.class},
                {"意见反馈", ModuleSettingOpinionActivity.class}, {"关于我们", ModuleSettingAboutActivity.class}};
        for (Object[] row : rows) {
            Screens.click(root(host), (String) row[0]);
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void clearCacheShowsTheWaitDialogForTwoSecondsThenSaysDone() throws Exception {
        Screens.click(root(host), "清除缓存");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof BaseCommonDialog && confirm.isShowing());
        assertTrue(Screens.texts(root(confirm)).contains("你确定要清除缓存吗？"));

        long start = System.currentTimeMillis();
        Screens.click(root(confirm), "确定");
        Dialog wait = ShadowDialog.getLatestDialog();
        assertFalse(confirm.isShowing());
        assertTrue(wait instanceof BaseLoadProgressDialog && wait.isShowing());
        assertNull(Screens.lastToast());

        Screens.settle(() -> "清除成功".equals(Screens.lastToast()));
        assertTrue(System.currentTimeMillis() - start >= 2000);
        assertFalse(wait.isShowing());
    }

    @Test
    public void cancelOnlyClosesTheDialog() {
        Screens.click(root(host), "清除缓存");
        Dialog confirm = ShadowDialog.getLatestDialog();
        Screens.click(root(confirm), "取消");
        assertFalse(confirm.isShowing());
        assertEquals(confirm, ShadowDialog.getLatestDialog());
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static View root(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }
}
