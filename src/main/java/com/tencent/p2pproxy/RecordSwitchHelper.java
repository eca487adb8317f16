/*
 * Native-only helper: create() returns an instance, and add hands a record id, an episode id and a
 * success flag to native code.
 */
package com.tencent.p2pproxy;

public class RecordSwitchHelper {

    public static native RecordSwitchHelper create();

    private RecordSwitchHelper() {
    }
    private long nativeHandle = 0;
    private synchronized long getNativeHandle() { return nativeHandle; }

    public native void add(String recordId, String episodeId, boolean isOK);
}
