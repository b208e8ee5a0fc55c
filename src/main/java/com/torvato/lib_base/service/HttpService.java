/*
 * Runs one GET on its own thread and reports back through the given Handler, so the result is
 * handled on that handler's thread. The message starts out as a failure and becomes a success only
 * after the whole body has been read. Exactly one message is sent for each run.
 */
package com.torvato.lib_base.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 在子线程里 GET 一个地址：成功时发 what == 1，正文放在 data 的 "msg" 下；失败时发 what == 0。
 */
public class HttpService extends Thread {

    private final String url;
    private final Handler handler;

    public HttpService(String url, Handler handler) {
        this.url = url;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Starts with what 0, so an exception or a status other than 200 still sends a failure
        // message.
        Message message = handler.obtainMessage(0);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    // read returns -1 at end of stream, which ends the loop.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    Bundle bundle = new Bundle();
                    // Decodes the body as UTF-8 whatever charset the server declares.
                    bundle.putString("msg", out.toString("UTF-8"));
                    message.setData(bundle);
                    message.what = 1;
                }
            }
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent outside the try, so the handler hears back in every case.
        handler.sendMessage(message);
    }
}
