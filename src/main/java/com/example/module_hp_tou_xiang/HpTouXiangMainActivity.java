/*
 * Activity that only sets activity_hp_tou_xiang_main as its content view and does no further
 * setup.
 */
package com.example.module_hp_tou_xiang;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class HpTouXiangMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hp_tou_xiang_main);

    }
}
