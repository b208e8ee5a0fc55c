/*
 * Holds the address prefixes used by the emoji screens and converts images to and from base64
 * text.
 */
package com.example.module_hp_biao_qing_bao.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class HpBiaoQingBaoUtil {

    /** 表情图片的地址前缀，后接 bqb.json 里的相对路径。 */
    public static String HTTPS_URL_PREFIX = "https://static-cdn.example/";

    /** 文字生成图片与图片上传接口的服务器地址（不带结尾的 /）。 */
    public static String HTTP_SERVER_URL = "https://image-api.example";

    /** 把 base64 文本（不带 data: 头）解码成图片，无法解码时返回 null。 */
    public static Bitmap base64ToBitmap(String base64) {
        // Malformed base64 makes Base64.decode throw IllegalArgumentException; only bytes that
        // decode but are not an image give the null.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** 把图片压成 PNG 后编码为 base64 文本。 */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect; NO_WRAP keeps the result on one
        // line.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
