/*
 * Shows the app's name and version name on the shared setting page. It also provides showPage,
 * which the feedback and privacy screens use to build their title and back button.
 */
package com.torvato.module_setting.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;
import com.torvato.app.R;

/**
 * 关于我们：标题、返回，以及应用名称与版本。
 */
public class ModuleSettingAboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage(this, "关于我们").setText(AppUtils.getAppName() + "\n版本 " + AppUtils.getAppVersionName());
    }

    /** 设置页共用的页面：返回按钮关闭页面，标题为 title；返回正文的 TextView。 */
    static TextView showPage(AppCompatActivity activity, String title) {
        // The layout must be set before the lookups below, or findViewById returns null.
        activity.setContentView(R.layout.module_setting_page);
        ((TextView) activity.findViewById(R.id.setting_title)).setText(title);
        activity.findViewById(R.id.setting_back).setOnClickListener(v -> activity.finish());
        // Callers fill this text view; the feedback and privacy pages leave it as the layout has
        // it.
        return activity.findViewById(R.id.setting_text);
    }
}
