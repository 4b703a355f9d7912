/*
 * Stand-in for the auto-update library's download connection (MZCretin AutoUpdateProject, not
 * served here): one HTTP GET of the APK, made by the ConnectionCreator the UpdateConfig names
 * (the app's com.telvotor.baselibrary.http.OkHttp3Connection). AppUpdateUtils.download calls, in
 * this order: execute(), getResponseCode(), getResponseHeaderField("Content-Length"),
 * getInputStream(), and close() at the end (also after a failure).
 */
package com.cretin.www.cretinautoupdatelibrary.interfaces;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface DownloadConnection extends Closeable {

    /** Sends the request and waits for the response head. */
    void execute() throws IOException;

    int getResponseCode() throws IOException;

    /** A response header, or null when absent. */
    String getResponseHeaderField(String name);

    /** The response body. */
    InputStream getInputStream() throws IOException;
}
