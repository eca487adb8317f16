/*
 * Int constants for ad content types. BEGIN (0) and END (4) bracket the usable values 1 to 3, so a
 * range check is BEGIN < v < END.
 */
package com.tencent.jaltalor.protocol.JaltaLorAdReport;

import java.io.Serializable;

public final class EReportAdConentType implements Serializable {
    public static final int _E_REPORT_AD_CONTENT_TYPE_ACVITITY = 3;
    public static final int _E_REPORT_AD_CONTENT_TYPE_AD = 1;
    public static final int _E_REPORT_AD_CONTENT_TYPE_BEGIN = 0;
    public static final int _E_REPORT_AD_CONTENT_TYPE_DISTRIBUTE = 2;
    public static final int _E_REPORT_AD_CONTENT_TYPE_END = 4;
}
