// Stand-in for the TVK download proxy's ITVKUtils: the host app's log printer.
package com.tencent.qqlive.downloadproxy.tvkhttpproxy.api;

public interface ITVKUtils {
    void printLog(String tag, int level, int id, String fileName, String msg);
}
