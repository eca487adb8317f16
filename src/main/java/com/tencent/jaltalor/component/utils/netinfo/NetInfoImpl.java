/*
 * Tracks whether Wi-Fi and mobile data are connected as a two-bit mask, and notifies registered
 * listeners when the active connection moves between none, mobile and Wi-Fi. checkInitOps
 * registers netStatusReceive once and records the starting state. Each later CONNECTIVITY_ACTION
 * broadcast runs checkConnInfo and setConnInfo, which update the mask and compute a transition
 * code in change. That code is posted with the Context to the NetHandlerThread looper, whose
 * handleMessage refreshes currentAPN or ssid, calls the INetInfoHandler and INetEventHandler
 * listeners, and recomputes mobileInfo. Listener registration is posted to the same looper, so
 * list additions are ordered with dispatches.
 */
package com.tencent.jaltalor.component.utils.netinfo;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.telephony.TelephonyManager;

import com.tencent.jaltalor.component.utils.GLog;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class NetInfoImpl {

    private final static String TAG = "NetInfoImpl";

    /**
     * Bit positions in _activeNetInfoType: bit 0 is mobile and bit 1 is Wi-Fi, so the mask is 0
     * for none, 1 for mobile only, 2 for Wi-Fi only and 3 for both.
     */
    private static final byte mobileStat = 0x00;
    private static final byte wifiStat = 0x01;

    /**
     * Message codes for handleMessage; all three run one at a time on the same looper thread.
     */
    private final static int MSG_REGISTER_INFO = 1;
    private final static int MSG_REGISTER_EVENT = 2;
    private final static int MSG_CHECK_NETEVENT = 3;

    private static Uri PREFERRED_APN_URI = Uri.parse("content://telephony/carriers/preferapn");

    private static final String pingUrl = "http://ping.example/ping.html";

    /**
     * The connection bitmask. The connect and disconnect helpers derive the next value from it,
     * and setConnInfo compares old and new values to choose the transition code.
     */
    private static int _activeNetInfoType;
    /**
     * Mirrors whether the mask is non-zero; setConnInfo sets it on every accepted update.
     */
    private static AtomicBoolean _netSupport = new AtomicBoolean(false);
    private static final int VIVO_3G = 17;

    public static String currentAPN;
    public static String ssid;
    public static String subtypeName;

    /**
     * Additions happen on the handler thread, while the unregister methods remove entries on the
     * caller's thread.
     */
    static List<INetInfoHandler> netInfoHandlerList;
    static List<INetEventHandler> netEventHandlerList;

    /**
     * Volatile so the unlocked first check in checkInitOps sees the value written under the lock.
     * It becomes true only after the receiver is registered and the starting state is read, and it
     * is reset to false when setup throws so a later call retries.
     */
    static volatile boolean initHandler;
    /**
     * Stays null until a handler thread is started; checkInitOps, onReceive and both register
     * methods each create one if it is still missing.
     */
    static Handler handler;
    static NetHandlerThread netHandler;
    static NetworkInfo netInfo;
    /**
     * Transition code from the last setConnInfo: 0 to 5 for a move between none, mobile and Wi-Fi,
     * or -1 for no reportable change. It is copied into msg.arg1 right after checkConnInfo.
     */
    private static int change;

    static {

        _activeNetInfoType = 0;
        currentAPN = "";
        ssid = "";
        subtypeName = "";
        netInfoHandlerList = new CopyOnWriteArrayList<INetInfoHandler>();
        netEventHandlerList = new LinkedList<INetEventHandler>();

        initHandler = false;
        // Created but not started here; checkInitOps starts it the first time a handler is needed.
        netHandler = new NetHandlerThread("netHandlerThread");
        change = -1;

    }

    /**
     * Mobile generation code set by MSG_CHECK_NETEVENT. It is 1 for the listed 3G types, 2 for LTE
     * and 0 for other mobile types. It is -1 when the active NetworkInfo is not a mobile type, and
     * 3 when that info is missing or unavailable.
     */
    public static int mobileInfo = 3;

    /**
     * Introduction 此广播接受者， 接受网络连接状态改变的广播。
     */
    static BroadcastReceiver netStatusReceive = new BroadcastReceiver() {

        // Runs for each connectivity broadcast after checkInitOps registers the receiver. Any
        // exception is swallowed, which drops that broadcast.
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Covers a broadcast that arrives before any handler exists by starting a separate
                // thread and replacing netHandler.
                if (handler == null) {
                    netHandler = new NetHandlerThread("netchangeHandler");
                    netHandler.start();
                    handler = new Handler(netHandler.getLooper(), netHandler);
                }
                NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                // Kept for getRecentNetworkInfo; this is the network named in the broadcast, not a
                // fresh read of the active network.
                netInfo = info;
                // State is updated here on the receiving thread. The change code is copied into
                // the posted message, so each broadcast dispatches its own transition.
                checkConnInfo(netInfo);

                Message msg = handler.obtainMessage();
                msg.what = MSG_CHECK_NETEVENT;
                // The Context travels with the message so handleMessage can read system services
                // for the APN, the SSID and the mobile generation.
                msg.obj = context;
                msg.arg1 = change;
                handler.sendMessage(msg);

            } catch (Exception e) {
            }

        }

    };

    /**
     * Setup runs first so the receiver is in place, then the listener is added on the handler
     * thread rather than on the caller's thread.
     */
    public static void registerConnectionChangeReceiver(Context ctx, INetInfoHandler l) {
        try {
            checkInitOps(ctx);
            if (handler == null) {
                netHandler = new NetHandlerThread("netHandlerThread2");
                netHandler.start();
                handler = new Handler(netHandler.getLooper(), netHandler);
            }

            Message msg = handler.obtainMessage();
            msg.what = MSG_REGISTER_INFO;
            msg.obj = l;
            handler.sendMessage(msg);
        } catch (Exception e) {
            // Clearing the flag makes the next registration or check run the full setup again.
            initHandler = false;
        }
    }

    /**
     * Same setup and queuing as registerConnectionChangeReceiver, but for the boolean event
     * listeners.
     */
    public static void registerNetChangeReceiver(Context ctx, INetEventHandler l) {
        try {
            checkInitOps(ctx);
            if (handler == null) {
                netHandler = new NetHandlerThread("netHandlerThread3");
                netHandler.start();
                handler = new Handler(netHandler.getLooper(), netHandler);
            }

            Message msg = handler.obtainMessage();
            msg.what = MSG_REGISTER_EVENT;
            msg.obj = l;
            handler.sendMessage(msg);
        } catch (Exception e) {
            initHandler = false;
        }
    }

    /**
     * Matches by reference (==), not equals. Returns the result of the list removal, or false when
     * the listener is absent or the removal throws.
     */
    public static boolean unregisterNetInfoHandler(INetInfoHandler l) {
        try {
            for (INetInfoHandler curl : netInfoHandlerList) {
                if (curl == l)
                    return netInfoHandlerList.remove(curl);
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean unregisterNetEventHandler(INetEventHandler l) {
        try {
            for (INetEventHandler curl : netEventHandlerList) {
                if (curl == l)
                    return netEventHandlerList.remove(curl);
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Double-checked, one-time setup: start the looper, register the broadcast receiver, read the
     * starting network state and post one check message.
     */
    public static void checkInitOps(Context ctx) {
        try {
            if (initHandler)
                return;
            synchronized (netHandler) {
                if (initHandler)
                    return;

                // The shared thread is started only when no handler exists, since calling start on
                // a Thread twice throws.
                if (handler == null) {
                    netHandler.start();
                    handler = new Handler(netHandler.getLooper(), netHandler);
                }

                final IntentFilter theFilter = new IntentFilter();
                theFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                ctx.registerReceiver(netStatusReceive, theFilter);
                // Get initial state
                ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
                netInfo = cm.getActiveNetworkInfo();
                // initHandler is still false here, so setConnInfo stores this reading as the
                // baseline and change comes back -1.
                checkConnInfo(netInfo);

                initHandler = true;

                Message msg = handler.obtainMessage();
                msg.what = MSG_CHECK_NETEVENT;
                msg.obj = ctx;
                msg.arg1 = change;
                // Because change is -1 at this point, handleMessage returns early for this
                // message; no listener is called and mobileInfo keeps its default.
                handler.sendMessage(msg);
            }
        } catch (Exception e) {
            initHandler = false;
        }
    }

    /**
     * Turns one NetworkInfo into a connect or disconnect of the Wi-Fi or mobile bit. A null info,
     * an MMS-type info, or a detailed state other than the listed ones leaves the mask alone and
     * change at -1.
     */
    public static void checkConnInfo(NetworkInfo info) {

        // Reset first, so every path that skips setConnInfo reports no transition.
        change = -1;
        if (info != null) {
            String netInfoName = info.getTypeName();

            try {
                subtypeName = info.getSubtypeName();
            } catch (Exception e) {
            }
            /* 
             * 连的是彩信APN，拨号请求，或者GPRS数据下载时，其网络类型TypeName可能不为Mobile而为MOBILE_MMS
            */
            if (netInfoName.toLowerCase().contains("mobile_mms")) {
                return;
            } else {
                // Prio - DetailedState.CONNECTED
                // Sec - DetailedState.DISCONNECTED
                if (info.getDetailedState() == NetworkInfo.DetailedState.CONNECTED) {
                    // The type is checked first; a connected type that is neither Wi-Fi nor mobile
                    // changes nothing.
                    if (ConnectivityManager.TYPE_WIFI == info.getType()) {
                        wifiConnected();
                    } else if (isMobileNetworkInfo(info)) {
                        mobileConnected();
                    }

                } else if (info.getDetailedState() == NetworkInfo.DetailedState.DISCONNECTED
                        || info.getDetailedState() == NetworkInfo.DetailedState.FAILED
                        || info.getDetailedState() == NetworkInfo.DetailedState.IDLE
                        || info.getDetailedState() == NetworkInfo.DetailedState.SUSPENDED) {
                    if (ConnectivityManager.TYPE_WIFI == info.getType()) {
                        wifiDisConnected();
                    } else if (isMobileNetworkInfo(info)) {
                        mobileDisConnected();
                    }
                }
            }
        }
    }

    /**
     * Synchronized so concurrent updates to _activeNetInfoType and change do not interleave. After
     * setup, a value equal to the current mask is dropped and change stays at the -1 set by
     * checkConnInfo.
     */
    private static synchronized void setConnInfo(final int activeNetInfoType) {
        if (!initHandler) {
            // The new value is stored before the comparisons below, so they see old equal to new
            // and change ends at -1. For example, new 2 with old 2 matches no branch in the Wi-Fi
            // case.
            _activeNetInfoType = activeNetInfoType;
            GLog.i(TAG, "do init setConnInfo activeNetInfoType = " + activeNetInfoType);

        } else if (_activeNetInfoType == activeNetInfoType) {
            GLog.i(TAG, "found repeat net event, now is " + isNetSupprt() + " now:" + _activeNetInfoType);
            return;
        }

        // Any set bit, mobile or Wi-Fi, counts as network available.
        if (activeNetInfoType > 0)
            setNetSupport(true);
        else
            setNetSupport(false);
        GLog.i(TAG, "netchange " + getNetStatusMsg(_activeNetInfoType) + " to "
                + getNetStatusMsg(activeNetInfoType));

        // Codes: 0 none to mobile, 1 Wi-Fi to mobile, 2 none to Wi-Fi, 3 mobile to Wi-Fi, 4 mobile
        // to none, 5 Wi-Fi to none. Example: from Wi-Fi only (old 2), mobile connecting gives new
        // 3, which matches no branch, so change is -1. When Wi-Fi then drops, new is 3 & ~2 = 1
        // against old 3, so change is 1.
        change = -1;
        if (activeNetInfoType == 1) {

            if (_activeNetInfoType == 0 || _activeNetInfoType == -2) {
                change = 0;
            } else if (_activeNetInfoType == 2
                    || _activeNetInfoType == 3) {
                change = 1;
            }

        } else if (activeNetInfoType == 2
                || activeNetInfoType == 3) {
            if (_activeNetInfoType == 0 || _activeNetInfoType == -2) {
                change = 2;
            } else if (_activeNetInfoType == 1) {
                change = 3;
            }
        } else {
            if (_activeNetInfoType == 1) {
                change = 4;
            } else if (_activeNetInfoType == 2
                    || _activeNetInfoType == 3) {
                change = 5;
            }
        }
        // Updated last, because every comparison above needs the previous value.
        _activeNetInfoType = activeNetInfoType;

    }

    /**
     * Accepts TYPE_MOBILE and also the raw type value 50.
     */
    private static boolean isMobileNetworkInfo(NetworkInfo info) {

        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return true;
        }

        if (50 == info.getType()) {
            return true;
        }
        return false;
    }

    /**
     * Whatever the last broadcast or the initial read stored; it may be null.
     */
    public static NetworkInfo getRecentNetworkInfo() {
        return netInfo;
    }

    /**
     * Introduction
     * 网络支持网络可用的标志
     */
    private static void setNetSupport(boolean net) {
        _netSupport.set(net);
    }

    /**
     * Introduction
     * 供应用外部直接调用。
     */
    public static boolean isNetSupprt() {
        return _netSupport.get();
    }

    public static int getMobileInfo() {

        return mobileInfo;
    }

    /**
     * 是否是Wifi网络
     */
    public static boolean isWifiConn() {
        // A mask of 3 (both bits set) counts as Wi-Fi, so Wi-Fi takes precedence here.
        return (_activeNetInfoType == 2
                || _activeNetInfoType == 3);
    }

    /**
     * 是否移动网络
     */
    public static boolean isMobileConn() {
        // Only an exact 1 counts, so this is false while Wi-Fi is also up (mask 3).
        return _activeNetInfoType == 1;
    }

    /**
     * Uses the extra info of the TYPE_MOBILE NetworkInfo when one exists. Otherwise it reads the
     * "apn" column of the preferred-APN provider, where the last row wins. Any failure leaves
     * currentAPN unchanged.
     */
    private static void checkAPN(Context ctx) {

        ConnectivityManager cm = (ConnectivityManager) ctx
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        try {
            if (mobileInfo != null) {
                currentAPN = mobileInfo.getExtraInfo();
            } else {
                Cursor cur = null;
                try {
                    cur = ctx.getContentResolver().query(PREFERRED_APN_URI,
                            null, null, null, null);
                    while (cur != null && cur.moveToNext()) {
                        currentAPN = cur.getString(cur.getColumnIndex("apn"));
                    }
                } catch (Throwable t) {
                } finally {
                    if (cur != null) {
                        // Closed in finally so the cursor is released even when the read throws.
                        cur.close();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    private static void checkWiFiSSID(Context ctx) {
        if (ctx == null)
            return;
        try {
            // The WifiManager is taken from the application context unless ctx is already the
            // Application itself.
            WifiManager wiFiManager = (WifiManager) ((ctx instanceof Application) ? ctx : ctx
                    .getApplicationContext()).getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wiFiManager.getConnectionInfo();
            if (wifiInfo != null) {
                ssid = wifiInfo.getSSID();
            }
        } catch (Exception e) {
        }
    }

    private static void wifiConnected() {
        // OR keeps the mobile bit, so mobile-only (1) becomes 3.
        setConnInfo(_activeNetInfoType | 1 << wifiStat);
    }

    private static void mobileConnected() {
        setConnInfo(_activeNetInfoType | 1 << mobileStat);
    }

    private static void mobileDisConnected() {
        // Clearing bit 0 keeps Wi-Fi, so 3 becomes 2 and 1 becomes 0.
        setConnInfo(_activeNetInfoType & ~(1 << mobileStat));
    }

    private static void wifiDisConnected() {
        setConnInfo(_activeNetInfoType & ~(1 << wifiStat));
    }

    /**
     * Used only for log text. Mask 3 (both) is labelled Wifi, matching isWifiConn, and any value
     * outside 0 to 3 is labelled UNKNOWN.
     */
    private static String getNetStatusMsg(int netType) {
        switch (netType) {
            case 0:
                return "NONE";
            case 1:
                return "MOBILE";
            case 2:
                return "Wifi";
            case 3:
                return "Wifi";
            case -2:
                return "UNKNOWN";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Serves as both the looper thread and the Handler.Callback, so each Handler built in this
     * class runs handleMessage on that thread.
     */
    static class NetHandlerThread extends HandlerThread implements Handler.Callback {

        public NetHandlerThread(String name) {
            super(name);
        }

        @Override
        public void run() {
            try {
                // Exceptions escaping the looper end the thread quietly instead of propagating.
                super.run();
            } catch (Exception e) {
            }
        }

        @Override
        public boolean handleMessage(Message msg) {

            try {

                switch (msg.what) {

                    case MSG_REGISTER_INFO:
                        INetInfoHandler l = (INetInfoHandler) msg.obj;
                        // There is no duplicate check, so registering the same listener twice
                        // makes it receive each callback twice.
                        netInfoHandlerList.add(l);
                        break;
                    case MSG_REGISTER_EVENT:
                        INetEventHandler lt = (INetEventHandler) msg.obj;
                        netEventHandlerList.add(lt);
                        break;
                    case MSG_CHECK_NETEVENT:
                        Context ctx = (Context) msg.obj;
                        if (ctx == null) {
                            break;
                        }

                        int changeType = msg.arg1;
                        // A -1 code means nothing reportable changed: no APN or SSID refresh, no
                        // callbacks and no mobileInfo update.
                        if (changeType == -1) {
                            return false;
                        }

                        // Refreshed before the callbacks so they receive the current APN or SSID.
                        // With both bits set, only the SSID is read.
                        if (isMobileConn()) {
                            checkAPN(ctx);
                        } else if (isWifiConn()) {
                            checkWiFiSSID(ctx);
                        }

                        for (INetInfoHandler l2 : netInfoHandlerList) {
                            if (l2 != null) {
                                if (changeType == 0) {
                                    l2.onNetNone2Mobile(currentAPN);
                                } else if (changeType == 1) {
                                    l2.onNetWifi2Mobile(currentAPN);
                                } else if (changeType == 2) {
                                    l2.onNetNone2Wifi(ssid);
                                } else if (changeType == 3) {
                                    l2.onNetMobile2Wifi(ssid);
                                } else if (changeType == 4) {
                                    l2.onNetMobile2None();
                                } else if (changeType == 5) {
                                    l2.onNetWifi2None();
                                }
                            }
                        }

                        for (INetEventHandler lt2 : netEventHandlerList) {
                            if (lt2 != null) {
                                // True for every posted code except 4 and 5, the two transitions
                                // to no network.
                                lt2.onNetChangeEvent(changeType != 4 && changeType != 5);
                            }
                        }

                        // 移动网络才判断2G3G
                        if (isMobileConn()) {
                            // The active network info is read here, so a broadcast for a network
                            // that just dropped does not decide the generation code.
                            NetworkInfo activeInfo = ((ConnectivityManager) ctx
                                    .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                            if (activeInfo != null && activeInfo.isAvailable()) {
                                switch (activeInfo.getType()) {
                                    case ConnectivityManager.TYPE_MOBILE:
                                    case ConnectivityManager.TYPE_MOBILE_MMS:
                                    case ConnectivityManager.TYPE_MOBILE_SUPL:
                                    case ConnectivityManager.TYPE_MOBILE_DUN:
                                    case ConnectivityManager.TYPE_MOBILE_HIPRI:
                                        TelephonyManager tm = (TelephonyManager) ctx
                                                .getSystemService(Context.TELEPHONY_SERVICE);
                                        switch (tm.getNetworkType()) {
                                            case TelephonyManager.NETWORK_TYPE_UMTS:
                                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                                            case TelephonyManager.NETWORK_TYPE_HSPA:
                                            case TelephonyManager.NETWORK_TYPE_EVDO_B: //B 3G
                                            case TelephonyManager.NETWORK_TYPE_EHRPD://EHRPD  3G
                                            case TelephonyManager.NETWORK_TYPE_HSPAP: // HSPAP 3G
                                            case VIVO_3G: //3G
                                                mobileInfo = 1; //3g
                                                break;
                                            case TelephonyManager.NETWORK_TYPE_LTE:
                                                mobileInfo = 2; //4g
                                                break;
                                            default:
                                                mobileInfo = 0;
                                                break;
                                        }
                                        break;
                                    default:
                                        // The active network is not one of the listed mobile
                                        // types.
                                        mobileInfo = -1;
                                        break;
                                }
                            } else {
                                mobileInfo = 3;
                            }
                        }
                }//switch
            } catch (Exception e) {
            }
            // Returning false lets the Handler run its own handleMessage as well.
            return false;
        }

    }
}
