// Stand-in for the TVK video download proxy's PlayListener: the player side of a proxied play: its state, and the proxy's events.
package com.tencent.httpproxy.play;

import com.tencent.httpproxy.CGIInfo;

public interface PlayListener {
    long getPlayPosition();

    int getPlayStatus();

    long getPlayDuration();

    long getPlayCacheSize();

    void onPlayError(int playId);

    void onPlayInfoError(int playId, int errorCode);

    void onPlayInfoData(int playId, CGIInfo info);

    void onDownloadFinished(int playId, int code);

    void onDataConnected(int playId);

    void onDataFailed(int playId);

    void onAllDownloadFinished(int playId);

    void onLoopVideoStarted(String vid);

    void onLoopAdvStarted(String vid);
}
