/*
 * Plain holder for an AI report session: key, report switch and interval, video arch mask and
 * index, timeout and current model state, printed by toString.
 */
package com.tencent.jaltalor.data.model.ai;

public class AiConfig {

    /**
     * Values for reportSwitch: 0 reports normally, 1 filters.
     */
    public static final int REPORT_SWITCH_ON = 0;
    public static final int REPORT_SWITCH_OFF = 1;

    public String sessionKey;
    public int reportSwitch; //0-正常; 1-过滤
    public int reportFrequency; //下一次上报时间间隔（毫秒）
    public long videoArchMask; //verifyVer（版本）+videoArchIndex (数组下标)
    public long videoArchIndex;
    public int reportTimeOut; // 上报超时时间
    /**
     * Created non-null, so callers can read it without a check.
     */
    public AiModelState modelState = new AiModelState();

    @Override
    public String toString() {
        return "AIConfig{" +
                "sessionKey='" + sessionKey + '\'' +
                "reportSwitch=" + reportSwitch +
                "videoArchMask=" + videoArchMask +
                "videoArchIndex=" + videoArchIndex +
                "reportFrequency=" + reportFrequency +
                "reportTimeOut=" + reportTimeOut +
                '}';
    }
}
