// Stand-in for the ad SDK's ad-id reader: readAdId(context) gives the device's ad id. The stand-in has none, so it
// gives "".
package com.qq.b.a.a;

import android.content.Context;

public final class AdIdReader {
    private AdIdReader() {
    }

    public static String readAdId(Context context) {
        return "";
    }
}
