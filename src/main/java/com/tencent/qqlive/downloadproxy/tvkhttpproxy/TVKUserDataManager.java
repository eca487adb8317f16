package com.tencent.qqlive.downloadproxy.tvkhttpproxy;

/** The user's data that the play requests carry, read from what the player handed to TVKProxyConfig. */
public class TVKUserDataManager {
    private static final TVKUserDataManager INSTANCE = new TVKUserDataManager();

    public static TVKUserDataManager getInstance() {
        return INSTANCE;
    }

    /** The carrier's pseudo code (UPC), under the key that setUpc hands the facade. */
    public String getUserDataUPC() {
        Object upc = TVKProxyConfig.getInstance().getUserData("carrier_pesudo_code");
        return upc == null ? "" : upc.toString();
    }

    /** The online source ids of the requests; none is configured in this build. */
    public String getOnlineSdtfrom() {
        return "";
    }

    public String getOnlineSdtfrom_2fd() {
        return "";
    }
}
