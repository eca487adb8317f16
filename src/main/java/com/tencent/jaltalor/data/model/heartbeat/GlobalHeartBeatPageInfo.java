/*
 * Names the page a heartbeat is sent from and lists the currently exposed pages. The string
 * constants supply the page ids and event names used as values.
 */
package com.tencent.jaltalor.data.model.heartbeat;

import java.util.ArrayList;

public class GlobalHeartBeatPageInfo {

    /**
     * Unlike the other ids, this value is its own constant name rather than a QG_HEARTBEAT_
     * prefixed id.
     */
    public static final String DEFAULT_PAGE_ID = "DEFAULT_PAGE_ID";//首页(默认)心跳事件
    public static final String LIVE_VIDEO_ROOM_PAGE_ID = "QG_HEARTBEAT_PAGE_LIVE_ROOM";//直播间页面心跳事件
    public static final String SUB_PAGE_FLOAT_WINDOW = "QG_HEARTBEAT_PAGE_FLOAT_LIVEROOM";//浮窗直播间心跳事件
    public static final String PRIVATE_MESSAGE_CHAT_PAGE_ID = "QG_HEARTBEAT_PAGE_PRIVATE_MESSAGE";//私信消息聊天页心跳事件
    public static final String QG_HEARTBEAT_EVENT_ACCOMPANY_PLACE_ORDER = "QG_HEARTBEAT_EVENT_ACCOMPANY_PLACE_ORDER";
    public static final String QG_HEARTBEAT_EVENT_RED_INFO = "QG_HEARTBEAT_EVENT_RED_INFO";
    public static final String QG_HEARTBEAT_EVENT_INBOX_SEND_MSG = "QG_HEARTBEAT_EVENT_INBOX_SEND_MSG"; //私信发送消息

    public String pageId;
    public ArrayList<String> exposurePageList;

    @Override
    public String toString() {
        return "GlobalHeartBeatPageInfo{" +
                "pageId='" + pageId + '\'' +
                '}';
    }
}
