/*
 * Starts the BandwidthManager bandwidth task when the step runs, always returning true.
 */
package com.tencent.jaltalor.app.startup.step;

import com.tencent.jaltalor.helper.bandwidth.BandwidthManager;

/**
 * 自建测速通道
 */
public class BandwidthStep extends Step {
    @Override
    protected boolean doStep() {
        BandwidthManager.getInstance().startBandwidthTask();
        return true;
    }
}
