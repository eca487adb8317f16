/*
 * The values are inverted: 0 turns reporting on and 1 turns it off, so an int field left at zero
 * reads as on.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveStreamControl;

//枚举配置, 算法是否需要上报业务参数
public final class EAiLiveStreamControlReportSwitchType {
   public static final int EM_AI_LIVE_STREAM_CONTROL_REPORT_SWITCH_OFF = 1;//配置不上报
   public static final int EM_AI_LIVE_STREAM_CONTROL_REPORT_SWITCH_ON = 0;//配置上报
}
