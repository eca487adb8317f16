// Stand-in for the Beacon reporting SDK's BeaconReport: the event reporter. The stand-in sends nothing;
// it keeps who the user is and, having no server, has no device id (QIMEI) to give: "".
package com.tencent.beacon.event.open;

import android.content.Context;

public class BeaconReport {
    private static final BeaconReport INSTANCE = new BeaconReport();
    private String appVersion;
    private String channelId;
    private String userId;
    private String qq;

    /** The device ids the server assigns. */
    public static class Qimei {
        public String getQimeiOld() {
            return "";
        }
    }

    public static BeaconReport getInstance() {
        return INSTANCE;
    }

    public void setAppVersion(String version) {
        appVersion = version;
    }

    public void setChannelID(String channel) {
        channelId = channel;
    }

    public void setUserID(String id) {
        userId = id;
    }

    public void setQQ(String qq) {
        this.qq = qq;
    }

    public void setLogAble(boolean logAble) {
    }

    public void start(Context context, String appKey, BeaconConfig config) {
    }

    public Qimei getQimei() {
        return new Qimei();
    }
}
