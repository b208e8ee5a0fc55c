/*
 * Holds the dialogs shown around a GIF conversion and the formatter used for its durations.
 */
package com.example.module_hp_video_to_gif.utils;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.Locale;

/**
 * 转换时用到的对话框与时间格式。
 */
public class Utils {

    /** 横向进度框（0 到 100），不可取消，已显示。 */
    public static ProgressDialog openProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        // Horizontal style shows a bar whose value runs from 0 up to the max of 100.
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setTitle("正在生成Gif");
        dialog.setMessage("准备中...");
        // Not cancelable, so the back key cannot close it and it stays until dismiss is called.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /** 结果提示框：message 之后一行写耗时 time。 */
    public static void showDialog(Context context, String message, String time) {
        // The positive button has no listener, so tapping it only closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message + "\n耗时：" + time)
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * 微秒转为 时:分:秒.毫秒，如 3723456000 得 01:02:03.456；autoHour 为 true 且不足一小时时省去小时。
     */
    public static String convertUsToTime(long us, boolean autoHour) {
        // Examples: 90000000000 us (25 h) gives 25:00:00.000, because minutes and seconds are
        // taken modulo 60 while the hour has no bound. Locale.ROOT keeps the digits ASCII.
        long ms = us / 1000;
        long hour = ms / 3600000;
        String rest = String.format(Locale.ROOT, "%02d:%02d.%03d", ms / 60000 % 60, ms / 1000 % 60, ms % 1000);
        // With autoHour false the hour is always shown. 5000000 us gives 00:00:05.000, or
        // 00:05.000 when autoHour is true.
        return autoHour && hour == 0 ? rest : String.format(Locale.ROOT, "%02d:", hour) + rest;
    }
}
