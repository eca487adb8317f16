// Stand-in for the TVK video download proxy's AdvDownloadListener: told when the ads are downloaded.
package com.tencent.httpproxy.play;

public interface AdvDownloadListener {
    void onAllAdvDownloadFinished();
}
