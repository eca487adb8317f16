package com.tencent.jaltalor.component.utils.netinfo;

/**
 * Told by NetInfoImpl of each change of the connection: none, mobile (with the APN) or Wi-Fi
 * (with the SSID).
 */
public interface INetInfoHandler {
    void onNetNone2Mobile(String apn);

    void onNetWifi2Mobile(String apn);

    void onNetNone2Wifi(String ssid);

    void onNetMobile2Wifi(String ssid);

    void onNetMobile2None();

    void onNetWifi2None();
}
