/*
 * Bundles one live AI report: session key, anchor id, pid and the live download profile, printed
 * together by toString.
 */
package com.tencent.jaltalor.data.model.ai;

public class LiveAiControlReportData {
    public String sessionKey;
    public long anchorId;
    public String pid;
    public LiveAiDownloadProfile profile;

    @Override
    public String toString() {
        return "LiveAiControlReportData{" +
                "sessionKey=" + sessionKey +
                ", anchorId=" + anchorId +
                ", pid='" + pid + '\'' +
                ", profile=" + profile +
                '}';
    }
}
