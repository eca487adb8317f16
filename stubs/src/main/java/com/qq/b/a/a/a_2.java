// Stand-in for the ad SDK's (obfuscated) ad-id reader: b(context) gives the device's ad id. The stand-in
// has none, so it gives "".
package com.qq.b.a.a;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static String b(Context context) {
        return "";
    }
}
