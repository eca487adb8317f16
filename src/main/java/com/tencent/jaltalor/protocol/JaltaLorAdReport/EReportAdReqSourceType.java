/*
 * Int constants for ad request sources, where NORMAL 1 and RMQ 2 lie strictly between the BEGIN 0
 * and END 3 bounds.
 */
package com.tencent.jaltalor.protocol.JaltaLorAdReport;

import java.io.Serializable;

public final class EReportAdReqSourceType implements Serializable {
    public static final int _E_REPORT_AD_REQ_SOURCE_TYPE_BEGIN = 0;
    public static final int _E_REPORT_AD_REQ_SOURCE_TYPE_END = 3;
    public static final int _E_REPORT_AD_REQ_SOURCE_TYPE_NORMAL = 1;
    public static final int _E_REPORT_AD_REQ_SOURCE_TYPE_RMQ = 2;
}
