/*
 * Int constants for ad operation types, with BEGIN 0 and END 3 bounding the usable values EXPOSURE
 * 1 and CLICK 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorAdReport;

import java.io.Serializable;

public final class EReportAdOperType implements Serializable {
    public static final int _E_REPORT_AD_OPER_TYPE_BEGIN = 0;
    public static final int _E_REPORT_AD_OPER_TYPE_CLICK = 2;
    public static final int _E_REPORT_AD_OPER_TYPE_END = 3;
    public static final int _E_REPORT_AD_OPER_TYPE_EXPOSURE = 1;
}
