/*
 * Counts nested startSampling and stopSampling pairs. The outermost pair measures the device's
 * total received bytes through TrafficStats, along with the elapsed time, and passes both to
 * ConnectionClassManager.addBandwidth.
 */
package com.tencent.jaltalor.component.utils.netinfo;

import android.net.TrafficStats;
import android.os.SystemClock;

/** 统计采样期间设备收到的字节数, 结束采样时交给 ConnectionClassManager */
public class DeviceBandwidthSampler {

    private static final DeviceBandwidthSampler INSTANCE = new DeviceBandwidthSampler();

    private int samplingCount;
    private long startBytes;
    private long startTime;

    public static DeviceBandwidthSampler getInstance() {
        return INSTANCE;
    }

    /** Nested calls share one sample, which ends with the last stopSampling. */
    public synchronized void startSampling() {
        if (samplingCount++ == 0) {
            startBytes = TrafficStats.getTotalRxBytes();
            startTime = SystemClock.elapsedRealtime();
        }
    }

    public void stopSampling() {
        long bytes;
        long time;
        synchronized (this) {
            // A stop without a matching start is ignored, and inner stops only decrement the
            // count.
            if (samplingCount == 0 || --samplingCount > 0) {
                return;
            }
            long total = TrafficStats.getTotalRxBytes();
            // Devices without traffic counters report UNSUPPORTED, and then no sample is produced.
            if (startBytes == TrafficStats.UNSUPPORTED || total == TrafficStats.UNSUPPORTED) {
                return;
            }
            bytes = total - startBytes;
            time = SystemClock.elapsedRealtime() - startTime;
        }
        // Called outside the lock; addBandwidth discards a sample whose byte count or time is
        // zero.
        ConnectionClassManager.getInstance().addBandwidth(bytes, time);
    }
}
