/*
 * Shows the activity_hp_biao_qing_bao_main layout when the activity is created and does no other
 * setup.
 */
package com.example.module_hp_biao_qing_bao;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class HpBiaoQingBaoMainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hp_biao_qing_bao_main);
    }
}
