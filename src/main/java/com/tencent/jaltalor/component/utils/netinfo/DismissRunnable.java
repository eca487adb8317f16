/*
 * Holds a context and forwards most calls to NetInfoImpl's static members, so every instance sees
 * the same shared state. The connection checks read NetInfoImpl's state rather than querying the
 * system. getCurrentNetInfo, getNetOperatorType and getSystemNetworkType instead query system
 * services directly on each call.
 */
package com.tencent.jaltalor.component.utils.netinfo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * AppNetConnInfo's view of the process-wide network state that NetInfoImpl keeps: it starts
 * NetInfoImpl's watching on first use and answers from its state.
 */
public class DismissRunnable {
    private final Context context;

    public DismissRunnable(Context context) {
        // Prefers the application context so that holding it does not keep an Activity alive, and
        // falls back to the given context when getApplicationContext returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void ensureInitialized() {
        NetInfoImpl.checkInitOps(context);
    }

    public void addNetInfoHandler(INetInfoHandler handler) {
        // The two handler kinds go to separate NetInfoImpl registrations, and the remove methods
        // return whatever NetInfoImpl reports.
        NetInfoImpl.registerConnectionChangeReceiver(context, handler);
    }

    public void addNetEventHandler(INetEventHandler handler) {
        NetInfoImpl.registerNetChangeReceiver(context, handler);
    }

    public boolean removeNetInfoHandler(INetInfoHandler handler) {
        return NetInfoImpl.unregisterNetInfoHandler(handler);
    }

    public boolean removeNetEventHandler(INetEventHandler handler) {
        return NetInfoImpl.unregisterNetEventHandler(handler);
    }

    public boolean isWifiConn() {
        return NetInfoImpl.isWifiConn();
    }

    public boolean isMobileConn() {
        return NetInfoImpl.isMobileConn();
    }

    /**
     * These read NetInfoImpl's static fields as they stand at call time, without refreshing them.
     */
    public String getCurrentAPN() {
        return NetInfoImpl.currentAPN;
    }

    public String getCurrentSSID() {
        return NetInfoImpl.ssid;
    }

    /** 0 when not connected, 1 on mobile, 2 on Wi-Fi (Wi-Fi wins when both are up). */
    public int getConnInfo() {
        return NetInfoImpl.isWifiConn() ? 2 : NetInfoImpl.isMobileConn() ? 1 : 0;
    }

    public int getMobileInfo() {
        return NetInfoImpl.getMobileInfo();
    }

    public NetworkInfo getCurrentNetInfo() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // null when the service is missing or no network is active.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** The carrier of the SIM, from its MCC+MNC. */
    public NetOperatorType getNetOperatorType() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service or a null operator code gives UNKNOWN.
        String op = tm == null ? null : tm.getSimOperator();
        if (op == null) {
            return NetOperatorType.UNKNOWN;
        }
        // Matches the whole code string exactly; any code not listed maps to UNKNOWN.
        switch (op) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return NetOperatorType.MOBILE;
            case "46001": case "46006": case "46009":
                return NetOperatorType.UNICOM;
            case "46003": case "46005": case "46011":
                return NetOperatorType.TELECOM;
            default:
                return NetOperatorType.UNKNOWN;
        }
    }

    public boolean isNetSupport() {
        return NetInfoImpl.isNetSupprt();
    }

    public NetworkInfo getRecentNetworkInfo() {
        return NetInfoImpl.getRecentNetworkInfo();
    }

    /** Re-reads the given network info (the current one when null) into NetInfoImpl's state. */
    public void checkNetEvent(NetworkInfo info) {
        // A null argument falls back to the active network info, which may itself be null and is
        // then passed on as is.
        NetInfoImpl.checkConnInfo(info != null ? info : getCurrentNetInfo());
    }

    /** TelephonyManager.NETWORK_TYPE_* of the data connection. */
    public int getSystemNetworkType() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without a telephony service the result is NETWORK_TYPE_UNKNOWN; otherwise
        // AppNetSubscriptionManager supplies the type.
        return tm == null ? TelephonyManager.NETWORK_TYPE_UNKNOWN : AppNetSubscriptionManager.getNetworkType(tm);
    }
}
