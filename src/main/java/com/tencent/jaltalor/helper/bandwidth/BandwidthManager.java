/*
 * Measures download bandwidth by timing one full HTTP download while a shared device sampler runs,
 * and reads back the quality class and kbps figure held by a shared connection-class manager. One
 * lazily created instance registers a state listener when it is built. startBandwidthTask runs the
 * download on the file thread and brackets the read with startSampling and stopSampling. The
 * public sampling methods give callers the same pair, to be called in that order.
 */
package com.tencent.jaltalor.helper.bandwidth;

import android.os.SystemClock;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.IOUtils;
import com.tencent.jaltalor.component.utils.netinfo.ConnectionClassManager;
import com.tencent.jaltalor.component.utils.netinfo.ConnectionQuality;
import com.tencent.jaltalor.component.utils.netinfo.DeviceBandwidthSampler;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BandwidthManager {
    public static final String TAG = "BandwidthManager";
    public static final String BANDWIDTH_URL = "http://dl.example/data/bandwidth_quality_4m.data";

    private BandwidthManager() {
        // On each quality change the current kbps figure is read again; the returned value is not
        // kept.
        ConnectionClassManager.getInstance().register(new ConnectionClassManager.ConnectionClassStateChangeListener() {
            @Override
            public void onBandwidthStateChange(ConnectionQuality bandwidthQuality) {
                getInstance().getConnBandwidth();
            }
        });
    }

    /**
     * The JVM builds INSTANCE once, the first time getInstance touches this holder class.
     */
    private static class InstanceHolder {
        private static final BandwidthManager INSTANCE = new BandwidthManager();
    }

    public static BandwidthManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void startBandwidthTask() {
        ThreadManager.executeOnFileThread(new Runnable() {
            @Override
            public void run() {
                long begin = 0;
                InputStream in = null;
                try {
                    URL url = new URL(BANDWIDTH_URL);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // Timing and sampling start before getInputStream, which opens the connection,
                    // so connect and response time are counted too.
                    begin = SystemClock.elapsedRealtime();
                    DeviceBandwidthSampler.getInstance().startSampling();
                    in = new BufferedInputStream(conn.getInputStream());
                    int count = 0;
                    int downloadBytes = 0;
                    byte[] buffer = new byte[8 * 1024];
                    // Reads to the end of the stream in 8 KB chunks only to count bytes; the data
                    // itself is dropped.
                    while ((count = in.read(buffer)) > 0) {
                        downloadBytes += count;
                    }
                    DeviceBandwidthSampler.getInstance().stopSampling();
                    long cost = SystemClock.elapsedRealtime() - begin;
                    GLog.i(TAG, "startBandwidthTask end bandwidth:" + getConnBandwidth() + "kbps,cost=" + cost + "ms,downloadBytes=" +
                            downloadBytes);
                } catch (Exception e) {
                    // http出错也无所谓
                    if (begin != 0) {
                        // begin is set just before sampling starts, so a failure while parsing the
                        // URL or opening the connection skips this stop.
                        DeviceBandwidthSampler.getInstance().stopSampling();
                    }
                    GLog.i(TAG, "startBandwidthTask failed:" + e);
                } finally {
                    IOUtils.closeSilently(in);
                }
            }
        });
    }

    public ConnectionQuality getConnQuality() {
        return ConnectionClassManager.getInstance().getCurrentBandwidthQuality();
    }

    public long getConnBandwidth() {
        // The cast drops any fraction, so 512.9 kbps is returned as 512.
        return (long) ConnectionClassManager.getInstance().getDownloadKBitsPerSecond();
    }

    public void startSampling() {
        DeviceBandwidthSampler.getInstance().startSampling();
    }

    /**
     * Ends a window begun by startSampling; the two reads after it return values that are
     * discarded.
     */
    public void stopSampling() {
        DeviceBandwidthSampler.getInstance().stopSampling();
        getConnQuality();
        getConnBandwidth();
    }

}
