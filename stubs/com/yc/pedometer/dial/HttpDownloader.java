/*
 * Stand-in for the watch vendor SDK's file download (a dial file from the app's server): HTTP GET
 * of url into dir + fileName. Blocking; the app calls it off the main thread.
 */
package com.yc.pedometer.dial;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpDownloader {

    /** 0 when the file was written, -1 on any failure (a partial file is removed) */
    public static int downloadFile(String url, String dir, String fileName) {
        File file = new File(dir, fileName);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() / 100 != 2) {
                return -1;
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                return -1;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return 0;
        } catch (IOException | RuntimeException e) {
            Log.w("HttpDownloader", "downloadFile " + url, e);
            file.delete();
            return -1;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
