/*
 * Reads quality counters and timings from native code for one report; every getter is native.
 */
package com.tencent.p2pproxy;

import com.tencent.httpproxy.model.IQualityReport;

public class QualityReport implements IQualityReport {

    /**
     * Has no initializer, so it starts at the long default 0 until native code sets it.
     */
    private long nativeHandle;
    private synchronized long getNativeHandle() { return nativeHandle; }

    public native int getCGIHttpErrors();

    public native int getCGINetErrors();

    public native int getCGIServerErrors();

    public native int getCDNHttpErrors();

    public native int getCDNNetErrors();

    public native int getFirstArrivalTime();

    public native int getCDNSpeed();

    public native int getPrepareTime();
    
    public native String getStateInfo();
}
