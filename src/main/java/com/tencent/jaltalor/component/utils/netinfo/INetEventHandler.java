package com.tencent.jaltalor.component.utils.netinfo;

/**
 * Told by NetInfoImpl whether the network is connected after a change.
 */
public interface INetEventHandler {
    void onNetChangeEvent(boolean isConnected);
}
