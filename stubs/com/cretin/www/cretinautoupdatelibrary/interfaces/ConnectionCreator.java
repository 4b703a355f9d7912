/*
 * Stand-in for the auto-update library's connection factory (MZCretin AutoUpdateProject, not
 * served here), set with UpdateConfig.setCustomDownloadConnectionCreator; the app's
 * OkHttp3Connection.Creator implements it.
 */
package com.cretin.www.cretinautoupdatelibrary.interfaces;

import java.io.IOException;

public interface ConnectionCreator {

    /** A connection for a GET of url, not yet executed. */
    DownloadConnection create(String url) throws IOException;
}
