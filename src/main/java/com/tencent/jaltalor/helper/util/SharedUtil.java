/*
 * Each call reopens the preferences by name through the application context. The per-user name is
 * built again on every call from AccountUtil's current uid, so the same key reads a different file
 * once a different user is signed in. Gets return defValue when the key is absent.
 */
package com.tencent.jaltalor.helper.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.jaltalor.app.BaseApplication;

/**
 * The app's settings store: byUser picks the signed-in user's own file, else the one shared by all users.
 * A put reports whether the write reached the disk.
 */
public class SharedUtil {
    private static final String SHARED_NAME = "jaltalor_shared";

    private static SharedPreferences prefs(boolean byUser) {
        // E.g. uid 1001 gives the file "jaltalor_shared_1001"; byUser false always gives
        // "jaltalor_shared".
        String name = byUser ? SHARED_NAME + "_" + AccountUtil.getUid() : SHARED_NAME;
        return BaseApplication.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static boolean getSharedBoolean(boolean byUser, String key, boolean defValue) {
        return prefs(byUser).getBoolean(key, defValue);
    }

    public static boolean putSharedBoolean(boolean byUser, String key, boolean value) {
        // commit() writes synchronously, blocking the calling thread until the write ends; the
        // same holds for every put below.
        return prefs(byUser).edit().putBoolean(key, value).commit();
    }

    public static int getSharedInt(boolean byUser, String key, int defValue) {
        return prefs(byUser).getInt(key, defValue);
    }

    public static boolean putSharedInt(boolean byUser, String key, int value) {
        return prefs(byUser).edit().putInt(key, value).commit();
    }

    public static long getSharedLong(boolean byUser, String key, long defValue) {
        return prefs(byUser).getLong(key, defValue);
    }

    public static boolean putSharedLong(boolean byUser, String key, long value) {
        return prefs(byUser).edit().putLong(key, value).commit();
    }

    public static String getSharedString(boolean byUser, String key, String defValue) {
        return prefs(byUser).getString(key, defValue);
    }

    public static boolean putSharedString(boolean byUser, String key, String value) {
        return prefs(byUser).edit().putString(key, value).commit();
    }

    /** Clears the shared settings and the current user's. */
    public static void clearSharedPreference() {
        // Clears the common file first, then the file of whichever uid is current at this moment;
        // other users' files are left as they are, and the commit results are ignored.
        prefs(false).edit().clear().commit();
        prefs(true).edit().clear().commit();
    }
}
