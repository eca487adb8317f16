/*
 * Checks a fetched URL on a background thread. report rejects an empty URL, then resolves the
 * URL's host to an address and logs whether a non-empty address came back.
 */
package com.tencent.jaltalor.domain.interactor.report;

import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;

import java.net.InetAddress;
import java.net.URL;

public class NetworkFetchReport {
    private static final String TAG = "NetworkFetchReport";

    private final long mConnectCost;
    private final long mReadCost;
    private final String mUrl;

    private static final String JALTALOR_NETWORK_FETCH_EVENT_NAME = "jaltalor_network_fetch_event";
    private static final String SYSTEM_KEY = "system";
    private static final String DEVICE_KEY = "device";
    private static final String ROM_KEY = "rom";
    private static final String UID_KEY = "uid";
    private static final String IMEI_KEY = "imei";
    private static final String NET_TYPE_KEY = "nettype";

    public NetworkFetchReport(long connectCost, long readCost, String url) {
        mConnectCost = connectCost;
        mReadCost = readCost;
        mUrl = url;
    }

    public void report() {
        // An empty or null URL returns at once with a warning, before any thread is used.
        if (TextUtils.isEmpty(mUrl)) {
            GLog.w(TAG, "onUploadLogFile failed, empty url");
            return;
        }
        ThreadManager.executeOnSubThread(new Runnable() {
            @Override
            public void run() {
                // parser ip
                String ip = "";
                try {
                    // URL parsing and the host lookup both happen here. A malformed URL or an
                    // unknown host is caught and logged with the URL, and ip stays empty.
                    InetAddress address = InetAddress.getByName(new URL(mUrl).getHost());
                    ip = address.getHostAddress();
                } catch (Exception e) {
                    GLog.e(TAG, "parse address error, url = " + mUrl);
                    e.printStackTrace();
                }
                // An empty ip, which follows a failed lookup, ends the run with a warning instead
                // of the success log.
                if (TextUtils.isEmpty(ip)) {
                    GLog.w(TAG, "onUploadLogFile failed, can't parse address");
                    return;
                }
                GLog.i(TAG, "onUploadLogFile success");
            }
        });
    }
}
