// Stand-in for the TVK video download proxy's IGetvinfoResult: the result of the video-info request.
package com.tencent.httpproxy.model;

public interface IGetvinfoResult {
    String getPlayURL();

    String getPlayClipXml();

    String getPlayClipXmlOnline();

    int getDownloadType();

    int getDuration();

    int getPaych();

    long getFileSize();

    int getVideoFormat();

    String getCDNID();

    int getProgType();

    String getXml();

    Object getVideoInfo();
}
