/*
 * Integer device-kind codes; zero marks an unknown device, which is also the request body's
 * default.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveStreamControl;

public final class ClientDeviceType {
   public static final int DEVICE_MOBILE_ANDROID = 1;
   public static final int DEVICE_MOBILE_IPHONE = 2;
   public static final int DEVICE_UNKNOWN = 0;
}
