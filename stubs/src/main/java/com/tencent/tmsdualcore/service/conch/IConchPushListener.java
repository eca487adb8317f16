// Stand-in for the TMS dual-SIM core's IConchPushListener: receives cloud commands (cached and pushed).
// There is no cloud service here, so none arrive.
package com.tencent.tmsdualcore.service.conch;

public abstract class IConchPushListener {
    public void onRecvCache(ConchPushInfo info) {
    }

    public void onRecvPush(ConchPushInfo info) {
    }
}
