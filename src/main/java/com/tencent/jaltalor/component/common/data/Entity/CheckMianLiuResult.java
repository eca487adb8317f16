/*
 * Holds the outcome of an order check together with the IMSI, phone number and timestamps it was
 * made with.
 */
package com.tencent.jaltalor.component.common.data.Entity;

public class CheckMianLiuResult {
    public boolean mIsCardCheckPass = true;
    public boolean mIsMianLiu = false;
    public String mIMSI = "";
    public String mPhoneNum = "";
    public long mTimestampStart = 0;
    public long mTimestampLocal = 0;
    public long mTimestampNet = 0;

    /**
     * Copies only the two flags; null input leaves this object unchanged, and the IMSI, phone
     * number and timestamps are not copied.
     */
    public void clone(CheckMianLiuResult another) {
        if (another == null) {
            return;
        }
        mIsCardCheckPass = another.mIsCardCheckPass;
        mIsMianLiu = another.mIsMianLiu;
    }

    public String toString() {
        return "mIsMianLiu=" + mIsMianLiu + ",mIsCardCheckPass=" + mIsCardCheckPass;
    }
}
