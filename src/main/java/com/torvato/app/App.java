/*
 * Runs once per process before any activity. Each library gets the application context here, so
 * screens can use routing, utilities, toasts and stored values without passing their own context.
 */
package com.torvato.app;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.torvato.lib_base.utils.MmkvUtils;

/**
 * 应用入口：初始化路由、工具库、提示与本地存储。
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        Utils.init(this);
        Toaster.init(this);
        MmkvUtils.init(this);
    }
}
