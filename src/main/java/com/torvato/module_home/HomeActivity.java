/*
 * Builds the three tab fragments once, two looked up by ARouter route and the settings one created
 * directly, and wires child i of the tab row to show fragment i. select marks only the tapped tab
 * as selected and swaps the content container to that fragment. The same fragment objects are
 * reused on every tap.
 */
package com.torvato.module_home;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.module_hp_tou_xiang.utils.CommonRoute;
import com.torvato.module_home.fragment.settting.MySettingFragment;

/**
 * 应用首页：底部三个标签 表情包、头像、设置，各显示一个 Fragment；打开时显示表情包。
 */
@Route(path = CommonRoute.COMMON_HOME)
public class HomeActivity extends AppCompatActivity {

    private Fragment[] fragments;
    private ViewGroup tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        fragments = new Fragment[]{
                (Fragment) ARouter.getInstance().build(CommonRoute.HP_BIAO_QING_BAO_MAIN_FRAGMENT).navigation(),
                (Fragment) ARouter.getInstance().build(CommonRoute.HP_TOU_XIANG_MAIN_FRAGMENT).navigation(),
                new MySettingFragment()};
        tabs = findViewById(R.id.home_tabs);
        // The tab row needs at least as many children as there are fragments.
        for (int i = 0; i < fragments.length; i++) {
            // A copy of i, so each lambda captures its own fixed tab index.
            int index = i;
            tabs.getChildAt(i).setOnClickListener(v -> select(index));
        }
        select(0);
    }

    private void select(int index) {
        for (int i = 0; i < fragments.length; i++) {
            tabs.getChildAt(i).setSelected(i == index);
        }
        // replace removes whatever fragment the container held before; commit applies
        // asynchronously on the main thread.
        getSupportFragmentManager().beginTransaction().replace(R.id.home_content, fragments[index]).commit();
    }
}
