package com.tencent.jaltalor.data.model.heartbeat;

import java.util.Map;

public class GlobalBeatEventItem {

    public String eventId; //事件id
    public String eventName; //事件类型
    public String eventInfo; //事件描述
    public Map<String, String> eventParams; //事件启动要带上的参数
    /**
     * Not printed by toString.
     */
    public byte[] data;

    /**
     * @param eventId     事件id
     * @param eventName   事件名称
     * @param eventInfo   事件信息
     * @param eventParams 事件参数
     * @param data        二进制数据: 事件扩展处理信息
     */
    public GlobalBeatEventItem(String eventId, String eventName,
                               String eventInfo, Map<String, String> eventParams, byte[] data) {
        // The map and array are stored as passed, so later changes by the caller show up here.
        this.eventId = eventId;
        this.eventName = eventName;
        this.eventInfo = eventInfo;
        this.eventParams = eventParams;
        this.data = data;
    }

    /**
     * Leaves out eventParams and data.
     */
    @Override
    public String toString() {
        return "GlobalBeatEvent: \n"
                + "\t eventID:" + eventId + "\n"
                + "\t eventName:" + eventName + "\n"
                + "\t eventInfo:" + eventInfo + "\n";
    }
}
