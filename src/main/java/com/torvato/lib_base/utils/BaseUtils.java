/*
 * Static helpers for screen setup, asset reading, click throttling and screen width. They share no
 * state except the last click time, which isFastDoubleClick keeps between calls. Each method
 * stands alone and can be called in any order.
 */
package com.torvato.lib_base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 通用工具。
 */
public class BaseUtils {

    /** 两次点击的最短间隔（毫秒）。 */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Time of the previous isFastDoubleClick call, in epoch milliseconds; it starts at 0, so the
     * first call is never reported as fast.
     */
    private static long lastClickTime;

    /**
     * 设置状态栏颜色（ARGB 整数，如 -14002），并让状态栏文字在浅色背景上显示为深色。
     */
    public static void setStatusBar(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
        // Sets the flags to exactly this value, so any other system UI flags set earlier on the
        // decor view are cleared.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** 读取 assets 下的文本文件，读取失败时返回空字符串。 */
    public static String getJson(String fileName, Context context) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Bytes are decoded only after the whole file is read, so a multi-byte UTF-8 character
            // split across two 8192-byte reads stays intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** 距上次点击不到一秒时返回 true。 */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        boolean fast = time - lastClickTime < MIN_CLICK_DELAY_TIME;
        // The stamp is updated even when the click is fast, so taps at t, t+800 and t+1600 ms
        // return false (if the earlier click was long ago), true, true.
        lastClickTime = time;
        return fast;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
