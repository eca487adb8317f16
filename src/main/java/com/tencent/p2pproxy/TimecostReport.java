/*
 * Reads timing figures kept in native code. The constructor is private, so Java code cannot create
 * instances. Several getters take a vformat argument and return the figure for that video format.
 */
package com.tencent.p2pproxy;

import com.tencent.httpproxy.model.ITimecostReport;

public class TimecostReport implements ITimecostReport {

    /**
     * Starts at 0 and is set only from native code.
     */
    private long nativeHandle = 0;
    private synchronized long getNativeHandle() { return nativeHandle; }

    private TimecostReport() {
    }
    
    public native String getCDNID();
    public native String getPlayURL();
    public native int getErrorCode(int vformat);
    public native int getDNSTime(int vformat);
    public native int getConnectTime(int vformat);
    public native int getDataRecvTime(int vformat);

    @Override
    public native int getTS(int filename);

    @Override
    public native int syncTime();

    @Override
    public native int getkey();

    @Override
    public native int getvinfo();

    @Override
    public native int getM3U8();
}
