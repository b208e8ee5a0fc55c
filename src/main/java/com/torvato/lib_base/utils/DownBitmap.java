/*
 * Writes a bitmap into the Download folder of external storage, creating the folder if needed,
 * then asks the media scanner to index the new file so galleries can list it. The extension
 * decides the encoding, and the file name falls back to the current time.
 */
package com.torvato.lib_base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把图片保存到 Download 文件夹，并通知媒体库扫描。
 */
public class DownBitmap {

    /**
     * @param name 文件名（不含后缀），为空时用当前时间戳
     * @param type 后缀，".jpg" 存为 JPEG，其余存为 PNG
     */
    public static void saveBitmap2File(Context context, Bitmap bitmap, String name, String type) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        // The result is ignored; a folder that already exists is fine.
        dir.mkdirs();
        // Only null falls back to the timestamp; a name already in the folder is overwritten.
        File file = new File(dir, (name == null ? String.valueOf(System.currentTimeMillis()) : name) + type);
        // Case-sensitive, so ".JPG" is saved as PNG.
        boolean jpeg = ".jpg".equals(type) || ".jpeg".equals(type);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 matters only for JPEG; PNG is lossless and ignores it.
            bitmap.compress(jpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, out);
        }
        // No callback, so the scan finishes without telling the caller.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
