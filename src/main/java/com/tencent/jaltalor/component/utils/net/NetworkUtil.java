/*
 * Keeps a static listener list and one connectivity BroadcastReceiver, registered on the
 * application context while at least one listener exists. Each broadcast runs dispatch, which
 * compares the current connection type with the last one seen and calls listeners only when the
 * type changed; type and name come from NetworkUtils.
 */
package com.tencent.jaltalor.component.utils.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.tencent.jaltalor.component.utils.NetworkUtils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Network state, and listeners told of its changes: connected, disconnected, or switched between
 * Wi-Fi and mobile (then also which one is up now).
 */
public class NetworkUtil {
    private static final CopyOnWriteArrayList<NetworkChangeListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static BroadcastReceiver sReceiver;
    /**
     * -1 means disconnected; it is set when the receiver is created and then updated by dispatch
     * on each broadcast.
     */
    private static int sLastType = -1;

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public static boolean isAvailable(Context context) {
        return isNetworkAvailable(context);
    }

    /** True when the connection is up and is not Wi-Fi. */
    public static boolean isMobile(Context context) {
        int type = NetworkUtils.getNetworkType(context);
        return isNetworkAvailable(context) && type != NetworkUtils.NETWORK_TYPE_WIFI;
    }

    public static synchronized void addListener(Context context, NetworkChangeListener listener) {
        if (listener == null || LISTENERS.contains(listener)) {
            return;
        }
        LISTENERS.add(listener);
        // The first listener registers the receiver and records the current type, so later
        // broadcasts report only real changes from that starting point.
        if (sReceiver == null) {
            final Context app = context.getApplicationContext();
            sLastType = currentType(app);
            sReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    dispatch(app);
                }
            };
            app.registerReceiver(sReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public static synchronized void removeListener(Context context, NetworkChangeListener listener) {
        LISTENERS.remove(listener);
        // Once the last listener leaves, the receiver is unregistered; a later addListener
        // registers a fresh one and reads the type again.
        if (LISTENERS.isEmpty() && sReceiver != null) {
            context.getApplicationContext().unregisterReceiver(sReceiver);
            sReceiver = null;
        }
    }

    /** -1 when not connected, else NetworkUtils.NETWORK_TYPE_WIFI or the mobile type. */
    private static int currentType(Context context) {
        return isNetworkAvailable(context) ? NetworkUtils.getNetworkType(context) : -1;
    }

    private static void dispatch(Context context) {
        int last = sLastType;
        int now = currentType(context);
        sLastType = now;
        // The broadcast can arrive without any change of type, and those broadcasts are dropped
        // here.
        if (now == last) {
            return;
        }
        String name = NetworkUtils.getNetWorkName(context);
        boolean wifi = now == NetworkUtils.NETWORK_TYPE_WIFI;
        for (NetworkChangeListener l : LISTENERS) {
            // On a disconnect, listeners get only onDisconnected.
            if (now == -1) {
                l.onDisconnected();
                continue;
            }
            // Coming from disconnected gives onConnected, and a move between Wi-Fi and mobile
            // gives onNetworkSwitched. A change between two mobile types gives neither, and every
            // connected case then calls onWifiConnected or onMobileConnected. For example, last
            // Wi-Fi and now mobile calls onNetworkSwitched, then onMobileConnected.
            if (last == -1) {
                l.onConnected();
            } else if (wifi || last == NetworkUtils.NETWORK_TYPE_WIFI) {
                l.onNetworkSwitched(name);
            }
            if (wifi) {
                l.onWifiConnected(name);
            } else {
                l.onMobileConnected(name);
            }
        }
    }
}
