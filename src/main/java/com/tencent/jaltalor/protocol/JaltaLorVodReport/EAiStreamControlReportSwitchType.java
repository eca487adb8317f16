/*
 * Integer codes for whether the client keeps sending stream control reports: 0 keeps reporting and
 * 1 stops it.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodReport;

import java.io.Serializable;

public final class EAiStreamControlReportSwitchType implements Serializable {

	public final static int _EM_AI_STREAM_CONTROL_REPORT_SWITCH_ON = 0;

	public final static int _EM_AI_STREAM_CONTROL_REPORT_SWITCH_OFF = 1;

}
