package com.torvato.lib_base.constant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 全局配置。
 */
public class BaseConfig {

    /** 个别功能或内容是否显示，按位置读取（远程配置，这里不拉取）；出厂第一项打开（首页显示文字图）。 */
    public static List<Boolean> FUNC = new ArrayList<>(Collections.singletonList(true));
}
