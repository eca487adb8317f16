// Stand-in for the video ad SDK's SystemUtil: it is given no context to ask the system, so it takes the network as
// available and not 3G (a request then fails by itself when there is none).
package com.tencent.ads.utility;

public class SystemUtil {
    public static boolean isNetworkAvailable() {
        return true;
    }

    public static boolean is3G() {
        return false;
    }
}
