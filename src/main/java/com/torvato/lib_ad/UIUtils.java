/*
 * Forwards screen-width lookups unchanged to BaseUtils.getScreenWidth with the given context.
 */
package com.torvato.lib_ad;

import android.content.Context;

import com.torvato.lib_base.utils.BaseUtils;

/**
 * 界面尺寸工具。
 */
public class UIUtils {

    public static int getScreenWidth(Context context) {
        return BaseUtils.getScreenWidth(context);
    }
}
