/*
 * Builds its page through ModuleSettingAboutActivity.showPage and leaves the returned body text
 * untouched, so only the layout's own text shows.
 */
package com.torvato.module_setting.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 意见反馈：只有标题与返回按钮。
 */
public class ModuleSettingOpinionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModuleSettingAboutActivity.showPage(this, "意见反馈");
    }
}
