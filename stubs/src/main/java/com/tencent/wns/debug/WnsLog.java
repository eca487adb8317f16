// Stand-in for the WNS SDK's debug WnsLog: writes through WnsClientLog.
package com.tencent.wns.debug;

import com.tencent.wns.client.WnsClientLog;

public final class WnsLog {
    private WnsLog() {
    }

    public static void i(String tag, String msg) {
        WnsClientLog.i(tag, msg);
    }
}
