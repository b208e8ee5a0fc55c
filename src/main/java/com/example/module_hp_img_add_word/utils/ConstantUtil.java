package com.example.module_hp_img_add_word.utils;

/**
 * 常量：文字颜色与模板图片的地址前缀。
 */
public class ConstantUtil {

    /** 文字颜色，顺序与 hp_img_add_word_yuanjiao_0..9 的色块一致。 */
    public static final int[] colorArr = {0xFF000000, 0xFFFFFFFF, 0xFFE53935, 0xFFFB8C00, 0xFFFDD835,
            0xFF43A047, 0xFF00ACC1, 0xFF1E88E5, 0xFF8E24AA, 0xFFEC407A};

    /** 模板图片所在 CDN 的根地址，emoticonTmp.json 里的 oss_id 接在它后面。 */
    public static String HTTPS_URL_PREFIX = "https://static-cdn.example/";
}
