package com.tencent.jaltalor.data.model.accompany;

/**
 * The accompany center's summary of the signed-in user: as host (master) and as guest.
 */
public class AccompanyInfo {
    public int takeStatus;
    public String masterName;
    public int orderHistoryCount;
    public int hostCount;
    public int guestCount;

    public int getTakeStatus() {
        return takeStatus;
    }

    public String getMasterName() {
        return masterName;
    }

    public int getOrderHistoryCount() {
        return orderHistoryCount;
    }

    public int getHostCount() {
        return hostCount;
    }

    public int getGuestCount() {
        return guestCount;
    }
}
