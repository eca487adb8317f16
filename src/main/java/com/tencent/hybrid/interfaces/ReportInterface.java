package com.tencent.hybrid.interfaces;

import java.util.Properties;

/**
 * Where the hybrid SDK reports page errors, event costs and statistics events.
 */
public interface ReportInterface {
    void reportError(String url, int errorCode, int type, String resources, long uid, int page);

    void MTAReport(String event, Properties properties);

    void reportEventCost(String url, int eventId, long cost, long startTime, long endTime);
}
