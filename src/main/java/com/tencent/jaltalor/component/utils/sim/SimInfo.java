package com.tencent.jaltalor.component.utils.sim;

/**
 * A SIM card as the device reports it.
 */
public class SimInfo {
    private final String imsi;
    private final String phoneNum;

    public SimInfo(String imsi, String phoneNum) {
        this.imsi = imsi;
        this.phoneNum = phoneNum;
    }

    public String getIMSI() {
        return imsi;
    }

    /** The SIM's own number when the device knows it, else null. */
    public String getPhoneNum() {
        return phoneNum;
    }
}
