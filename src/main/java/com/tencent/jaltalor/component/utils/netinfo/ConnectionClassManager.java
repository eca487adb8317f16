/*
 * A singleton fed by DeviceBandwidthSampler. addBandwidth turns bytes and milliseconds into kbps,
 * folds the value into a running average, and maps the average to a ConnectionQuality. Listeners
 * are notified only when that quality class changes.
 */
package com.tencent.jaltalor.component.utils.netinfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** 根据下载速率样本估计网络质量; 样本取指数滑动平均, 质量等级变化时通知监听者 */
public class ConnectionClassManager {

    /** kbps upper bounds of POOR, MODERATE and GOOD. */
    private static final double POOR_BANDWIDTH = 150;
    private static final double MODERATE_BANDWIDTH = 550;
    private static final double GOOD_BANDWIDTH = 2000;
    /** Weight of a new sample in the moving average. */
    private static final double SAMPLE_WEIGHT = 0.3;

    private static final ConnectionClassManager INSTANCE = new ConnectionClassManager();

    private final List<ConnectionClassStateChangeListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * -1 marks that no sample has arrived yet; the first sample is then taken as is.
     */
    private double downloadKBitsPerSecond = -1;
    private ConnectionQuality quality = ConnectionQuality.UNKNOWN;

    public interface ConnectionClassStateChangeListener {
        void onBandwidthStateChange(ConnectionQuality bandwidthQuality);
    }

    public static ConnectionClassManager getInstance() {
        return INSTANCE;
    }

    public void register(ConnectionClassStateChangeListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /** Adds a sample of bytes downloaded in timeInMs. */
    public void addBandwidth(long bytes, long timeInMs) {
        // Zero or negative inputs are dropped, which also keeps the division below from dividing
        // by zero.
        if (bytes <= 0 || timeInMs <= 0) {
            return;
        }
        // bytes*8/ms gives kilobits per second: 300000 bytes in 2000 ms is 1200 kbps.
        double kbps = bytes * 8.0 / timeInMs;
        ConnectionQuality newQuality;
        synchronized (this) {
            // With an average of 1000 and a new sample of 100, the average becomes 1000*0.7 +
            // 100*0.3 = 730, which is GOOD.
            downloadKBitsPerSecond = downloadKBitsPerSecond < 0 ? kbps
                    : downloadKBitsPerSecond * (1 - SAMPLE_WEIGHT) + kbps * SAMPLE_WEIGHT;
            // Below 150 is POOR, below 550 MODERATE, below 2000 GOOD and anything higher
            // EXCELLENT; UNKNOWN is only the starting value.
            newQuality = downloadKBitsPerSecond < POOR_BANDWIDTH ? ConnectionQuality.POOR
                    : downloadKBitsPerSecond < MODERATE_BANDWIDTH ? ConnectionQuality.MODERATE
                    : downloadKBitsPerSecond < GOOD_BANDWIDTH ? ConnectionQuality.GOOD : ConnectionQuality.EXCELLENT;
            if (newQuality == quality) {
                return;
            }
            quality = newQuality;
        }
        // Listeners run outside the lock. register does not skip duplicates, so a listener added
        // twice is called twice.
        for (ConnectionClassStateChangeListener listener : listeners) {
            listener.onBandwidthStateChange(newQuality);
        }
    }

    public synchronized ConnectionQuality getCurrentBandwidthQuality() {
        return quality;
    }

    /** The averaged download rate in kbps, -1 before any sample. */
    public synchronized double getDownloadKBitsPerSecond() {
        return downloadKBitsPerSecond;
    }
}
