package com.tencent.jaltalor.component.utils.net;

/**
 * Told by NetworkUtil how the connection changed; networkType is the name of the new network
 * ("wifi", "4g" ...).
 */
public interface NetworkChangeListener {
    void onConnected();

    void onDisconnected();

    void onWifiConnected(String networkType);

    void onMobileConnected(String networkType);

    void onNetworkSwitched(String networkType);
}
