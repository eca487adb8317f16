package com.tencent.jaltalor.component.utils.sim;

/**
 * A SIM card as the device reports it.
 */
public class SimInfo {
    private final String imsi;

    public SimInfo(String imsi) {
        this.imsi = imsi;
    }

    public String getIMSI() {
        return imsi;
    }
}
