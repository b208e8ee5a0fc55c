// Stand-in for the sign-in and membership service (not the real one): nobody is signed in, so after
// a toast it always answers no.
package com.torvato.lib_base.member;

import com.hjq.toast.Toaster;

public class MemberUtils {

    /** Would open the sign-in page; here it only says so and refuses the function. */
    public static Boolean goLogin(String funcName) {
        Toaster.show("免费次数已用完，请先登录");
        return false;
    }
}
