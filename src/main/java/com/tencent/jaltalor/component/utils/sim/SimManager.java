/*
 * Keeps one SimManager for the current device model and SDK level and caches the SIM that
 * TelephonyManager reports. The order of calls matters: getInstance first, then initAllInfo with a
 * Context. Until initAllInfo runs, updateAllSimInfo returns at once and getDataSimInfo returns
 * null. Each later updateAllSimInfo replaces the cached SimInfo with a new one.
 */
package com.tencent.jaltalor.component.utils.sim;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Reads the SIM that carries mobile data. One manager per device model and Android version.
 */
public class SimManager {
    private static SimManager sInstance;

    private final String model;
    private final int sdkInt;
    private Context context;
    private SimInfo dataSimInfo;

    private SimManager(String model, int sdkInt) {
        this.model = model;
        this.sdkInt = sdkInt;
    }

    public static synchronized SimManager getInstance(String model, int sdkInt) {
        // A different model or SDK level discards the old instance, along with its Context and
        // cached SimInfo. String.valueOf lets a null model on either side be compared without
        // throwing.
        if (sInstance == null || sInstance.sdkInt != sdkInt || !String.valueOf(sInstance.model).equals(String.valueOf(model))) {
            sInstance = new SimManager(model, sdkInt);
        }
        return sInstance;
    }

    public void initAllInfo(Context ctx) {
        // Keeping the application Context, when there is one, stops this long-lived singleton from
        // holding on to an Activity.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        updateAllSimInfo();
    }

    /** Reads the data SIM again; without the phone-state permission its IMSI and number are null. */
    public void updateAllSimInfo() {
        if (context == null) {
            return;
        }
        String imsi = null;
        String phoneNum = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                imsi = tm.getSubscriberId();
                phoneNum = tm.getLine1Number();
            }
        } catch (SecurityException ignored) {
        }
        dataSimInfo = new SimInfo(imsi, phoneNum);
    }

    public SimInfo getDataSimInfo() {
        return dataSimInfo;
    }
}
