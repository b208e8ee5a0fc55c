package com.torvato.lib_base.constant;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局配置。
 */
public class BaseConfig {

    /** 个别功能或内容是否显示，按位置读取；为空时都不显示。 */
    public static List<Boolean> FUNC = new ArrayList<>();
}
