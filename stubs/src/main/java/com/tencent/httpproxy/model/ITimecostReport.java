// Stand-in for the TVK video download proxy's ITimecostReport: the times a play's steps took.
package com.tencent.httpproxy.model;

public interface ITimecostReport {
    int getTS(int filename);

    int syncTime();

    int getkey();

    int getvinfo();

    int getM3U8();
}
