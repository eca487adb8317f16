/*
 * Bundles one on-demand AI report: session key, video id, client mode, chunk sequence and download
 * profile. toString needs profileData set, because it calls profileData's toString directly.
 */
package com.tencent.jaltalor.data.model.ai;

public class DemandAiReportData {

    public String sessionKey;
    public String vid;
    public int clientModeType;
    public int chunkSequence;
    public DemandAiDownloadProfile profileData;

    @Override
    public String toString() {
        return "session:" + sessionKey + " vid:" + vid + " clientModeType:" + clientModeType +
                " chunkSequence:" + chunkSequence + " profileData:" + profileData.toString();
    }
}
