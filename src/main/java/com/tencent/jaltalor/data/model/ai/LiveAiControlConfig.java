/*
 * Holds a live-stream AI control config: bitrate level, report switch, report index, and control
 * data that carries a model state and a video index.
 */
package com.tencent.jaltalor.data.model.ai;

public class LiveAiControlConfig {

    public int levelType;
    public int reportSwitch;// 上报开关： 0 正常，1: 过滤
    public long clientReportIndex;
    public LiveAiControlData controlData;

    @Override
    public String toString() {
        return "LiveAiControlConfig{" +
                "levelType=" + levelType +
                ", reportSwitch=" + reportSwitch +
                ", clientReportIndex=" + clientReportIndex +
                ", controlData=" + controlData +
                '}';
    }
}
