/*
 * Holds one offline download request in final fields set once in the constructor;
 * ITVKDownloadManager.startDownload and resumeDownload take it.
 */
package com.tencent.qqlive.downloadproxy.tvkhttpproxy.api;

import java.util.Map;

/** What to download offline: the video and format, its play id, charge/DRM flags and the request's extra params. */
public class TVKDownloadParam {
    private final int globalId;
    private final String vid;
    private final String format;
    private final boolean charge;
    private final boolean drm;
    private final int recordType;
    /**
     * Kept by reference, so later changes the caller makes to the map show through
     * getRequestExtParamMap.
     */
    private final Map<String, String> requestExtParamMap;

    /**
     * No argument is checked: vid, format and the map keep whatever the caller passes, null
     * included.
     */
    public TVKDownloadParam(int globalId, String vid, String format, boolean charge, boolean drm, int recordType,
                            Map<String, String> requestExtParamMap) {
        this.globalId = globalId;
        this.vid = vid;
        this.format = format;
        this.charge = charge;
        this.drm = drm;
        this.recordType = recordType;
        this.requestExtParamMap = requestExtParamMap;
    }

    public int getGlobalId() {
        return globalId;
    }

    public String getVid() {
        return vid;
    }

    public String getFormat() {
        return format;
    }

    public boolean isCharge() {
        return charge;
    }

    public boolean isDrm() {
        return drm;
    }

    public int getRecordType() {
        return recordType;
    }

    public Map<String, String> getRequestExtParamMap() {
        return requestExtParamMap;
    }
}
