/*
 * Downloads one URL into a file under external storage and reports the outcome as a status code
 * instead of throwing.
 */
package com.example.module_hp_biao_qing_bao.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载文件到外部存储。
 */
public class HttpDownloader {

    /**
     * @param dir 相对外部存储根目录的文件夹，如 "Download/"（即公共的 Download 文件夹）
     * @return 0 下载成功，1 文件已存在，-1 下载失败
     */
    public int downFile(String url, String dir, String fileName) {
        File file = new File(new File(Environment.getExternalStorageDirectory(), dir), fileName);
        // An existing file counts as done without checking its content, so a repeated call makes
        // no request.
        if (file.exists()) {
            return 1;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and waiting for data each give up after ten seconds, and the failure goes
            // through the catch.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                return -1;
            }
            // Creates any missing folders on the path; if that fails, opening the stream throws
            // and the catch returns -1.
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            // 不留下写了一半的文件
            file.delete();
            return -1;
        }
    }
}
