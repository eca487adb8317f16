package com.tencent.jaltalor.app.multidex;

import android.content.Context;

/**
 * Loading of the secondary dex files. The app's minSdkVersion is 21, so it runs only on ART,
 * which loads every classesN.dex of the APK at install time: there is nothing to add at run time.
 */
public final class MultiDex {

    private MultiDex() {
    }

    public static void install(Context context) {
        // ART (VM version 2.x and later) has native multidex support.
        String vmVersion = System.getProperty("java.vm.version");
        if (vmVersion == null || vmVersion.startsWith("1.")) {
            throw new IllegalStateException("Secondary dex files need ART, found VM " + vmVersion);
        }
    }
}
