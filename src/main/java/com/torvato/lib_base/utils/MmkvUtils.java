/*
 * Holds the process-wide default MMKV instance, which stays null until init has initialized MMKV
 * with a context and fetched it.
 */
package com.torvato.lib_base.utils;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * 本地键值存储，应用启动时初始化。
 */
public class MmkvUtils {

    public static MMKV mmkv;

    public static void init(Context context) {
        MMKV.initialize(context);
        mmkv = MMKV.defaultMMKV();
    }
}
