/*
 * Plain result holder for AI control: model state, bitrate level, report switch, interval, report
 * index and a timeout that defaults to -1.
 */
package com.tencent.jaltalor.data.model.ai;

/**
 * AI相关信息
 */
public class AiControlResult {

    // 模型标识＋模型动作参数
    public AiModelState model_state = null;
    // 客户端执行码率档位
    public int levelType = 0;
    // 上报开关： 0 正常，1: 过滤
    public int reportSwitch = 0;
    // 下一次上报时间间隔（毫秒）
    public int reportFrequency = 0;
    // 上报index
    public long clientReportIndex = 0;
    // 上报超时时间，-1表示没有新的配置，可用上一次的值
    public long clientReportTimeOut = -1;

    /**
     * clientReportTimeOut is left out of the string.
     */
    @Override
    public String toString() {
        return "model_state="+model_state + "," +
                "levelType=" + levelType +  "," +
                "reportSwitch=" + reportSwitch +  "," +
                "reportFrequency=" + reportFrequency +  "," +
                "clientReportIndex=" + clientReportIndex;

    }
}
