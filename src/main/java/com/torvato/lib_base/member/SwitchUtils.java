/*
 * Both answers are constants, with no lookup and no stored state.
 */
package com.torvato.lib_base.member;

/**
 * 会员开关：付费开关打开，每个功能默认 3 次免费使用。
 */
public class SwitchUtils {

    public static boolean getPaySwitch() {
        return true;
    }

    public static int getFuncDefaultQuantity() {
        return 3;
    }
}
