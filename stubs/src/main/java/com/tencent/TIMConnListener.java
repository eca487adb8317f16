// Stand-in for the old TIM IM SDK's TIMConnListener: the IM connection's state.
package com.tencent;

public interface TIMConnListener {
    void onConnected();

    void onDisconnected(int code, String desc);

    void onWifiNeedAuth(String name);
}
