// Stand-in for the WNS SDK's log WnsLog: writes through WnsClientLog.
package com.tencent.wns.log;

import com.tencent.wns.client.WnsClientLog;

public final class WnsLog {
    private WnsLog() {
    }

    public static void i(String tag, String msg) {
        WnsClientLog.i(tag, msg);
    }
}
