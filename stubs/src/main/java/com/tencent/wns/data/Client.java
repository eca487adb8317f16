// Stand-in for the WNS SDK's Client: who the app is (app id, version, QUA), given to WnsClient.
package com.tencent.wns.data;

public class Client {
    private int appId;
    private String version;
    private String qua;

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setQUA(String qua) {
        this.qua = qua;
    }

    @Override
    public String toString() {
        return "Client{appId=" + appId + ", version=" + version + ", qua=" + qua + "}";
    }
}
