// Stand-in for the WNS SDK's Option: the SDK's small persistent settings (a SharedPreferences file).
package com.tencent.wns.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.base.Global;

public final class Option {
    private Option() {
    }

    private static SharedPreferences prefs() {
        return Global.getContext().getSharedPreferences("wns_option", Context.MODE_MULTI_PROCESS);
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static SharedPreferences.Editor putLong(String key, long value) {
        return prefs().edit().putLong(key, value);
    }
}
