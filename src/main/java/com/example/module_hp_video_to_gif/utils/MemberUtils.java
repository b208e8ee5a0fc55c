/*
 * Decides whether feature number 1 to 8 may run. When the pay switch is off the answer is always
 * true; when it is on, checkFuncPosition compares the feature's stored usage count in MMKV with
 * the default quantity and may charge one use, and an exhausted or out-of-range feature hands the
 * result to the base library's goLogin.
 */
package com.example.module_hp_video_to_gif.utils;

import com.torvato.lib_base.member.SwitchUtils;
import com.torvato.lib_base.utils.MmkvUtils;

/**
 * 会员工具，包含判断该项目功能是否可用
 */
public class MemberUtils {

    /**
     * 默认扣除一次使用次数
     * @param funcPosition 项目中本次点击到第几个功能
     */
    public static Boolean checkFuncEnable(int funcPosition) {
        // Charges one use whenever the check passes.
        return checkFuncEnable(funcPosition, true);
    }

    /**
     *
     * @param funcPosition 1到8之间
     * @param charge 是否扣除一次使用次数
     */
    public static Boolean checkFuncEnable(int funcPosition, Boolean charge) {

        //1、会员开关
        if (SwitchUtils.getPaySwitch()) {
            //2、检查本地剩余免费次数
            if (checkFuncPosition(funcPosition, charge)) {
                return true;
            } else {
                //3、次数用完则去登录
                return com.torvato.lib_base.member.MemberUtils.goLogin("funcName");
            }
        } else {
            return true;
        }
    }

    public static Boolean checkFuncPosition(int position, Boolean charge) {
        if (position < 1 || position > 8) {
            // Out-of-range numbers such as 0 or 9 are refused and, under the pay switch, lead to
            // goLogin.
            return false;
        } else {
            String positionStr = "FUNC_USAGE_QUANTITY_" + position;
            // A feature never used before has no stored key and reads as 0.
            int usageQuantity = MmkvUtils.mmkv.decodeInt(positionStr, 0);
            // With a default quantity of 3 and a stored count of 2, 3 - 2 = 1 is above zero, so
            // the call passes and stores 3; the next call sees 0 and returns false.
            if (SwitchUtils.getFuncDefaultQuantity() - usageQuantity > 0) {
                if (charge) {
                    usageQuantity ++;
                    MmkvUtils.mmkv.encode(positionStr, usageQuantity);
                }
                return true;
            }
        }
        return false;
    }
}
