package com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner;

/** A play's time-cost report (per stage, and per clip by index). */
public interface ITVKTimeCostReport {
    int syncTime();
    int getvinfo();
    int getM3U8();
    int getkey();
    int getTS(int leve);
    int getErrorCode(int leve);
    int getDNSTime(int leve);
    int getConnectTime(int leve);
    int getDataRecvTime(int leve);
    String getPlayURL();
    String getCDNID();
}
